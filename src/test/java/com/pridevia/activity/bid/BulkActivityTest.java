/*
 * Drives the bulk bid screen through Robolectric against the fake backend of the BidScreens base,
 * covering the keypad layout of type 32 and the pana-bulk layouts of types 34 and 35. Each test
 * signs in and credits the wallet. It then opens the screen through open(), taps keys with points
 * via tap() and presses submit. Results are read back from the backend's balance and stored bets.
 * The helpers assume the session spinner has settled before any tap, which is why every screen is
 * reached through open().
 */
package com.pridevia.activity.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The bulk bid screen: keypad (32), single/double pana bulk (34/35), submit. */
public class BulkActivityTest extends BidScreens {

    private BulkActivity open(String typeId, String typeTitle) {
        BulkActivity a = launchBid(BulkActivity.class, "2", typeId, typeTitle);
        // Blocks until the session spinner and state_type are populated, so later taps and submits
        // see the session the screen picked.
        waitSession(a.binding.dateandtype.spinnerState, () -> a.state_type);
        return a;
    }

    private static void tap(BulkActivity a, String points, View key) {
        // The points are typed before the key is clicked because the key reads the points field at
        // click time, so tapping key one twice with 10 adds 10 twice.
        a.binding.etPoints.setText(points);
        key.performClick();
    }

    private static List<String> digits(BulkActivity a) {
        return digits(a.binding.biddetail.recyclerViewChartrate);
    }

    @Test
    public void keypadBulkBidIsPlacedAndDebited() throws Exception {
        String mobile = signIn("Gita");
        backend.credit(mobile, 100);
        BulkActivity a = open("32", "SINGLE DIGIT BULK");
        assertEquals(View.VISIBLE, a.binding.keypaddata.getVisibility());
        assertEquals(View.GONE, a.binding.bulkdigit.getVisibility());
        assertEquals(View.GONE, a.binding.addbutton.getVisibility());
        // The date field is expected to show today as dd-MM-yyyy in the device's default time
        // zone.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()), text(a.binding.dateandtype.etDate));
        tap(a, "10", a.binding.keypaddatalay.one);
        // Repeat taps accumulate on the key: 10 + 10 shows 20 on key one. The bid count still
        // counts each tap, giving 3 bids and a total of 30.
        tap(a, "10", a.binding.keypaddatalay.one);
        tap(a, "10", a.binding.keypaddatalay.three);
        assertEquals("20", text(a.binding.keypaddatalay.oneamount));
        assertEquals("10", text(a.binding.keypaddatalay.threeamount));
        assertEquals("", text(a.binding.keypaddatalay.twoamount));
        assertEquals("3", text(a.binding.bidcount));
        assertEquals("30", text(a.binding.totalamountbottom));
        a.binding.btnAddCash.performClick();
        waitForToast("Bid Place Successfully");
        assertTrue(a.isFinishing());
        // The credit of 100 minus the 30 placed leaves 70.
        assertEquals(70, backend.balance(mobile));
        JSONArray bets = backend.bets(mobile);
        assertEquals(3, bets.length());
        // Stored bets come back with the last tapped entry first, so index 0 is the digit 3 and
        // index 2 is the first tap on 1.
        assertEquals("3", bets.getJSONObject(0).getString("bh_number"));
        assertEquals("1", bets.getJSONObject(2).getString("bh_number"));
        assertEquals("SINGLE DIGIT BULK", bets.getJSONObject(0).getJSONObject("mg_number").getString("mn_title"));
    }

    @Test
    public void singlePanaBulkBidIsPlaced() throws Exception {
        String mobile = signIn("Hari");
        backend.credit(mobile, 200);
        BulkActivity a = open("34", "SINGLE PANA BULK");
        assertEquals(View.VISIBLE, a.binding.bulkdigit.getVisibility());
        tap(a, "5", a.binding.digitlaypana.sevenlay);
        List<String> panas = digits(a);
        // Digit 7 with 5 points expands to 12 single panas, each with three different digits whose
        // sum ends in 7. The total is 12 × 5 = 60 and the balance falls from 200 to 140.
        assertEquals(12, panas.size());
        for (String p : panas) {
            assertEquals(p, 7, sum(p) % 10);
            assertEquals(p, 3, p.chars().distinct().count());
        }
        assertEquals("60", text(a.binding.totalamountbottom));
        a.binding.btnAddCash.performClick();
        waitFor("placed", a::isFinishing);
        assertEquals(140, backend.balance(mobile));
        JSONArray bets = backend.bets(mobile);
        assertEquals(12, bets.length());
        // The last listed pana is the first stored bet, matching the reversed order seen for
        // keypad bids.
        assertEquals(panas.get(11), bets.getJSONObject(0).getString("bh_number"));
    }

    @Test
    public void tapsNeedPositivePointsAndDoublePanaRowsCanBeDeleted() throws Exception {
        signIn("Isha");
        BulkActivity k = open("32", "SINGLE DIGIT BULK");
        // Empty and zero points both leave the key untouched, so the list stays empty and submit
        // is refused with a toast.
        tap(k, "", k.binding.keypaddatalay.five);
        tap(k, "0", k.binding.keypaddatalay.five);
        assertEquals("", text(k.binding.keypaddatalay.fiveamount));
        k.binding.btnAddCash.performClick();
        assertEquals("Please enter digit", ShadowToast.getTextOfLatestToast());

        BulkActivity d = open("35", "DOUBLE PANA BULK");
        // Zero points are ignored here too, and only the 10-point tap expands to the 9 double
        // panas whose digits sum to a multiple of 10.
        tap(d, "0", d.binding.digitlaypana.zerolay);
        tap(d, "10", d.binding.digitlaypana.zerolay);
        List<String> doubles = digits(d);
        assertEquals(9, doubles.size());
        for (String p : doubles) {
            assertEquals(p, 0, sum(p) % 10);
            assertEquals(p, 2, p.chars().distinct().count());
        }
        // Deleting the first row keeps the other eight in order and recomputes count 8 and total 8
        // × 10 = 80.
        delete(d.binding.biddetail.recyclerViewChartrate, 0);
        assertEquals(doubles.subList(1, 9), digits(d));
        assertEquals("8", text(d.binding.bidcount));
        assertEquals("80", text(d.binding.totalamountbottom));
    }

    @Test
    public void submitRefusesALowBalanceAndShowsTheServersRefusal() throws Exception {
        String mobile = signIn("Jai");
        backend.credit(mobile, 20);
        BulkActivity a = open("32", "SINGLE DIGIT BULK");
        // 30 points against a balance of 20 is refused on the device.
        tap(a, "30", a.binding.keypaddatalay.one);
        a.binding.btnAddCash.performClick();
        assertEquals("Low Balance", ShadowToast.getTextOfLatestToast());

        BulkActivity b = open("32", "SINGLE DIGIT BULK");
        tap(b, "20", b.binding.keypaddatalay.two);
        // Moving the clock past the OPEN close makes the server refuse the bid, so the screen
        // stays open and the wallet keeps its 20.
        setTime(12, 30); // the OPEN session closed while the screen was open
        b.binding.btnAddCash.performClick();
        waitForToast("Noon Gold OPEN session is closed");
        assertFalse(b.isFinishing());
        assertEquals(20, backend.balance(mobile));
    }

    @Test
    public void closeOnlyMarketStampsBidsClose() throws Exception {
        String mobile = signIn("Kavi");
        backend.credit(mobile, 50);
        // Before 13:00 both sessions are offered; after it only CLOSE remains, and bids placed
        // then are stored with session "2".
        assertEquals(List.of("-- Select --", "OPEN", "CLOSE"), sessions(open("32", "SINGLE DIGIT BULK").binding.dateandtype.spinnerState));
        setTime(13, 0);
        BulkActivity a = open("32", "SINGLE DIGIT BULK");
        assertEquals(List.of("-- Select --", "CLOSE"), sessions(a.binding.dateandtype.spinnerState));
        tap(a, "10", a.binding.keypaddatalay.four);
        a.binding.btnAddCash.performClick();
        waitFor("placed", a::isFinishing);
        assertEquals("2", backend.bets(mobile).getJSONObject(0).getString("bh_session"));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        String mobile = signIn("Lalit");
        backend.credit(mobile, 50);
        BulkActivity a = open("32", "SINGLE DIGIT BULK");
        tap(a, "10", a.binding.keypaddatalay.one);
        // From here every backend call fails, so both the submit and a fresh screen launch, which
        // also contacts the server while loading, show the generic error toast.
        serverErrors();
        a.binding.btnAddCash.performClick();
        waitForToast("Something went wrong, please try again");
        assertFalse(a.isFinishing());
        // Clears earlier toasts so the next wait can only match the toast raised by the new
        // launch.
        ShadowToast.reset();
        launchBid(BulkActivity.class, "2", "32", "SINGLE DIGIT BULK");
        waitForToast("Something went wrong, please try again");
    }
}
