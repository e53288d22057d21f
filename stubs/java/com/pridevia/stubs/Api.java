// Stand-in for the app's backend server, which can't be had here: one handler per ApiCalls path,
// doing the work in memory from the app's form fields.
package com.pridevia.stubs;

import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.pridevia.stubs.Store.Market;
import com.pridevia.stubs.Store.User;

/** Every answer is a JSON object: "message":"ok" on success, else "message" and "notification" with one text. */
final class Api {
    private final Store store;
    private final String root; // "http://127.0.0.1:<port>"
    private Map<String, String> form;

    /** Rows a page of the paged lists (transactions, withdrawals, notifications) hold; the app loads more from 10. */
    static final int PAGE_SIZE = 10;

    Api(Store store, String root) {
        this.store = store;
        this.root = root;
    }

    /** Handles one call; path is relative to /node-api/. The caller holds the lock on the store. */
    JSONObject call(String path, Map<String, String> form) throws JSONException {
        this.form = form;
        switch (path) {
            case "register/loginWithMobile": return login();
            case "register/verifyotp": return verifyOtp();
            case "register": return register();
            case "register/changepassword": return changePassword();
            case "register/updateuserprofile": return updateProfile();
            case "register/sharetext": return shareText();
            case "dashboard/generateotp": return generateOtp();
            case "dashboard/dashboardnew": return dashboard();
            case "dashboard/gethousescategory": return gameTypes();
            case "dashboard/gethousewisedata": return marketData();
            case "dashboard/placebetcrossing": return placeBets();
            case "dashboard/gethouses": return markets();
            case "dashboard/mybettlist": return myBets();
            case "dashboard/getrates": return ok("result", store.data.optJSONArray("rates"));
            case "dashboard/getaccountinfo": return accountInfo();
            case "dashboard/updatebankdetail": return updateBank();
            case "dashboard/thistory": return transactions();
            case "dashboard/getmoneyrequest": return depositSettings();
            case "dashboard/moneyrequest": return depositRequest();
            case "dashboard/getwithdrawrequest": return withdrawSettings();
            case "dashboard/generatewithdrawrequest": return withdraw();
            case "dashboard/withdrawhistory": return withdrawHistory();
            case "dashboard/notification": return notifications();
            default: return fail("Unknown endpoint: " + path);
        }
    }

    // ---- helpers ----

    static JSONObject ok(Object... kv) {
        JSONObject o = Store.obj("message", "ok");
        for (int i = 0; i < kv.length; i += 2) Store.put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject fail(String text) {
        return Store.obj("message", text, "notification", text);
    }

    /** A form field, trimmed; "" when absent. */
    private String f(String name) {
        String v = form.get(name);
        return v == null ? "" : v.trim();
    }

    /** The user named by user_id (or student_id); null when unknown. */
    private User user() {
        String id = f("user_id").isEmpty() ? f("student_id") : f("user_id");
        return store.byId(id);
    }

    /** A whole non-negative number ("500" or "500.0"), or -1. */
    static long whole(String s) {
        return s.matches("\\d{1,12}(\\.0+)?") ? Long.parseLong(s.replaceAll("\\..*", "")) : -1;
    }

    // ---- login and profile ----

    private JSONObject login() {
        String phone = f("student_phone");
        if (!phone.matches("\\d{10}")) return fail("Enter a valid 10 digit mobile number");
        User u = store.byMobile(phone);
        if (u == null) u = store.create(phone);
        u.loginOtp = store.newOtp(u);
        return ok("notification", "OTP sent", "result", Store.obj("user_id", u.id, "user_mobile", u.mobile));
    }

    private JSONObject verifyOtp() {
        User u = user();
        if (u == null) return fail("User not found");
        if (u.loginOtp == null || !u.loginOtp.equals(f("user_otp"))) return fail("Invalid OTP");
        u.loginOtp = null;
        if (form.containsKey("user_device")) u.device = f("user_device");
        if (form.containsKey("user_device_info")) u.deviceInfo = f("user_device_info");
        return ok("notification", "OTP verified", "results", u.profile());
    }

    private JSONObject register() {
        User u = user();
        if (u == null) return fail("User not found");
        if (u.status.equals("1")) return fail("User already registered");
        if (!f("user_mobile").isEmpty() && !f("user_mobile").equals(u.mobile)) return fail("Mobile number does not match");
        if (f("user_first_name").isEmpty()) return fail("Enter your name");
        User referrer = null;
        if (!f("pre_share_code").isEmpty()) {
            referrer = store.byShareCode(f("pre_share_code"));
            if (referrer == null || referrer == u) return fail("Invalid referral code");
        }
        u.status = "1";
        u.firstName = f("user_first_name");
        u.email = f("user_email_id");
        if (form.containsKey("user_device")) u.device = f("user_device");
        if (form.containsKey("user_device_info")) u.deviceInfo = f("user_device_info");
        store.note(u, "Welcome", "Welcome " + u.firstName + ", your account is ready.");
        long bonus = store.data.optLong("referral_bonus");
        if (referrer != null) {
            u.referrer = referrer.id;
            if (bonus > 0) {
                store.ledger(referrer, "bonus", bonus, "Referral bonus", "Referral bonus for inviting " + u.firstName, "", u.id);
                store.note(referrer, "Referral bonus", "₹" + bonus + " added: " + u.firstName + " joined with your code.");
            }
        }
        return ok("result", u.profile());
    }

    private JSONObject changePassword() {
        User u = user();
        if (u == null) return fail("User not found");
        if (f("transpin").length() != 4) return fail("Transaction PIN must be 4 characters");
        if (f("new_password").isEmpty()) return fail("Enter a new password");
        if (!u.password.isEmpty() && !u.password.equals(f("old_pass"))) return fail("Old password is incorrect");
        u.password = f("new_password");
        u.transpin = f("transpin");
        return ok("notification", "Password changed");
    }

    private JSONObject generateOtp() {
        User u = user();
        if (u == null) return fail("User not found");
        u.profileOtp = store.newOtp(u);
        return ok("notification", "OTP sent");
    }

    private JSONObject updateProfile() {
        User u = user();
        if (u == null) return fail("User not found");
        if (u.profileOtp == null || !u.profileOtp.equals(f("user_otp"))) return fail("Invalid OTP");
        if (f("user_first_name").isEmpty()) return fail("Enter your name");
        String email = f("user_email_id");
        if (!u.email.isEmpty() && !email.isEmpty() && !email.equals(u.email)) return fail("Email cannot be changed");
        u.profileOtp = null;
        u.firstName = f("user_first_name");
        if (u.email.isEmpty()) u.email = email;
        return ok("results", u.profile());
    }

    private JSONObject shareText() {
        User u = user();
        if (u == null) return fail("User not found");
        JSONObject s = store.section("share");
        return ok("user_share_code", u.shareCode,
                "text_share_screen_1", s.optString("text_share_screen_1"),
                "text_share_screen_2", s.optString("text_share_screen_2"),
                "text_share_message", s.optString("text_share_message").replace("{code}", u.shareCode),
                "share_image", s.optString("share_image"), "share_image_2", s.optString("share_image_2"));
    }

    // ---- home, markets, game types ----

    private JSONObject dashboard() {
        User u = user();
        JSONArray slider = new JSONArray();
        JSONArray images = store.data.optJSONArray("slider");
        for (int i = 0; images != null && i < images.length(); i++) slider.put(Store.obj("slider_image", images.optString(i)));
        JSONArray result = new JSONArray();
        for (Market m : store.markets)
            result.put(Store.obj("mf_id", m.id(), "mf_title", m.title(), "mf_pattern", m.pattern(),
                    "mf_open_time", store.todayAt(m.open()), "mf_close_time", store.todayAt(m.close()),
                    "status", store.isOpen(m, "1") ? 1 : 0, "status2", store.isOpen(m, "2") ? 1 : 0, "last_result", null));
        JSONObject c = store.section("contacts");
        JSONObject user = null;
        if (u != null) {
            user = u.bank();
            Store.put(user, "user_device", u.device);
        }
        return ok("slider", slider, "result", result, "email", c.optString("email"), "whatsapp", c.optString("whatsapp"),
                "phone", c.optString("phone"), "telegram", c.optString("telegram"), "user", user,
                "notification_count", u == null ? 0 : store.unread(u), "balance", u == null ? 0 : u.balance);
    }

    private JSONObject gameTypes() {
        JSONArray result = new JSONArray();
        Market m = store.market(f("id"));
        boolean openOver = m != null && !store.isOpen(m, "1"); // jodi types are bid in the OPEN session only
        for (JSONObject t : store.gameTypes.values())
            if (!openOver || !Numbers.isJodiType(t.optString("mn_id")))
                result.put(Store.obj("mg_number", Store.obj("mn_id", t.optString("mn_id"),
                        "mn_title", t.optString("mn_title"), "mn_icon", t.optString("mn_icon"))));
        return ok("url", store.data.optString("icon_url"), "result", result);
    }

    private JSONObject markets() {
        JSONArray result = new JSONArray();
        for (Market m : store.markets)
            if (f("id").isEmpty() || f("id").equals("0") || f("id").equals(m.id()))
                result.put(Store.obj("mf_id", m.id(), "mf_title", m.title(), "mf_close_time", store.todayAt(m.close())));
        return ok("result", result);
    }

    private JSONObject marketData() {
        User u = user();
        Market m = store.market(f("house_id"));
        String type = f("type");
        return ok("current_balance", u == null ? 0 : u.balance,
                "min_bet", String.valueOf(store.data.optLong("min_bet", 10)),
                "date_current", store.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                "digitlist", Numbers.list(Numbers.DIGITS), "jodilist", Numbers.list(Numbers.JODIS),
                "single_pana", Numbers.list(Numbers.SINGLE), "double_pana", Numbers.list(Numbers.DOUBLE),
                "triple_pana", Numbers.list(Numbers.TRIPLE), "panalist", Numbers.list(type.equals("15") ? Numbers.TRIPLE : Numbers.PANAS),
                "open_pana", Numbers.list(Numbers.PANAS),
                "single_list", Numbers.grouped(Numbers.SINGLE), "double_list", Numbers.grouped(Numbers.DOUBLE),
                "spmotor", type.equals("22") ? Numbers.spMotor() : new JSONObject(),
                "dpmotor", type.equals("23") ? Numbers.dpMotor() : new JSONObject(),
                "panafamily", Numbers.panaFamily(), "cppana", Numbers.cpPana(), "jodifamily", Numbers.jodiFamily(),
                "open_status", m != null && store.isOpen(m, "1") ? 1 : 0,
                "close_status", m != null && store.isOpen(m, "2") ? 1 : 0);
    }

    // ---- bets ----

    private JSONObject placeBets() {
        User u = user();
        if (u == null) return fail("User not found");
        Market m = store.market(f("house_id"));
        if (m == null) return fail("Unknown market");
        JSONObject type = store.gameTypes.get(f("type_id"));
        if (type == null) return fail("Unknown game type");
        String typeId = f("type_id"), typeTitle = type.optString("mn_title");
        JSONArray bids;
        try {
            bids = new JSONArray(f("place_bet_array"));
        } catch (JSONException e) {
            return fail("Invalid bid list");
        }
        if (bids.length() == 0) return fail("Please add a bid");
        long sum = 0;
        for (int i = 0; i < bids.length(); i++) {
            JSONObject b = bids.optJSONObject(i);
            if (b == null) return fail("Invalid bid list");
            String digit = b.optString("digit").trim(), session = b.optString("type").trim();
            long points = whole(b.optString("point").trim());
            if (points <= 0) return fail("Enter points greater than 0 for " + digit);
            if (!session.equals("1") && !session.equals("2")) return fail("Select OPEN or CLOSE for " + digit);
            if (session.equals("2") && Numbers.isJodiType(typeId)) return fail(typeTitle + " is for the OPEN session only");
            if (!store.isOpen(m, session))
                return fail(m.title() + (session.equals("1") ? " OPEN" : " CLOSE") + " session is closed");
            if (!Numbers.validFor(typeId, digit)) return fail("Invalid number " + digit + " for " + typeTitle);
            sum += points;
        }
        long total = whole(f("grand_total"));
        if (total != sum) return fail("Total does not match the bids");
        if (u.balance < total) return fail("Insufficient balance");
        String firstBet = null;
        for (int i = 0; i < bids.length(); i++) {
            JSONObject b = bids.optJSONObject(i);
            JSONObject bet = store.bet(u, m, type, b.optString("digit").trim(), whole(b.optString("point").trim()), b.optString("type").trim());
            if (firstBet == null) firstBet = bet.optString("bh_id");
        }
        store.ledger(u, "bid", -total, "Bid", "Bid on " + m.title() + " - " + typeTitle, firstBet, "");
        store.note(u, "Bid placed", bids.length() + " bid(s) of ₹" + total + " on " + m.title() + " - " + typeTitle);
        return ok("notification", "Bid placed successfully", "balance", u.balance);
    }

    private JSONObject myBets() {
        User u = user();
        if (u == null) return fail("User not found");
        String house = f("house");
        JSONArray all = Store.newestFirst(u.bets), result = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject b = all.optJSONObject(i);
            if (house.isEmpty() || house.equals("0") || house.equals(b.optJSONObject("mg_fixture").optString("mf_id"))) result.put(b);
        }
        return ok("result", result);
    }

    // ---- account, bank, wallet ----

    private JSONObject accountInfo() {
        User u = user();
        if (u == null) return fail("User not found");
        JSONObject r = u.bank();
        Store.put(r, "user_total_bidam", String.valueOf(store.total(u, "bid")));
        Store.put(r, "user_total_winam", String.valueOf(store.total(u, "winning")));
        Store.put(r, "user_total_refb", String.valueOf(store.total(u, "bonus")));
        return ok("result", r);
    }

    private JSONObject updateBank() {
        User u = user();
        if (u == null) return fail("User not found");
        if (f("user_bank_holdername").isEmpty() || f("user_bank_ifsc").isEmpty()
                || f("user_bank_account").isEmpty() || f("user_bank_name").isEmpty())
            return fail("Enter all bank details");
        u.bankHolder = f("user_bank_holdername");
        u.bankIfsc = f("user_bank_ifsc");
        u.bankAccount = f("user_bank_account");
        u.bankName = f("user_bank_name");
        return ok("results", u.bank());
    }

    private JSONObject transactions() {
        User u = user();
        if (u == null) return fail("User not found");
        String type = f("type");
        JSONArray all = Store.newestFirst(u.ledger), result = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.optJSONObject(i);
            if (type.isEmpty() || type.equals("all") || type.equals(r.optString("uw_type"))) result.put(r);
        }
        return ok("user_balance", String.valueOf(u.balance), "result", page(result));
    }

    private JSONObject depositSettings() {
        JSONObject d = store.section("deposit");
        return ok("minimum", d.optInt("minimum", 100), "mainupi", d.optString("mainupi"),
                "upiName", d.optString("upiName"), "status", store.depositRoute);
    }

    /** Records a pending deposit; the payment gateway stand-in (GET /pay/<id>) never reports it paid. */
    private JSONObject depositRequest() {
        User u = store.byId(f("mr_user_id"));
        if (u == null) return fail("User not found");
        long amount = whole(f("mr_amount")), minimum = store.section("deposit").optInt("minimum", 100);
        if (amount <= 0) return fail("Enter a valid amount");
        if (amount < minimum) return fail("Minimum deposit is ₹" + minimum);
        JSONObject d = store.deposit(u, amount, f("mr_method"), f("mr_mobile"), f("mr_customer_name"), f("mr_customer_email"));
        return ok("payurl", root + "/pay/" + d.optString("mr_id"));
    }

    private JSONObject withdrawSettings() {
        User u = user();
        if (u == null) return fail("User not found");
        JSONObject w = store.section("withdraw");
        return ok("balance", u.balance, "status", w.optInt("status", 1), "min_therasold_amt", w.optLong("minimum"),
                "payment_share_message", w.optString("payment_share_message"),
                "withdraw_off_message", w.optString("withdraw_off_message"),
                "withdraw_status", w.optInt("withdraw_status"), "userinfo", u.hasBank() ? u.bank() : null);
    }

    private JSONObject withdraw() {
        User u = user();
        if (u == null) return fail("User not found");
        JSONObject w = store.section("withdraw");
        long amount = whole(f("cash_project")), minimum = w.optLong("minimum");
        if (amount <= 0) return fail("Enter a valid amount");
        if (w.optInt("status", 1) == 0) return fail(w.optString("payment_share_message"));
        if (w.optInt("withdraw_status") == 1) return fail(w.optString("withdraw_off_message"));
        if (amount > u.balance) return fail("Insufficient balance");
        if (amount < minimum) return fail("Minimum withdrawal is ₹" + minimum);
        if (!u.hasBank()) return fail("Add your bank details first");
        JSONObject r = store.withdrawal(u, amount);
        store.ledger(u, "withdraw", -amount, "Withdraw", "Withdrawal request #" + r.optString("mr_id"), "", "");
        store.note(u, "Withdrawal requested", "Your withdrawal of ₹" + amount + " is pending.");
        return ok("notification", "Withdrawal request sent", "balance", u.balance);
    }

    private JSONObject withdrawHistory() {
        User u = user();
        if (u == null) return fail("User not found");
        return ok("result", page(Store.newestFirst(u.withdrawals)));
    }

    /** Notifications, newest first, a page at a time; listing marks them all read. */
    private JSONObject notifications() {
        User u = user();
        if (u == null) return fail("User not found");
        JSONArray result = page(Store.newestFirst(u.notes));
        for (JSONObject n : u.notes) Store.put(n, "message_read", "1");
        return ok("result", result);
    }

    /** The rows of the form's "page" (from 1; none sent means 1), PAGE_SIZE a page. */
    private JSONArray page(JSONArray rows) {
        String p = f("page");
        int from = (p.matches("\\d{1,6}") ? Math.max(Integer.parseInt(p), 1) - 1 : 0) * PAGE_SIZE;
        JSONArray result = new JSONArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, rows.length()); i++) result.put(rows.opt(i));
        return result;
    }

    /** The operator credit (how money enters the wallet here): a "deposit" ledger row and a notification. */
    JSONObject credit(User u, long amount) {
        if (amount <= 0) return fail("Enter a valid amount");
        store.ledger(u, "deposit", amount, "Deposit", "Amount added by operator", "", "");
        store.note(u, "Money added", "₹" + amount + " has been added to your wallet.");
        return ok("balance", u.balance);
    }
}
