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
}
