/*
 * Exercises the single-digit family bid screen for each game type it serves, chosen by the type id
 * passed to open(). The types are plain digit, jodi, pana, sangam, odd-even, SP DP TP, motors,
 * families and the special grid. Tests build a bid list with add(), inspect it through rows() and
 * digits(), then call submit() and check the fake backend's balance and stored bets. Validation
 * messages are read from field errors, which add() clears first, or from the latest toast. The
 * activity's newBidList is static and so shared across screen instances, and one test checks that
 * a refused list does not reach the next screen.
 */
package com.pridevia.activity.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.databinding.ActivityBidBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The single-digit family bid screen and its rules per game type. */
public class SingleDigitActivityTest extends BidScreens {

    private SingleDigitActivity open(String typeId, String typeTitle) {
        SingleDigitActivity a = launchBid(SingleDigitActivity.class, "2", typeId, typeTitle);
        // Waits until the session spinner and state_type are set, so each add() tags rows with the
        // session the market clock allows.
        waitSession(a.binding.dateandtype.spinnerState, () -> a.state_type);
        return a;
    }

    /** Clears the field errors, types the number into the given field and the points, then presses Add. */
    private static void add(SingleDigitActivity a, TextView field, String number, String points) {
        ActivityBidBinding b = a.binding;
        // Errors on all seven input fields are cleared first, so a message left by an earlier call
        // cannot satisfy the next assertion about which field shows the error.
        for (TextView f : new TextView[] {b.etDigit, b.etPoints, b.closeetDigit, b.autoCompleteTextView,
                b.autoCompletePanaView, b.autoCompleteOpenPanaView, b.autoCompleteClosePanaView}) f.setError(null);
        field.setText(number);
        a.binding.etPoints.setText(points);
        a.binding.submitbidinlist.performClick();
    }

    private static String error(TextView field) {
        // Returns null for a field with no error, letting tests assert that only the visible field
        // was marked.
        return field.getError() == null ? null : field.getError().toString();
    }

    private static List<String> rows(SingleDigitActivity a) {
        return rows(a.binding.biddetail.recyclerViewChartrate);
    }

    private static List<String> digits(SingleDigitActivity a) {
        return digits(a.binding.biddetail.recyclerViewChartrate);
    }

    /** The points field of one special-grid row. */
    private static EditText grid(SingleDigitActivity a, int row) {
        // Layout is settled first because findViewHolderForAdapterPosition only finds holders the
        // RecyclerView has already bound.
        settle();
        return a.binding.recyclerViewSpecial.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_phone);
    }

    private static void select(SingleDigitActivity a, int session) {
        // Position 2 is CLOSE when the spinner offers "-- Select --", OPEN, CLOSE. Settling lets
        // the selection listener update state_type and the visible panels.
        a.binding.dateandtype.spinnerState.setSelection(session);
        settle();
    }

    private static void submit(SingleDigitActivity a) {
        a.binding.btnAddCash.performClick();
    }

    @Test
    public void singleDigitAndJodiBidsArePlacedDebitedAndListed() throws Exception {
        String mobile = signIn("Ravi");
        backend.credit(mobile, 500);
        SingleDigitActivity a = open("18", "SINGLE DIGIT");
        assertEquals("Noon Gold - SINGLE DIGIT", text(a.binding.toolbar.txtTitle));
        // The date field shows today in India time as dd-MM-yyyy.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Kolkata")).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(a.binding.dateandtype.etDate));
        add(a, a.binding.etDigit, "5", "20");
        // Each row reads as number:points:session.
        assertEquals(List.of("5:20:OPEN"), rows(a));
        assertEquals("1", text(a.binding.bidcount));
        assertEquals("20", text(a.binding.totalamountbottom));
        submit(a);
        waitForToast("Bid Place Successfully");
        assertTrue(a.isFinishing());

        SingleDigitActivity j = open("5", "JODI DIGIT");
        // The jodi field suggests all 100 two-digit jodis.
        assertEquals(100, j.binding.autoCompleteTextView.getAdapter().getCount());
        add(j, j.binding.autoCompleteTextView, "42", "30");
        submit(j);
        waitFor("jodi placed", j::isFinishing);

        // 500 minus 20 and 30 leaves 450. Bets are stored newest first, so index 0 is the jodi and
        // index 1 is the OPEN single digit with session "1".
        assertEquals(450, backend.balance(mobile));
        JSONArray bets = backend.bets(mobile);
        assertEquals(2, bets.length());
        assertEquals("42", bets.getJSONObject(0).getString("bh_number"));
        assertEquals("JODI DIGIT", bets.getJSONObject(0).getJSONObject("mg_number").getString("mn_title"));
        assertEquals("5", bets.getJSONObject(1).getString("bh_number"));
        assertEquals("20", bets.getJSONObject(1).getString("bh_amount"));
        assertEquals("1", bets.getJSONObject(1).getString("bh_session"));
    }

    @Test
    public void singleDigitNeedsADigitAndPositivePoints() throws Exception {
        signIn("Mira");
        SingleDigitActivity a = open("18", "SINGLE DIGIT");
        ActivityBidBinding b = a.binding;
        add(a, b.etDigit, "", "10");
        assertEquals("Please enter valid digit", error(b.etDigit));
        add(a, b.etDigit, "3", "");
        assertEquals("Please enter point greator than 0", error(b.etPoints));
        add(a, b.etDigit, "3", "0");
        assertEquals("Please enter point greator than 0", error(b.etPoints));
        // Points are kept as typed, leading zero included, and both fields are emptied after a
        // successful Add.
        add(a, b.etDigit, "3", "010");
        assertEquals(List.of("3:010:OPEN"), rows(a));
        assertEquals("", text(b.etDigit));
        assertEquals("", text(b.etPoints));
    }

    @Test
    public void jodiAndPanaFieldsTakeOnlyListedNumbersAndShowTheErrorOnTheVisibleField() throws Exception {
        signIn("Kiran");
        SingleDigitActivity j = open("5", "JODI DIGIT");
        add(j, j.binding.autoCompleteTextView, "", "10");
        assertEquals("Please enter valid jodi", error(j.binding.autoCompleteTextView));
        // A one-digit "5" is refused while "05" is accepted, so jodis must be typed in their
        // two-digit form.
        add(j, j.binding.autoCompleteTextView, "5", "10");
        assertEquals("Please enter valid jodi", error(j.binding.autoCompleteTextView));
        add(j, j.binding.autoCompleteTextView, "05", "10");
        assertEquals(List.of("05:10:OPEN"), rows(j));

        SingleDigitActivity sp = open("13", "SINGLE PANA");
        assertEquals(View.VISIBLE, sp.binding.paanalayout.getVisibility());
        add(sp, sp.binding.autoCompletePanaView, "", "10");
        assertEquals("Please enter valid pana", error(sp.binding.autoCompletePanaView));
        // 112 repeats a digit and so is not a single pana. The error lands on the pana field and
        // the hidden jodi field stays clear.
        add(sp, sp.binding.autoCompletePanaView, "112", "10");
        assertEquals("Please enter valid pana", error(sp.binding.autoCompletePanaView));
        assertNull(error(sp.binding.autoCompleteTextView));
        add(sp, sp.binding.autoCompletePanaView, "123", "10");
        assertEquals(List.of("123:10:OPEN"), rows(sp));

        SingleDigitActivity dp = open("14", "DOUBLE PANA");
        // Double pana is the reverse: 123 is refused and 112 is accepted.
        add(dp, dp.binding.autoCompletePanaView, "123", "10");
        assertEquals("Please enter valid pana", error(dp.binding.autoCompletePanaView));
        add(dp, dp.binding.autoCompletePanaView, "112", "10");
        assertEquals(List.of("112:10:OPEN"), rows(dp));
    }

    @Test
    public void halfSangamPanelsAndChecksFollowTheSession() throws Exception {
        String mobile = signIn("Dev");
        backend.credit(mobile, 100);
        SingleDigitActivity h = open("16", "HALF SANGAM");
        ActivityBidBinding b = h.binding;
        assertEquals(View.VISIBLE, b.openpaanalayout.getVisibility());
        assertEquals(View.VISIBLE, b.closedigitlayout.getVisibility());
        assertEquals(View.GONE, b.digitlayout.getVisibility());
        // In the OPEN session half sangam needs an open pana plus a close digit. 321 is refused
        // while 123 passes, so the pana must be in its listed digit order, and the close digit is
        // checked only after the pana.
        add(h, b.autoCompleteOpenPanaView, "321", "10");
        assertEquals("Please enter open pana", error(b.autoCompleteOpenPanaView));
        add(h, b.autoCompleteOpenPanaView, "123", "10");
        assertEquals("Please enter close digit", error(b.closeetDigit));
        b.closeetDigit.setText("6");
        add(h, b.autoCompleteOpenPanaView, "123", "10");

        // Switching to CLOSE swaps the panels to open digit plus close pana and relabels the digit
        // field. Rows are then built as digit-pana instead of pana-digit.
        select(h, 2);
        assertEquals("2", h.state_type);
        assertEquals(View.VISIBLE, b.digitlayout.getVisibility());
        assertEquals(View.VISIBLE, b.closepaanalayout.getVisibility());
        assertEquals(View.GONE, b.openpaanalayout.getVisibility());
        assertEquals("Enter Open Digit", text(b.digitTextChange));
        add(h, b.autoCompleteClosePanaView, "456", "10");
        assertEquals("Please enter open Digit", error(b.etDigit));
        b.etDigit.setText("4");
        add(h, b.autoCompleteClosePanaView, "654", "10");
        assertEquals("Please enter close pana", error(b.autoCompleteClosePanaView));
        b.etDigit.setText("4");
        add(h, b.autoCompleteClosePanaView, "456", "10");
        // Rows keep the session they were added under, so the list holds one OPEN and one CLOSE
        // entry.
        assertEquals(List.of("123-6:10:OPEN", "4-456:10:CLOSE"), rows(h));

        // 47 starts as CLOSE until the spinner reports OPEN; then it shows open pana + close digit like 16.
        SingleDigitActivity h2 = open("47", "HALF SANGAM B");
        // Once the spinner settles, type 47 reports session "1" and shows the same panels as type
        // 16.
        assertEquals("1", h2.state_type);
        assertEquals(View.VISIBLE, h2.binding.openpaanalayout.getVisibility());
        assertEquals(View.VISIBLE, h2.binding.closedigitlayout.getVisibility());
        assertEquals(View.GONE, h2.binding.digitlayout.getVisibility());
        h2.binding.closeetDigit.setText("6");
        add(h2, h2.binding.autoCompleteOpenPanaView, "123", "10");
        select(h2, 2);
        assertEquals(View.VISIBLE, h2.binding.digitlayout.getVisibility());
        assertEquals(View.VISIBLE, h2.binding.closepaanalayout.getVisibility());
        assertEquals(View.GONE, h2.binding.openpaanalayout.getVisibility());
        h2.binding.etDigit.setText("6");
        add(h2, h2.binding.autoCompleteClosePanaView, "123", "10");
        submit(h2);
        waitFor("placed", h2::isFinishing);
        JSONArray bets = backend.bets(mobile);
        // Bets come back newest first: the CLOSE entry 6-123 with session 2, then the OPEN entry
        // 123-6 with session 1.
        assertEquals("6-123", bets.getJSONObject(0).getString("bh_number"));
        assertEquals("2", bets.getJSONObject(0).getString("bh_session"));
        assertEquals("123-6", bets.getJSONObject(1).getString("bh_number"));
        assertEquals("1", bets.getJSONObject(1).getString("bh_session"));
    }

    @Test
    public void fullSangamNeedsTwoListedPanas() throws Exception {
        signIn("Anil");
        SingleDigitActivity a = open("17", "FULL SANGAM");
        ActivityBidBinding b = a.binding;
        // Full sangam checks the open pana first, then the close pana, each against its listed
        // order. 321 and 654 are refused, while 123 and 456 give the row 123-456.
        add(a, b.autoCompleteOpenPanaView, "", "10");
        assertEquals("Please enter open pana", error(b.autoCompleteOpenPanaView));
        add(a, b.autoCompleteOpenPanaView, "321", "10");
        assertEquals("Please enter open pana", error(b.autoCompleteOpenPanaView));
        add(a, b.autoCompleteOpenPanaView, "123", "10");
        assertEquals("Please enter close pana", error(b.autoCompleteClosePanaView));
        b.autoCompleteClosePanaView.setText("654");
        add(a, b.autoCompleteOpenPanaView, "123", "10");
        assertEquals("Please enter close pana", error(b.autoCompleteClosePanaView));
        b.autoCompleteClosePanaView.setText("456");
        add(a, b.autoCompleteOpenPanaView, "123", "10");
        assertEquals(List.of("123-456:10:OPEN"), rows(a));
    }

    @Test
    public void oddEvenReplacesTheListWithTheChosenParity() throws Exception {
        signIn("Uma");
        SingleDigitActivity a = open("26", "ODD EVEN");
        assertEquals(View.VISIBLE, a.binding.oddevenselection.getVisibility());
        // With no digit typed, Add fills the list with all five odd digits at the given points, 5
        // × 10 = 50.
        add(a, a.binding.etDigit, "", "10");
        assertEquals(List.of("1", "3", "5", "7", "9"), digits(a));
        assertEquals("50", text(a.binding.totalamountbottom));
        a.binding.radioEvenDigit.performClick();
        assertEquals("Even Digit Selected", ShadowToast.getTextOfLatestToast());
        // Choosing even and adding again replaces the list instead of appending: five even digits
        // at 5 points, total 25.
        add(a, a.binding.etDigit, "", "5");
        assertEquals(List.of("0:5:OPEN", "2:5:OPEN", "4:5:OPEN", "6:5:OPEN", "8:5:OPEN"), rows(a));
        assertEquals("25", text(a.binding.totalamountbottom));
    }

    @Test
    public void spDpTpTakesThePanasWhoseDigitSumEndsInTheDigit() throws Exception {
        signIn("Lata");
        SingleDigitActivity a = open("20", "SP DP TP");
        ActivityBidBinding b = a.binding;
        // With no SP, DP or TP box ticked, Add only toasts, before the digit is checked.
        add(a, b.etDigit, "7", "10");
        assertEquals("Please select at least one SP,DP,TP", ShadowToast.getTextOfLatestToast());
        b.checkboxSp.performClick();
        add(a, b.etDigit, "", "10");
        assertEquals("Please enter digit", error(b.etDigit));
        add(a, b.etDigit, "7", "10");
        // SP alone gives the 12 single panas for 7. Unlike single digit, the digit and points stay
        // in their fields after Add.
        assertEquals(12, digits(a).size());
        assertEquals("7", text(b.etDigit));
        assertEquals("10", text(b.etPoints));

        b.checkboxDp.performClick();
        b.checkboxTp.performClick();
        // Pressing Add again with all three boxes rebuilds the list rather than appending: 12
        // single, 9 double and 1 triple pana, 22 in all. 999 is last because 9+9+9 = 27 ends in 7,
        // and the total is 22 × 10 = 220.
        b.submitbidinlist.performClick();
        List<String> panas = digits(a);
        assertEquals(22, panas.size());
        for (int i = 0; i < panas.size(); i++) {
            String p = panas.get(i);
            assertEquals(p, 7, sum(p) % 10);
            long distinct = p.chars().distinct().count();
            assertEquals(p, i < 12 ? 3 : i < 21 ? 2 : 1, distinct);
        }
        assertEquals("999", panas.get(21));
        assertEquals("220", text(b.totalamountbottom));
    }

    @Test
    public void motorsTakeDistinctDigitsInPanaOrder() throws Exception {
        signIn("Om");
        SingleDigitActivity sp = open("22", "SP MOTOR");
        ActivityBidBinding b = sp.binding;
        // An empty value and the two-digit 12 are refused. So is 0123, even though the same four
        // digits as 1230 are accepted.
        for (String bad : new String[] {"", "12", "0123"}) {
            add(sp, b.etDigit, bad, "10");
            assertEquals(bad, "Please enter valid pana motor", error(b.etDigit));
        }
        add(sp, b.etDigit, "1230", "10");
        // Motor 1230 yields every three-digit choice of its four digits, 4 in all, each with zero
        // written last.
        assertEquals(List.of("123", "120", "130", "230"), digits(sp));
        // Removing a well-formed motor from the activity's spMotor map makes it refused, so
        // validation depends on that map.
        sp.spMotor.remove("1234"); // a well-formed motor that the server's map lacks
        add(sp, b.etDigit, "1234", "10");
        assertEquals("Please enter valid pana motor", error(b.etDigit));

        SingleDigitActivity dp = open("23", "DP MOTOR");
        // DP motor 1234 yields 12 double panas, each built from two distinct digits taken from 1
        // to 4.
        add(dp, dp.binding.etDigit, "1234", "10");
        List<String> doubles = digits(dp);
        assertEquals(12, doubles.size());
        for (String p : doubles) {
            assertEquals(p, 2, p.chars().distinct().count());
            assertTrue(p, p.matches("[1-4]{3}"));
        }
    }

    @Test
    public void familiesReplaceTheListAndRefuseUnknownKeysOnTheVisibleField() throws Exception {
        String mobile = signIn("Zoya");
        backend.credit(mobile, 100);
        SingleDigitActivity pf = open("24", "PANA FAMILY");
        // Pana family accepts only listed keys: 321 is refused and 123 expands to its 8 family
        // members.
        add(pf, pf.binding.autoCompletePanaView, "321", "10");
        assertEquals("Please enter valid pana", error(pf.binding.autoCompletePanaView));
        add(pf, pf.binding.autoCompletePanaView, "123", "10");
        List<String> family = digits(pf);
        assertEquals(8, family.size());
        assertTrue(family.containsAll(List.of("123", "678", "128", "367")));

        SingleDigitActivity cp = open("25", "CP");
        // CP takes a two-digit key in the jodi field and reports errors there, though the message
        // speaks of a pana. 12 expands to 10 panas containing both digits.
        add(cp, cp.binding.autoCompleteTextView, "1", "10");
        assertEquals("Please enter valid pana", error(cp.binding.autoCompleteTextView));
        assertNull(error(cp.binding.autoCompletePanaView));
        add(cp, cp.binding.autoCompleteTextView, "12", "10");
        List<String> cpPanas = digits(cp);
        assertEquals(10, cpPanas.size());
        for (String p : cpPanas) assertTrue(p, p.contains("1") && p.contains("2"));

        SingleDigitActivity jf = open("48", "JODI FAMILY");
        // Jodi family is offered only the OPEN session.
        assertEquals(List.of("-- Select --", "OPEN"), sessions(jf.binding.dateandtype.spinnerState));
        add(jf, jf.binding.autoCompleteTextView, "1", "10");
        assertEquals("Please enter valid jodi", error(jf.binding.autoCompleteTextView));
        assertNull(error(jf.binding.autoCompletePanaView));
        add(jf, jf.binding.autoCompleteTextView, "12", "5");
        // Each Add replaces the family list, so only the four rows from 34 remain. 4 × 10 = 40
        // leaves 60 of the 100 credit.
        add(jf, jf.binding.autoCompleteTextView, "34", "10");
        assertEquals(List.of("34:10:OPEN", "39:10:OPEN", "84:10:OPEN", "89:10:OPEN"), rows(jf));
        submit(jf);
        waitFor("placed", jf::isFinishing);
        assertEquals(60, backend.balance(mobile));
        assertEquals(4, backend.bets(mobile).length());
    }

    @Test
    public void specialGridBidsArePlaced() throws Exception {
        String mobile = signIn("Neha");
        backend.credit(mobile, 100);
        SingleDigitActivity a = open("5", "JODI DIGIT");
        // Special mode hides the easy list and shows one points field per number; grid rows 0 and
        // 7 hold jodis 00 and 07.
        a.binding.modetype.specialmode.performClick();
        assertEquals(View.VISIBLE, a.binding.speciallayout.getVisibility());
        assertEquals(View.GONE, a.binding.easymainlayout.getVisibility());
        grid(a, 0).setText("10");
        grid(a, 7).setText("20");
        submit(a);
        waitFor("placed", a::isFinishing);
        // 10 + 20 = 30 leaves 70, and the newest-first order puts 07 ahead of 00.
        assertEquals(70, backend.balance(mobile));
        JSONArray bets = backend.bets(mobile);
        assertEquals("07", bets.getJSONObject(0).getString("bh_number"));
        assertEquals("20", bets.getJSONObject(0).getString("bh_amount"));
        assertEquals("00", bets.getJSONObject(1).getString("bh_number"));

        // 19 has only the grid: no mode tabs, no list, no totals.
        SingleDigitActivity g = open("19", "GROUP JODI");
        assertEquals(View.VISIBLE, g.binding.speciallayout.getVisibility());
        assertEquals(View.GONE, g.binding.lvMode.getVisibility());
        assertEquals(View.GONE, g.binding.lvData.getVisibility());
        assertEquals(View.GONE, g.binding.totalamount.getVisibility());
        // Type 19 shows only the grid, and 10 more points bring the balance to 60.
        grid(g, 0).setText("10");
        submit(g);
        waitFor("placed", g::isFinishing);
        assertEquals(60, backend.balance(mobile));

        // Single pana grid: a header row per digit-sum group, shown without an input.
        SingleDigitActivity sp = open("13", "SINGLE PANA");
        sp.binding.modetype.specialmode.performClick();
        settle();
        RecyclerView rv = sp.binding.recyclerViewSpecial;
        // Position 0 is the header for digit-sum group 0 with its input hidden. Position 1 is the
        // first pana of that group, whose digit sum ends in 0.
        View header = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0", text(header.findViewById(R.id.headerdigit)));
        assertEquals(View.GONE, header.findViewById(R.id.rl_edit_mobile).getVisibility());
        View first = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, first.findViewById(R.id.headerdigit).getVisibility());
        assertEquals(0, sum(text(first.findViewById(R.id.digitnumber))) % 10);
    }

    @Test
    public void submitRefusesAnEmptyListAZeroTotalAndATotalAboveTheBalance() throws Exception {
        String mobile = signIn("Tara");
        backend.credit(mobile, 50);
        SingleDigitActivity a = open("18", "SINGLE DIGIT");
        // An empty list is refused with a toast.
        submit(a);
        assertEquals("Please enter digit", ShadowToast.getTextOfLatestToast());

        add(a, a.binding.etDigit, "1", "30");
        add(a, a.binding.etDigit, "2", "30");
        // 30 + 30 = 60 exceeds the 50 credit. After deleting digit 1 and adding 3 for 20, the
        // total equals the balance exactly, which is accepted and leaves 0.
        submit(a);
        assertEquals("Low Balance", ShadowToast.getTextOfLatestToast());
        delete(a.binding.biddetail.recyclerViewChartrate, 0);
        add(a, a.binding.etDigit, "3", "20");
        assertEquals(List.of("2:30:OPEN", "3:20:OPEN"), rows(a));
        assertEquals("2", text(a.binding.bidcount));
        assertEquals("50", text(a.binding.totalamountbottom));
        submit(a);
        waitFor("placed with the whole balance", a::isFinishing);
        assertEquals(0, backend.balance(mobile));

        SingleDigitActivity z = open("18", "SINGLE DIGIT");
        z.binding.modetype.specialmode.performClick();
        grid(z, 1).setText("10");
        grid(z, 1).setText(""); // a cleared field counts as no points
        // Row 0 with 0 points plus the cleared row 1 add up to zero, which submit refuses.
        grid(z, 0).setText("0");
        submit(z);
        assertEquals("Amount should greator than 0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingModesEmptiesTheShownList() throws Exception {
        signIn("Vani");
        SingleDigitActivity a = open("18", "SINGLE DIGIT");
        add(a, a.binding.etDigit, "5", "20");
        // Going to special mode and back empties the easy list and resets count and total to 0.
        a.binding.modetype.specialmode.performClick();
        a.binding.modetype.easymode.performClick();
        assertEquals(List.of(), rows(a));
        assertEquals("0", text(a.binding.bidcount));
        assertEquals("0", text(a.binding.totalamountbottom));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        String mobile = signIn("Yash");
        backend.credit(mobile, 50);
        SingleDigitActivity a = open("18", "SINGLE DIGIT");
        add(a, a.binding.etDigit, "5", "20");
        // Every later backend call fails, so the submit and a fresh launch, which also contacts
        // the server while loading, both show the generic toast while the screen stays open.
        serverErrors();
        submit(a);
        waitForToast("Something went wrong, please try again");
        assertFalse(a.isFinishing());
        // Clears earlier toasts so the wait after the launch matches only the new one.
        ShadowToast.reset();
        launchBid(SingleDigitActivity.class, "2", "18", "SINGLE DIGIT");
        waitForToast("Something went wrong, please try again");
    }

    @Test
    public void theServersRefusalIsShownAndTheListKept() throws Exception {
        String mobile = signIn("Ira");
        backend.credit(mobile, 100);
        // Triple pana opens straight into a 10-row grid with no mode tabs.
        SingleDigitActivity a = open("15", "TRIPLE PANA");
        assertEquals(View.VISIBLE, a.binding.speciallayout.getVisibility());
        assertEquals(View.GONE, a.binding.lvMode.getVisibility());
        assertEquals(10, a.binding.recyclerViewSpecial.getAdapter().getItemCount());
        grid(a, 0).setText("10");
        // The server refuses after 12:30, so the wallet keeps its 100 and the one grid bid stays
        // in the static newBidList.
        setTime(12, 30); // the OPEN session closed while the screen was open
        submit(a);
        waitForToast("Noon Gold OPEN session is closed");
        assertFalse(a.isFinishing());
        assertEquals(100, backend.balance(mobile));
        assertEquals(1, SingleDigitActivity.newBidList.length());

        // The left-over grid bid is not carried into the next bid screen.
        SingleDigitActivity next = open("18", "SINGLE DIGIT");
        // A new screen starts with an empty list even though newBidList still held the refused
        // bid, so submit asks for a digit.
        submit(next);
        assertEquals("Please enter digit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionsOfferedFollowTheMarketClock() throws Exception {
        String mobile = signIn("Sam");
        backend.credit(mobile, 100);
        // Before noon single digit offers both sessions, while jodi offers only OPEN.
        assertEquals(List.of("-- Select --", "OPEN", "CLOSE"), sessions(open("18", "SINGLE DIGIT").binding.dateandtype.spinnerState));
        assertEquals(List.of("-- Select --", "OPEN"), sessions(open("5", "JODI DIGIT").binding.dateandtype.spinnerState));

        setTime(13, 0); // Noon Gold: OPEN closed at 12:00, CLOSE open until 14:00.
        // Half sangam in a CLOSE-only market shows its CLOSE panels straight away.
        SingleDigitActivity h = open("16", "HALF SANGAM");
        assertEquals(List.of("-- Select --", "CLOSE"), sessions(h.binding.dateandtype.spinnerState));
        assertEquals(View.VISIBLE, h.binding.digitlayout.getVisibility());
        assertEquals(View.VISIBLE, h.binding.closepaanalayout.getVisibility());
        SingleDigitActivity a = open("18", "SINGLE DIGIT");
        // Single digit defaults to session "2", tags the row CLOSE and stores the bet with session
        // 2.
        assertEquals("2", a.state_type);
        add(a, a.binding.etDigit, "8", "10");
        assertEquals(List.of("8:10:CLOSE"), rows(a));
        submit(a);
        waitFor("placed", a::isFinishing);
        JSONObject bet = backend.bets(mobile).getJSONObject(0);
        assertEquals("2", bet.getString("bh_session"));
    }
}
