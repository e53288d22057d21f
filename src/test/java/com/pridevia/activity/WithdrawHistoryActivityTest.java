/*
 * Tests the withdrawal history screen: empty at first, a new request shows after a refresh with
 * its amount, status, bank, holder and date, and a second page loads by scrolling. Further tests
 * check that overlapping loads list a row once, that a failed refresh empties the list, a server
 * error on opening and direct adapter binding. Each test signs in, credits the user and links the
 * bank account before any withdrawal is posted.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.adapter.WithdrawHistoryAdapter;
import com.pridevia.model.WithdrawHistoryModel;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

/** The withdrawal history. */
public class WithdrawHistoryActivityTest extends MoneyScreens {

    @Test
    public void emptyAtFirstThenTheRequestShowsAfterRefresh() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        linkBank();
        WithdrawHistoryActivity a = launch(WithdrawHistoryActivity.class);
        waitFor("empty message", () -> shown(a.binding.tvMessage));

        // The request is posted after the screen opened, so only the refresh can bring it in.
        withdraw(600);
        a.onRefresh();
        RecyclerView list = a.binding.recyclerViewWithdrawHistory;
        waitRows(list, 1);
        assertFalse(shown(a.binding.tvMessage));
        assertEquals("Debit ₹600", rowText(list, 0, R.id.debit_amount));
        assertEquals("Status : Withdraw ( pending )", rowText(list, 0, R.id.mode_value));
        assertEquals(BANK, rowText(list, 0, R.id.bank_name));
        assertEquals(HOLDER, rowText(list, 0, R.id.name_value));
        // The expected date is today in the Asia/Kolkata zone, formatted like 05 Jan 2026, with
        // the time 09:00 AM.
        String today = LocalDate.now(ZoneId.of("Asia/Kolkata")).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        assertEquals(today + ", 09:00 AM", rowText(list, 0, R.id.date_time));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        String mobile = signIn("Asha");
        // Twelve withdrawals of 501 to 512 total 6078, within the 7200 credited.
        backend.credit(mobile, 12 * 600);
        linkBank();
        for (int i = 1; i <= 12; i++) withdraw(500 + i);
        WithdrawHistoryActivity a = launch(WithdrawHistoryActivity.class);
        RecyclerView list = a.binding.recyclerViewWithdrawHistory;
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        scrollUntil(list, 12);
        settle();
        assertEquals(12, a.withdrawHistoryList.size());
        // Index 11, the oldest request, is the first withdrawal of 501.
        assertEquals("501", a.withdrawHistoryList.get(11).getAmount());
    }

    @Test
    public void refreshListsTheRowsOnceAndAFailedOneEmptiesTheList() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        linkBank();
        withdraw(600);
        WithdrawHistoryActivity a = launch(WithdrawHistoryActivity.class);
        // The refresh overlaps the load started on launch; both replies together must still list
        // the request once.
        a.onRefresh();
        settle();
        RecyclerView list = a.binding.recyclerViewWithdrawHistory;
        waitRows(list, 1);

        // With the backend unreachable, the refresh fails and must clear the rows shown before.
        unreachable();
        a.onRefresh();
        waitForToast("Something went wrong, please try again");
        waitFor("list emptied", () -> list.getChildCount() == 0);
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        serverErrors();
        WithdrawHistoryActivity a = launch(WithdrawHistoryActivity.class);
        waitForToast("Something went wrong, please try again");
        // After the failed load the progress bar is hidden.
        assertFalse(shown(a.binding.progressBar));
    }

    @Test
    public void eachRowShowsItsOwnWithdrawal() {
        WithdrawHistoryAdapter adapter = new WithdrawHistoryAdapter(app, Arrays.asList(
                new WithdrawHistoryModel("1", "u", "", "600", "0", "", "", "", "2026-01-05 10:00:00", "", "", "", IFSC, HOLDER, ACCOUNT, BANK),
                new WithdrawHistoryModel("2", "u", "", "700", "1", "", "", "", "2026-01-05 11:00:00", "", "", "", IFSC, HOLDER, ACCOUNT, BANK)));
        // Each row must show its own model's amount, 600 and 700.
        View[] rows = bindTwoRowsMadeFirst(adapter);
        assertEquals("Debit ₹600", text(rows[0].findViewById(R.id.debit_amount)));
        assertEquals("Debit ₹700", text(rows[1].findViewById(R.id.debit_amount)));
    }
}
