/*
 * Tests the transaction history screen: credits, bids and withdrawals are listed newest first with
 * signed, coloured amounts, and each filter tab shows only its kind. Further tests cover paging by
 * scrolling, quick tab switches or refreshes that must not mix or double rows, a failing server
 * and direct adapter binding. The tab helper relies on the field a being set by the test before it
 * is called.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.adapter.TransactionAdapter;
import com.pridevia.model.TransactionModel;

import org.junit.Test;

import java.util.Arrays;

/** The transaction history and its filter tabs. */
public class TransationHistoryActivityTest extends MoneyScreens {

    /**
     * The screen under test; each test assigns it before calling tab.
     */
    private TransationHistoryActivity a;

    /**
     * Clicks a filter tab and checks the result: with no amounts the no-records message must
     * appear; otherwise the rows must match the amounts exactly in count and order, e.g. ("₹-600",
     * "₹-100") needs exactly two rows in that order.
     */
    private void tab(TextView tab, String... amounts) {
        tab.performClick();
        RecyclerView list = a.binding.recyclerViewTransaction;
        // An empty tab has no rows to compare, so only the message is awaited.
        if (amounts.length == 0) {
            waitFor("empty " + text(tab), () -> shown(a.binding.tvMessage));
            return;
        }
        waitRows(list, amounts.length);
        // With rows listed, the no-records message must be hidden.
        assertFalse(shown(a.binding.tvMessage));
        for (int i = 0; i < amounts.length; i++) assertEquals(amounts[i], rowText(list, i, R.id.tv_amount));
    }

    @Test
    public void creditBidAndWithdrawalAreListedAndEachTabFilters() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        linkBank();
        // Credit 1000, then bid 100, then withdraw 600: three rows, the withdrawal first because
        // rows are newest first.
        bid(100);
        withdraw(600);
        a = launch(TransationHistoryActivity.class);
        RecyclerView list = a.binding.recyclerViewTransaction;
        waitRows(list, 3);
        assertEquals("₹-600", rowText(list, 0, R.id.tv_amount));
        assertEquals("₹-100", rowText(list, 1, R.id.tv_amount));
        assertEquals("Bid on Noon Gold - SINGLE DIGIT", rowText(list, 1, R.id.tv_type));
        assertEquals("₹+1000", rowText(list, 2, R.id.tv_amount));
        assertEquals("Amount added by operator", rowText(list, 2, R.id.tv_type));
        // Credits are drawn in bg_tag_default and debits in color7.
        assertEquals(app.getColor(R.color.bg_tag_default), ((TextView) list.getChildAt(2).findViewById(R.id.tv_amount)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.color7), ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getCurrentTextColor());

        // Contest Join holds the bid, Transfer the credit, Withdraw the withdrawal; Winning and
        // Bonus have none; All shows the three again.
        tab(a.binding.tvContestJoin, "₹-100");
        tab(a.binding.tvWinning);
        tab(a.binding.tvTransfer, "₹+1000");
        tab(a.binding.tvBonus);
        tab(a.binding.tvWithdraw, "₹-600");
        tab(a.binding.tvAll, "₹-600", "₹-100", "₹+1000");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        String mobile = signIn("Asha");
        // Credits of 10, 20 … 120 give 12 transactions, more than the first page of 10.
        for (int i = 1; i <= 12; i++) backend.credit(mobile, i * 10);
        a = launch(TransationHistoryActivity.class);
        RecyclerView list = a.binding.recyclerViewTransaction;
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        scrollUntil(list, 12);
        // Extra time lets any late reply arrive, so a page loaded twice would show up in the size
        // check.
        settle();
        assertEquals(12, a.transactionList.size());
        // Index 11, the last and oldest row, is the first credit of 10.
        assertEquals("10", a.transactionList.get(11).getAmount());
    }

    @Test
    public void onlyTheLastTabOrRefreshIsListed() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        bid(100);
        a = launch(TransationHistoryActivity.class);
        RecyclerView list = a.binding.recyclerViewTransaction;
        waitRows(list, 2);
        // Two tabs clicked at once: only the reply for the last one, Transfer with its single
        // credit, may end up listed.
        a.binding.tvContestJoin.performClick();
        a.binding.tvTransfer.performClick();
        settle();
        waitRows(list, 1);
        assertEquals("₹+1000", rowText(list, 0, R.id.tv_amount));

        // Two refreshes in a row must still leave one row, not two copies.
        a.onRefresh();
        a.onRefresh();
        settle();
        waitRows(list, 1);
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        a = launch(TransationHistoryActivity.class);
        RecyclerView list = a.binding.recyclerViewTransaction;
        waitRows(list, 1);
        serverErrors();
        // The failing reply for the Winning tab must empty the list and hide the progress bar.
        a.binding.tvWinning.performClick();
        waitForToast("Something went wrong, please try again");
        waitFor("list emptied", () -> list.getChildCount() == 0);
        assertFalse(shown(a.binding.progressBar));
    }

    @Test
    public void eachRowShowsItsOwnTransaction() {
        TransactionAdapter adapter = new TransactionAdapter(app, Arrays.asList(
                new TransactionModel("1", "u", "", "deposit", "Deposit", "0", "500", "500", "Credit", "", "2026-01-05 10:00:00"),
                new TransactionModel("2", "u", "", "bid", "Bid", "500", "-20", "480", "Bid", "", "2026-01-05 11:00:00")));
        // Positive amounts get a plus sign and negative ones keep their minus.
        View[] rows = bindTwoRowsMadeFirst(adapter);
        assertEquals("₹+500", text(rows[0].findViewById(R.id.tv_amount)));
        assertEquals("₹-20", text(rows[1].findViewById(R.id.tv_amount)));
    }
}
