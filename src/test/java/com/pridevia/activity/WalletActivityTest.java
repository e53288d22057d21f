/*
 * Tests the wallet screen: after a credit of 750 it shows the balance in both the total and
 * winning fields, and help, withdrawal history, transaction history, add cash and withdraw each
 * start their screen. A second test shows that refreshing one of two open wallet screens updates
 * only that one; a third checks the toast on a server error.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;

import com.pridevia.R;
import com.pridevia.activity.support.Support2Activity;

import org.junit.Test;

/** The wallet balance and its five targets. */
public class WalletActivityTest extends MoneyScreens {

    @Test
    public void balanceIsShownAndEachTargetOpens() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 750);
        WalletActivity a = launch(WalletActivity.class);
        // The balance arrives asynchronously, so the test waits for the formatted amount.
        waitFor("balance", () -> text(a.findViewById(R.id.tv_total_amount)).equals("₹750"));
        assertEquals("₹750", text(a.findViewById(R.id.tv_winning_amount)));

        // Each click must start its own screen, checked right after it.
        a.findViewById(R.id.help).performClick();
        nextStarted(Support2Activity.class);
        a.findViewById(R.id.withdraw_history).performClick();
        nextStarted(WithdrawHistoryActivity.class);
        a.findViewById(R.id.transaction_history).performClick();
        nextStarted(TransationHistoryActivity.class);
        a.findViewById(R.id.lay_add_cash).performClick();
        nextStarted(AddCashActivity.class);
        a.findViewById(R.id.btn_withdraw_money).performClick();
        nextStarted(WithdrawMoneyActivity.class);
    }

    @Test
    public void twoWalletScreensEachShowTheBalance() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 750);
        WalletActivity first = launch(WalletActivity.class);
        WalletActivity second = launch(WalletActivity.class);
        waitFor("balance", () -> text(second.findViewById(R.id.tv_total_amount)).equals("₹750"));
        // Only the first screen reloads after the extra 250, so it shows 750 + 250 = 1000 while
        // the second keeps 750.
        backend.credit(mobile, 250);
        first.getRecords();
        waitFor("first screen's balance", () -> text(first.findViewById(R.id.tv_total_amount)).equals("₹1000"));
        assertEquals("₹750", text(second.findViewById(R.id.tv_total_amount)));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        serverErrors();
        launch(WalletActivity.class);
        waitForToast("Something went wrong, please try again");
    }
}
