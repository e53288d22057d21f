/*
 * Tests the withdraw screen: it shows the balance from the backend and checks the entered amount
 * before posting, with errors for too much, too little and no value. A valid amount to a linked
 * bank ends in a success dialog, a debited balance and a pending request. Without a bank the add
 * panel shows and the request is refused; a server error leaves the screen open with its dialog
 * hidden. The ask helper types an amount and presses withdraw.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevia.utils.GlobalVariables;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Withdraw to the stored bank account within the limits. */
public class WithdrawMoneyActivityTest extends MoneyScreens {

    private static void ask(WithdrawMoneyActivity a, String amount) {
        a.binding.etWithdrawCash.setText(amount);
        a.binding.btnWithdrawNow.performClick();
    }

    @Test
    public void amountsOutsideTheLimitsAreRefusedAndAGoodOneIsDebited() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        linkBank();
        WithdrawMoneyActivity a = launch(WithdrawMoneyActivity.class);
        // The balance shown as "₹1000.0" means the screen's data has loaded.
        waitFor("settings", () -> text(a.binding.userBalance).equals("₹1000.0"));
        assertTrue(shown(a.binding.changebank));

        ask(a, "1500");
        // 1500 is more than the balance of 1000.
        assertEquals("Please Enter Amount less than or equals to you balance.", String.valueOf(a.binding.etWithdrawCash.getError()));
        ask(a, "200");
        // 200 is below the minimum of 500.0.
        assertEquals("Enter amount greater than 500.0", String.valueOf(a.binding.etWithdrawCash.getError()));
        ask(a, ".");
        // "." holds no number, so the amount is treated as missing.
        assertEquals("Please Enter Withdraw Amount Value.", String.valueOf(a.binding.etWithdrawCash.getError()));
        assertFalse(a.pDialog.isShowing());
        // None of the refused amounts opened the progress dialog or reached the backend.
        assertEquals(0, backend.withdrawals(mobile).length());

        ask(a, "600");
        confirmSuccess();
        assertTrue(a.isFinishing());
        assertEquals(400, backend.balance(mobile));
        // The shared CURRENT_BALANCE is updated as well: 1000 − 600 = 400.
        assertEquals(400.0, GlobalVariables.CURRENT_BALANCE, 0);
        JSONObject w = backend.withdrawals(mobile).getJSONObject(0);
        assertEquals("600", w.getString("mr_amount"));
        // The request is stored with status "0", the one shown as pending in the history.
        assertEquals("0", w.getString("mr_status"));
        assertEquals(ACCOUNT, w.getString("mr_account"));
    }

    @Test
    public void withoutBankTheAddPanelShowsAndTheServerRefuses() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        WithdrawMoneyActivity a = launch(WithdrawMoneyActivity.class);
        assertTrue(shown(a.binding.addbankdetal));
        assertFalse(shown(a.binding.changebank));
        waitFor("settings", () -> text(a.binding.userBalance).equals("₹1000.0"));

        ask(a, "600");
        // Without a linked bank the withdrawal is refused with a toast and the balance stays 1000.
        waitForToast("Add your bank details first");
        assertEquals(1000, backend.balance(mobile));
        assertFalse(a.isFinishing());
        a.binding.btnAdd.performClick();
        nextStarted(AddBankDetailsActivity.class);
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 1000);
        linkBank();
        WithdrawMoneyActivity a = launch(WithdrawMoneyActivity.class);
        waitFor("settings", () -> text(a.binding.userBalance).equals("₹1000.0"));
        serverErrors();
        ask(a, "600");
        waitForToast("Something went wrong, please try again");
        // After the failure the dialog is hidden and the screen stays open for another try.
        assertFalse(a.pDialog.isShowing());
        assertFalse(a.isFinishing());

        // Clears earlier toasts so the next one matched comes from the second screen's failed
        // load.
        ShadowToast.reset();
        WithdrawMoneyActivity b = launch(WithdrawMoneyActivity.class);
        waitForToast("Something went wrong, please try again");
        assertFalse(b.pDialog.isShowing());
    }
}
