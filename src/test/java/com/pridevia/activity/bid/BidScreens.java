package com.pridevia.activity.bid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.AppTest;
import com.pridevia.R;
import com.pridevia.model.SpinnerCategoryModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Shared steps of the bid-screen tests: open a screen as MarketTypeActivity does, read its spinner and rows. */
abstract class BidScreens extends AppTest {

    /** Starts a bid screen with MarketTypeActivity's extras. */
    <T extends Activity> T launchBid(Class<T> screen, String house, String typeId, String typeTitle) {
        return launch(screen, "house", house, "title", "Noon Gold",
                "marketType", "{\"mn_id\":\"" + typeId + "\",\"mn_title\":\"" + typeTitle + "\"}", "fixtureInfo", "{}");
    }

    /** Waits until the market data arrived and the spinner reported its choice into the screen's session. */
    static void waitSession(Spinner s, Supplier<String> state) {
        waitFor("market data", () -> s.getAdapter() != null
                && state.get().equals(((SpinnerCategoryModel) s.getSelectedItem()).getId()));
    }

    /** Lets layout passes run (new rows, spinner callbacks). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The session choices the spinner offers. */
    static List<String> sessions(Spinner s) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.getAdapter().getCount(); i++) out.add(s.getAdapter().getItem(i).toString());
        return out;
    }

    /** The bid rows shown, as "digit:point:session". */
    static List<String> rows(RecyclerView rv) {
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(text(row.findViewById(R.id.digit)) + ":" + text(row.findViewById(R.id.point)) + ":" + text(row.findViewById(R.id.type)));
        }
        return out;
    }

    /** The bid numbers of the rows shown. */
    static List<String> digits(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (String r : rows(rv)) out.add(r.substring(0, r.indexOf(':')));
        return out;
    }

    /** The digit sum of a bid number. */
    static int sum(String n) {
        int s = 0;
        for (char c : n.toCharArray()) s += c - '0';
        return s;
    }

    /** Clicks the trash icon of a row. */
    static void delete(RecyclerView rv, int row) {
        settle();
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.trash).performClick();
        settle();
    }
}
