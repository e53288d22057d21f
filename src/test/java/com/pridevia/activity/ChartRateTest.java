/*
 * Checks the chart rate list in two ways. First the screen loads the backend's dashboard/getrates
 * response. Then the adapter is bound directly to a two-item JSON array. The error test expects a
 * toast and the progress bar hidden.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.AppTest;
import com.pridevia.R;


import org.json.JSONArray;
import org.junit.Test;

import java.time.Duration;

/** Chart rates (dashboard/getrates). */
public class ChartRateTest extends AppTest {

    @Test
    public void theServersRatesAreListed() throws Exception {
        signIn("Chandu");
        ChartRate screen = launch(ChartRate.class);
        RecyclerView rv = screen.binding.recyclerViewChartrate;
        waitFor("rates", () -> rv.getAdapter() != null);
        // A short idle after the adapter appears lets the RecyclerView lay out its rows, so
        // findViewHolderForAdapterPosition can find them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("Chart Rate", text(screen.binding.toolbar.txtTitle));
        assertEquals(7, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Single Digit", text(first.findViewById(R.id.chart_game)));
        assertEquals("10 ka 95", text(first.findViewById(R.id.chart_value)));
        View jodi = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Jodi Digit", text(jodi.findViewById(R.id.chart_game)));
        assertEquals("10 ka 950", text(jodi.findViewById(R.id.chart_value)));
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }

    @Test
    public void eachRateIsWrittenIntoItsOwnRow() throws Exception {
        // Here the adapter shows gr_rate unchanged ("950"), so the "10 ka" text in the test above
        // comes from the served rates.
        ChartRate.ChartAdaptor adapter = new ChartRate.ChartAdaptor(app,
                new JSONArray("[{\"gr_title\":\"Single\",\"gr_rate\":\"95\"},{\"gr_title\":\"Jodi\",\"gr_rate\":\"950\"}]"));
        View[] rows = bindTwoRowsMadeFirst(adapter);
        assertEquals("Single", text(rows[0].findViewById(R.id.chart_game)));
        // The title is read from the first row and the rate from the second. A binder that filled
        // every row from one position would fail one of the two checks.
        assertEquals("950", text(rows[1].findViewById(R.id.chart_value)));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Chitra");
        serverErrors();
        ChartRate screen = launch(ChartRate.class);
        waitForToast("Something went wrong, please try again");
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }
}
