/*
 * Places bids directly at the backend, then checks the market list and the bids screen its rows
 * open. The bids screen is tested both filtered to one house and unfiltered. Screen data arrives
 * after launch, so row waits for the adapter, and myBids waits for either the adapter or the empty
 * panel, before any view is read.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.AppTest;
import com.pridevia.R;
import com.pridevia.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Market list → my bids of that market (dashboard/gethouses, dashboard/mybettlist). */
public class MarketListActivityTest extends AppTest {

    /** Places one bid straight at the backend, as a bid screen would. */
    private void bid(String house, String digit, String points, String session) throws Exception {
        // Each call sends a single entry whose points equal grand_total. The bids screen later
        // shows type_id 18 as SINGLE DIGIT, and session "1" or "2" as OPEN or CLOSE.
        post("dashboard/placebetcrossing", "user_id", PreferenceManager.readString(app, "id", ""), "house_id", house,
                "grand_total", points, "type_id", "18", "session", session,
                "place_bet_array", "[{\"digit\":\"" + digit + "\",\"point\":\"" + points + "\",\"type\":\"" + session + "\"}]");
    }

    private static View row(RecyclerView rv, int i) {
        waitFor("rows", () -> rv.getAdapter() != null);
        // The short idle lets the RecyclerView lay out its rows after the adapter is set. Without
        // it, the view holder lookup can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private MybidActivity myBids(Intent intent) {
        // Built from the given intent, so the house extra, or its absence, reaches the screen just
        // as it would from a list click.
        MybidActivity m = Robolectric.buildActivity(MybidActivity.class, intent).setup().get();
        // Either condition counts as loaded: rows for a non-empty result, or the visible empty
        // panel for an empty result or after an error.
        waitFor("my bids", () -> m.binding.recyclerViewChartrate.getAdapter() != null || m.binding.noimagelay.getVisibility() == View.VISIBLE);
        return m;
    }

    @Test
    public void aMarketRowOpensTheBidsOfThatMarketOnly() throws Exception {
        String mobile = signIn("Asha");
        // 100 is credited so both bids, 10 and 20 points, can be placed.
        backend.credit(mobile, 100);
        bid("2", "5", "10", "1");
        bid("3", "7", "20", "2");
        MarketListActivity list = launch(MarketListActivity.class);
        View noon = row(list.binding.recyclerViewChartrate, 1);
        assertEquals("Noon Gold", text(noon.findViewById(R.id.chart_game)));
        assertEquals("02:00 PM", text(noon.findViewById(R.id.chart_value)));
        noon.performClick();
        Intent intent = nextStarted(MybidActivity.class);
        assertEquals("2", intent.getStringExtra("house"));
        assertEquals("Noon Gold", intent.getStringExtra("title"));

        // The captured intent is replayed into a real bids screen, which must list only house
        // "2"'s single bid.
        MybidActivity bids = myBids(intent);
        assertEquals(1, bids.binding.recyclerViewChartrate.getAdapter().getItemCount());
        View r = row(bids.binding.recyclerViewChartrate, 0);
        assertEquals("Noon Gold - OPEN", text(r.findViewById(R.id.titleTextView)));
        assertEquals("SINGLE DIGIT", text(r.findViewById(R.id.gameTypeTextView)));
        assertEquals("5", text(r.findViewById(R.id.digitTextView)));
        assertEquals("10", text(r.findViewById(R.id.pointsTextView)));
        assertEquals("Best of luck ⏳", text(r.findViewById(R.id.bestOfLuckTextView)));
    }

    @Test
    public void withoutAHouseAllBidsAreListedAndNoneShowsTheEmptyPanel() throws Exception {
        String mobile = signIn("Bina");
        Intent intent = new Intent(app, MybidActivity.class);
        // Before any bid, the unfiltered list is empty and shows the panel.
        assertEquals(View.VISIBLE, myBids(intent).binding.noimagelay.getVisibility());
        backend.credit(mobile, 100);
        bid("2", "5", "10", "1");
        bid("3", "7", "20", "2");
        MybidActivity all = myBids(intent);
        assertEquals(2, all.binding.recyclerViewChartrate.getAdapter().getItemCount());
        // Without a house filter both bids appear. The one placed second, on house 3 in session 2,
        // is at position 0.
        assertEquals("Evening Pearl - CLOSE", text(row(all.binding.recyclerViewChartrate, 0).findViewById(R.id.titleTextView)));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Charu");
        serverErrors();
        launch(MarketListActivity.class);
        waitForToast("Something went wrong, please try again");
        ShadowToast.reset();
        MybidActivity bids = myBids(new Intent(app, MybidActivity.class));
        waitForToast("Something went wrong, please try again");
        // After a failed load, the empty panel is shown.
        assertEquals(View.VISIBLE, bids.binding.noimagelay.getVisibility());
    }
}
