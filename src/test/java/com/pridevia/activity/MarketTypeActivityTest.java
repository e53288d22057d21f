/*
 * Follows a market from the home list to its game-type grid and on to the bid screens, with
 * setTime choosing which markets count as open. tile scrolls a grid position into view and returns
 * its row. assertOpens clicks that row and checks the started bid screen's extras: the market's
 * house and title, the tile's type as a JSON object, and an empty fixtureInfo.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.AppTest;
import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.activity.bid.BulkActivity;
import com.pridevia.activity.bid.SingleDigitActivity;
import com.pridevia.databinding.ItemMarketHomeBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A running market opens the game-type grid, whose tiles open the right bid screen. */
public class MarketTypeActivityTest extends AppTest {

    /** The tile at this grid position, scrolled into view. */
    private static View tile(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        // Idling after the scroll lets the grid bind the target row, so the view holder lookup
        // finds it.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertOpens(RecyclerView grid, int position, Class<?> screen, String typeId) throws Exception {
        View tile = tile(grid, position);
        tile.performClick();
        Intent bid = nextStarted(screen);
        assertEquals("2", bid.getStringExtra("house"));
        assertEquals("Noon Gold", bid.getStringExtra("title"));
        assertEquals(typeId, new JSONObject(bid.getStringExtra("marketType")).getString("mn_id"));
        // The type's mn_title must match the text on the clicked tile, which ties the intent to
        // the tile that was pressed.
        assertEquals(text(tile.findViewById(R.id.clickText)), new JSONObject(bid.getStringExtra("marketType")).getString("mn_title"));
        assertEquals("{}", bid.getStringExtra("fixtureInfo"));
    }

    @Test
    public void runningMarketOpensGridAndTilesRoute() throws Exception {
        signIn("Uma");
        // 13:00: Noon Gold (12:00/14:00) takes only CLOSE bids now (status 0, status2 1) and still counts as running.
        setTime(13, 0);
        MainActivity main = launch(MainActivity.class);
        RecyclerView markets = main.findViewById(R.id.recycler_view_market);
        // Blocks until all four market rows are attached, so getChildAt can index them from the
        // top.
        waitFor("market rows", () -> markets.getChildCount() == 4);

        // Morning Star (06:30/07:30) has closed: a centred toast, no screen.
        ItemMarketHomeBinding.bind(markets.getChildAt(0)).clicktomarket.performClick();
        assertEquals("Market is closed for today", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Reads the backend's dashboard row for the second market and confirms the statuses the
        // comment above relies on.
        JSONObject noon = post("dashboard/dashboardnew", "user_id", "").getJSONArray("result").getJSONObject(1);
        assertEquals(0, noon.getInt("status"));
        assertEquals(1, noon.getInt("status2"));
        ItemMarketHomeBinding.bind(markets.getChildAt(1)).clicktomarket.performClick();
        Intent open = nextStarted(MarketTypeActivity.class);
        assertEquals("2", open.getStringExtra("mf_id"));
        assertEquals("Noon Gold", open.getStringExtra("title"));

        setTime(11, 0); // before the open all types are offered, the jodi ones too
        // Built from the intent captured above, so its extras are exactly those the home row sent.
        MarketTypeActivity screen = Robolectric.buildActivity(MarketTypeActivity.class, open).setup().get();
        assertEquals("Noon Gold", text(screen.findViewById(R.id.txt_title)));
        RecyclerView grid = screen.findViewById(R.id.recycler_view_chartrate);
        JSONArray types = post("dashboard/gethousescategory", "id", "2").getJSONArray("result");
        // The expected tile count is the length of the backend's gethousescategory list for house
        // 2.
        waitFor("game types", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == types.length());

        assertOpens(grid, 0, SingleDigitActivity.class, "18");
        // "JODI BULK" (33) is the one BULK title that goes to the single-digit screen.
        assertOpens(grid, 2, SingleDigitActivity.class, "33");
        // These positions count from the end of the list; with ten types they would be positions 7
        // and 9.
        assertOpens(grid, types.length() - 3, BulkActivity.class, "32");
        assertOpens(grid, types.length() - 1, BulkActivity.class, "35");
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Usha");
        serverErrors();
        // mf_id and title are passed as extras, matching the intent the home row sends.
        launch(MarketTypeActivity.class, "mf_id", "2", "title", "Noon Gold");
        waitForToast("Something went wrong, please try again");
    }
}
