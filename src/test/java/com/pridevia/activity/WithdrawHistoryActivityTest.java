package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** J24: the withdrawal history. */
public class WithdrawHistoryActivityTest extends MoneyScreens {

    @Test
    public void emptyAtFirstThenTheRequestShowsAfterRefresh() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        linkBank();
        WithdrawHistoryActivity a = launch(WithdrawHistoryActivity.class);
        waitFor("empty message", () -> shown(a.binding.tvMessage));

        withdraw(600);
        a.onRefresh();
        RecyclerView list = a.binding.recyclerViewWithdrawHistory;
        waitRows(list, 1);
        assertFalse(shown(a.binding.tvMessage));
        assertEquals("Debit ₹600", rowText(list, 0, R.id.debit_amount));
        assertEquals("Status : Withdraw ( pending )", rowText(list, 0, R.id.mode_value));
        assertEquals(BANK, rowText(list, 0, R.id.bank_name));
        assertEquals(HOLDER, rowText(list, 0, R.id.name_value));
        String today = LocalDate.now(ZoneId.of("Asia/Kolkata")).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        assertEquals(today + ", 09:00 AM", rowText(list, 0, R.id.date_time));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 12 * 600);
        linkBank();
        for (int i = 1; i <= 12; i++) withdraw(500 + i);
        WithdrawHistoryActivity a = launch(WithdrawHistoryActivity.class);
        RecyclerView list = a.binding.recyclerViewWithdrawHistory;
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        scrollUntil(list, 12);
        settle();
        assertEquals(12, a.withdrawHistoryList.size());
        assertEquals("501", a.withdrawHistoryList.get(11).getAmount());
    }

    @Test
    public void refreshListsTheRowsOnceAndAFailedOneEmptiesTheList() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        linkBank();
        withdraw(600);
        WithdrawHistoryActivity a = launch(WithdrawHistoryActivity.class);
        a.onRefresh();
        settle();
        RecyclerView list = a.binding.recyclerViewWithdrawHistory;
        waitRows(list, 1);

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
        assertFalse(shown(a.binding.progressBar));
    }
}
