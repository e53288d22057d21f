/*
 * Exercises the bank details form. Submitting it writes four fields to the user's backend record,
 * which the account and withdraw screens then read. linkBank stores the HOLDER, IFSC, ACCOUNT and
 * BANK values first, so the form opens already filled. Validation errors and a failed request must
 * leave the stored record and the open screen unchanged.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pridevia.R;
import com.pridevia.utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.Test;

/** Add or change the bank details. */
public class AddBankDetailsActivityTest extends MoneyScreens {

    @Test
    public void addedBankIsSavedAndShownOnAccountAndWithdrawScreens() throws Exception {
        String mobile = signIn("Asha");
        AddBankDetailsActivity a = launch(AddBankDetailsActivity.class);
        // A user without a linked bank starts from an empty account number.
        assertEquals("", text(a.binding.etAccountNumber));
        a.binding.etAccountHolderName.setText(HOLDER);
        a.binding.etIfscCode.setText(IFSC);
        a.binding.etAccountNumber.setText(ACCOUNT);
        a.binding.etAccountBankName.setText(BANK);
        a.binding.btnSubmit.performClick();
        confirmSuccess();
        assertTrue(a.isFinishing());
        JSONObject user = backend.user(mobile);
        assertEquals(HOLDER, user.getString("user_bank_holdername"));
        assertEquals(IFSC, user.getString("user_bank_ifsc"));
        assertEquals(ACCOUNT, user.getString("user_bank_account"));
        assertEquals(BANK, user.getString("user_bank_name"));

        // The account screen fetches the bank after launch, so it is awaited. The withdraw
        // screen's fields are checked right after launch.
        AccountActivity account = launch(AccountActivity.class);
        waitFor("bank on the account screen", () -> text(account.findViewById(R.id.bankaccount)).equals(ACCOUNT));
        assertEquals(HOLDER + " - " + IFSC, text(account.findViewById(R.id.bankholder)));

        WithdrawMoneyActivity withdraw = launch(WithdrawMoneyActivity.class);
        assertTrue(shown(withdraw.binding.changebank));
        assertFalse(shown(withdraw.binding.addbankdetal));
        assertEquals(HOLDER, text(withdraw.binding.bankholder));
        assertEquals(ACCOUNT, text(withdraw.binding.bankaccount));
    }

    @Test
    public void changeStartsFromTheSavedDetailsAndAnEmptyFieldIsRefused() throws Exception {
        String mobile = signIn("Asha");
        linkBank();
        AddBankDetailsActivity a = launch(AddBankDetailsActivity.class);
        assertEquals(HOLDER, text(a.binding.etAccountHolderName));
        assertEquals(IFSC, text(a.binding.etIfscCode));
        assertEquals(ACCOUNT, text(a.binding.etAccountNumber));
        assertEquals(BANK, text(a.binding.etAccountBankName));

        // An emptied IFSC field must stop the submit before any request. The field gets an error,
        // no progress dialog shows, and the backend keeps the linked IFSC.
        a.binding.etIfscCode.setText("");
        a.binding.btnSubmit.performClick();
        assertNotNull(a.binding.etIfscCode.getError());
        assertFalse(a.pDialog.isShowing());
        assertEquals(IFSC, backend.user(mobile).getString("user_bank_ifsc"));

        // Two fields change and two keep their saved values. The new account number must reach
        // both the backend and the local user_bank_account preference.
        a.binding.etIfscCode.setText("HDFC0000042");
        a.binding.etAccountNumber.setText("5550001111");
        a.binding.btnSubmit.performClick();
        confirmSuccess();
        assertEquals("HDFC0000042", backend.user(mobile).getString("user_bank_ifsc"));
        assertEquals("5550001111", backend.user(mobile).getString("user_bank_account"));
        assertEquals("5550001111", PreferenceManager.readString(app, "user_bank_account", ""));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        linkBank();
        AddBankDetailsActivity a = launch(AddBankDetailsActivity.class);
        // serverErrors is called after launch, so the form still loads the linked details and only
        // the submit meets the error. The screen must then stay open with its dialog closed.
        serverErrors();
        a.binding.btnSubmit.performClick();
        waitForToast("Something went wrong, please try again");
        assertFalse(a.pDialog.isShowing());
        assertFalse(a.isFinishing());
    }
}
