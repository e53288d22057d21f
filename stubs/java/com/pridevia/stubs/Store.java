// Stand-in for the app's backend server, which can't be had here: its database (users, wallet
// ledger, bets, withdrawals, deposit requests, notifications), held in memory, plus its settings
// (markets, game types, rates, contacts…) loaded from stubs/data/backend.json.
package com.pridevia.stubs;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Not thread-safe by itself: callers hold the lock on the Store. */
final class Store {
    static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    record Market(String id, String title, String pattern, LocalTime open, LocalTime close) {}

    static final class User {
        String id, mobile, status = "0", firstName = "", email = "", device = "", deviceInfo = "",
                shareCode, referrer = "", password = "", transpin = "",
                bankHolder = "", bankIfsc = "", bankAccount = "", bankName = "";
        String loginOtp, profileOtp;
        long balance;
        final List<JSONObject> ledger = new ArrayList<>(), bets = new ArrayList<>(),
                withdrawals = new ArrayList<>(), deposits = new ArrayList<>(), notes = new ArrayList<>();

        boolean hasBank() {
            return !bankHolder.isEmpty() && !bankIfsc.isEmpty() && !bankAccount.isEmpty() && !bankName.isEmpty();
        }

        JSONObject bank() {
            return obj("user_bank_ifsc", bankIfsc, "user_bank_holdername", bankHolder,
                    "user_bank_account", bankAccount, "user_bank_name", bankName);
        }

        JSONObject profile() {
            return obj("user_id", id, "user_email_id", email, "user_mobile", mobile,
                    "user_status", status, "user_first_name", firstName);
        }

        JSONObject snapshot() {
            return obj("user_id", id, "user_mobile", mobile, "user_status", status, "user_first_name", firstName,
                    "user_email_id", email, "user_device", device, "user_share_code", shareCode, "referrer", referrer,
                    "password", password, "transpin", transpin, "balance", balance,
                    "user_bank_holdername", bankHolder, "user_bank_ifsc", bankIfsc,
                    "user_bank_account", bankAccount, "user_bank_name", bankName);
        }
    }

    final JSONObject data;
    final List<Market> markets = new ArrayList<>();
    final Map<String, JSONObject> gameTypes = new LinkedHashMap<>();
    Clock clock = Clock.system(IST);
    String depositRoute;

    private final Map<String, User> byMobile = new LinkedHashMap<>(), byId = new LinkedHashMap<>();
    private final Map<String, String> lastOtp = new LinkedHashMap<>();
    private final Map<String, JSONObject> depositsById = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUser = 1, nextLedger = 1, nextBet = 1, nextWithdrawal = 1, nextDeposit = 1, nextNote = 1;

    Store(JSONObject data) {
        this.data = data;
        JSONArray m = data.optJSONArray("markets");
        for (int i = 0; i < m.length(); i++) {
            JSONObject o = m.optJSONObject(i);
            markets.add(new Market(o.optString("mf_id"), o.optString("mf_title"), o.optString("mf_pattern"),
                    LocalTime.parse(o.optString("open")), LocalTime.parse(o.optString("close"))));
        }
        JSONArray g = data.optJSONArray("game_types");
        for (int i = 0; i < g.length(); i++) gameTypes.put(g.optJSONObject(i).optString("mn_id"), g.optJSONObject(i));
        depositRoute = section("deposit").optString("status", "0");
    }

    /** stubs/data/backend.json under the working directory, else the path in -Dpridevia.backend.data, else the class path. */
    static JSONObject loadData() {
        try {
            Path file = Path.of("stubs", "data", "backend.json");
            String prop = System.getProperty("pridevia.backend.data");
            if (!Files.isRegularFile(file) && prop != null) file = Path.of(prop);
            if (Files.isRegularFile(file)) return new JSONObject(Files.readString(file, StandardCharsets.UTF_8));
            try (InputStream in = Store.class.getResourceAsStream("/backend.json")) {
                if (in == null) throw new IllegalStateException("backend.json not found (cwd " + Path.of("").toAbsolutePath() + ")");
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the backend data: " + e.getMessage(), e);
        }
    }

    JSONObject section(String name) {
        JSONObject o = data.optJSONObject(name);
        return o == null ? new JSONObject() : o;
    }

    // ---- clock ----

    LocalDateTime now() { return LocalDateTime.now(clock.withZone(IST)); }

    String stamp() { return now().format(STAMP); }

    /** Today's date on the clock at the given time, as "yyyy-MM-ddTHH:mm:ss+05:30". */
    String todayAt(LocalTime t) {
        return now().toLocalDate().atTime(t).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "+05:30";
    }

    /** Session "1" (OPEN) takes bids while now is before the open time, "2" (CLOSE) before the close time. */
    boolean isOpen(Market m, String session) {
        LocalTime t = now().toLocalTime();
        return session.equals("1") ? t.isBefore(m.open()) : session.equals("2") && t.isBefore(m.close());
    }

    Market market(String id) {
        for (Market m : markets) if (m.id().equals(id)) return m;
        return null;
    }

    // ---- users ----

    User byMobile(String mobile) { return byMobile.get(mobile); }

    User byId(String id) { return byId.get(id); }

    User byShareCode(String code) {
        for (User u : byId.values()) if (u.shareCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    User create(String mobile) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.mobile = mobile;
        u.shareCode = "PV" + (1000 + Long.parseLong(u.id));
        byMobile.put(mobile, u);
        byId.put(u.id, u);
        return u;
    }

    /** Makes a fresh 4-digit OTP and "sends" it: one line on System.out (the SMS gateway stand-in). */
    String newOtp(User u) {
        String otp = String.format("%04d", random.nextInt(10000));
        lastOtp.put(u.mobile, otp);
        System.out.println("OTP for " + u.mobile + ": " + otp);
        System.out.flush();
        return otp;
    }

    String lastOtp(String mobile) { return lastOtp.get(mobile); }

    // ---- wallet, bets, notifications ----

    /** Adds a ledger row and moves the balance by the signed amount; returns the row. */
    JSONObject ledger(User u, String type, long amount, String purpose, String remark, String betId, String reffUserId) {
        long before = u.balance;
        u.balance += amount;
        JSONObject row = obj("uw_id", String.valueOf(nextLedger++), "uw_user_id", u.id, "uw_bet_id", betId,
                "uw_type", type, "uw_purpose", purpose, "uw_before_amount", String.valueOf(before),
                "uw_amount", String.valueOf(amount), "uw_after_amount", String.valueOf(u.balance),
                "uw_remark", remark, "uw_reff_user_id", reffUserId, "uw_datetime", stamp());
        u.ledger.add(row);
        return row;
    }

    /** The sum of the ledger amounts of one type, without sign. */
    long total(User u, String type) {
        long sum = 0;
        for (JSONObject r : u.ledger) if (r.optString("uw_type").equals(type)) sum += Math.abs(Long.parseLong(r.optString("uw_amount")));
        return sum;
    }

    JSONObject bet(User u, Market m, JSONObject type, String number, long points, String session) {
        JSONObject row = obj("bh_id", String.valueOf(nextBet++), "bh_number", number, "bh_amount", String.valueOf(points),
                "bh_session", session, "bet_status", "1", "bh_winning_amt", "0", "bh_created", stamp(),
                "mg_number", obj("mn_id", type.optString("mn_id"), "mn_title", type.optString("mn_title")),
                "mg_fixture", obj("mf_id", m.id(), "mf_title", m.title()));
        u.bets.add(row);
        return row;
    }

    JSONObject withdrawal(User u, long amount) {
        JSONObject row = obj("mr_id", String.valueOf(nextWithdrawal++), "mr_user_id", u.id, "mr_amount", String.valueOf(amount),
                "mr_status", "0", "mr_ref_id", "", "mr_created_date", stamp(), "mr_staff_name", "",
                "mr_ifsc", u.bankIfsc, "mr_acholder", u.bankHolder, "mr_account", u.bankAccount, "mr_bank_name", u.bankName);
        u.withdrawals.add(row);
        return row;
    }

    JSONObject deposit(User u, long amount, String method, String mobile, String name, String email) {
        JSONObject row = obj("mr_id", String.valueOf(nextDeposit++), "mr_user_id", u.id, "mr_amount", String.valueOf(amount),
                "mr_method", method, "mr_mobile", mobile, "mr_customer_name", name, "mr_customer_email", email,
                "mr_status", "0", "mr_created_date", stamp());
        u.deposits.add(row);
        depositsById.put(row.optString("mr_id"), row);
        return row;
    }

    JSONObject depositById(String id) { return depositsById.get(id); }

    void note(User u, String title, String text) {
        u.notes.add(obj("message_id", String.valueOf(nextNote++), "message_title", title, "message_text", text,
                "message_image", "", "message_read", "0", "message_url_code", "", "message_datetime", stamp()));
    }

    int unread(User u) {
        int n = 0;
        for (JSONObject o : u.notes) if (o.optString("message_read").equals("0")) n++;
        return n;
    }

    // ---- JSON helpers (Android's org.json throws checked exceptions) ----

    /** A JSON object from key/value pairs; a null value becomes JSON null. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Deep copies of the rows, newest first. */
    static JSONArray newestFirst(List<JSONObject> rows) {
        JSONArray a = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) a.put(copy(rows.get(i)));
        return a;
    }

    static JSONObject copy(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
