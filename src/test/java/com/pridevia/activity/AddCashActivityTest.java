/*
 * Covers both deposit routes that setDepositRoute selects on the backend. Route "0" hands the
 * amount to a UPI app started for a result. Route "1" creates a pending deposit on the backend and
 * opens its payment page in the web screen. Tests that switch to "1" set it back to "0" in
 * finally, so the route is reset even when an assertion fails.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.pridevia.R;
import com.pridevia.web.CustomWebActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Add money through the UPI app or a payment link. */
public class AddCashActivityTest extends MoneyScreens {

    @Test
    public void presetFillsTheAmountMinimumIsCheckedAndUpiAppIsStarted() throws Exception {
        String mobile = signIn("Asha");
        backend.setDepositRoute("0");
        AddCashActivity a = launch(AddCashActivity.class);
        // The presets and the add button are used only after waitLoaded returns for the screen's
        // progress dialog.
        waitLoaded(a.pDialog);
        EditText amount = a.findViewById(R.id.et_add_cash);
        a.findViewById(R.id.rupee500).performClick();
        assertEquals("500", text(amount));

        // 50 is below the minimum of 100, and 12.5 is refused with the plain "Please Enter Amount"
        // error. Each case sets an error on the field and starts no activity.
        amount.setText("50");
        a.findViewById(R.id.btn_add_cash).performClick();
        assertEquals("Please Enter Amount greator than100", String.valueOf(amount.getError()));
        assertNull(shadowOf(app).peekNextStartedActivity());
        amount.setText("12.5");
        a.findViewById(R.id.btn_add_cash).performClick();
        assertEquals("Please Enter Amount", String.valueOf(amount.getError()));
        assertNull(shadowOf(app).peekNextStartedActivity());

        // A second screen is launched and left alone. Its field must stay empty after the first
        // screen's preset, which shows the amount belongs to each screen separately.
        AddCashActivity other = launch(AddCashActivity.class);
        a.findViewById(R.id.rupee1000).performClick();
        a.findViewById(R.id.btn_add_cash).performClick();
        // The UPI app is started for a result with the screen's request code. Its URI carries the
        // payee address (pa), payee name (pn), amount (am) and currency (cu) as query parameters.
        ShadowActivity.IntentForResult upi = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddCashActivity.UPI_PAYMENT_REQUEST_CODE, upi.requestCode);
        assertEquals(Intent.ACTION_VIEW, upi.intent.getAction());
        Uri uri = upi.intent.getData();
        assertEquals("upi", uri.getScheme());
        assertEquals("payee@upi", uri.getQueryParameter("pa"));
        assertEquals("Example Payee", uri.getQueryParameter("pn"));
        assertEquals("1000", uri.getQueryParameter("am"));
        assertEquals("INR", uri.getQueryParameter("cu"));
        assertEquals("", text(other.findViewById(R.id.et_add_cash)));

        // The app's reply is fed back as the activity result. A SUCCESS status in the response
        // string gives the success toast, while the backend balance is expected to stay at 0.
        shadowOf(a).receiveResult(upi.intent, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=7&Status=SUCCESS"));
        waitForToast("Transaction successful!");
        assertEquals(0, backend.balance(mobile));
    }

    @Test
    public void linkRouteOpensThePaymentPageAndLeavesTheDepositPending() throws Exception {
        String mobile = signIn("Asha");
        backend.setDepositRoute("1");
        try {
            AddCashActivity a = launch(AddCashActivity.class);
            waitLoaded(a.pDialog);
            ((EditText) a.findViewById(R.id.et_add_cash)).setText("300");
            a.findViewById(R.id.btn_add_cash).performClick();
            Intent web = waitForStart(CustomWebActivity.class);
            JSONArray deposits = backend.deposits(mobile);
            assertEquals(1, deposits.length());
            assertEquals("300", deposits.getJSONObject(0).getString("mr_amount"));
            // The deposit is recorded with mr_status "0" and credits nothing yet.
            assertEquals("0", deposits.getJSONObject(0).getString("mr_status"));
            // The page address is the backend base URL with "/node-api/" replaced by "/pay/" and
            // the deposit's mr_id appended. For example, a base ending "/node-api/" with mr_id 7
            // gives an address ending "/pay/7".
            assertEquals(backend.baseUrl().replace("/node-api/", "/pay/") + deposits.getJSONObject(0).getString("mr_id"),
                    web.getStringExtra("url"));
            assertEquals(0, backend.balance(mobile));
        } finally {
            backend.setDepositRoute("0");
        }
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        backend.setDepositRoute("1");
        try {
            AddCashActivity a = launch(AddCashActivity.class);
            waitLoaded(a.pDialog);
            serverErrors();
            ((EditText) a.findViewById(R.id.et_add_cash)).setText("300");
            a.findViewById(R.id.btn_add_cash).performClick();
            waitForToast("Something went wrong, please try again");
            assertFalse(a.pDialog.isShowing());
            assertNull(shadowOf(app).peekNextStartedActivity());

            // Clearing the recorded toasts makes the next waitForToast need a new toast, raised by
            // the second screen's own failing load.
            ShadowToast.reset();
            AddCashActivity b = launch(AddCashActivity.class);
            waitForToast("Something went wrong, please try again");
            assertFalse(b.pDialog.isShowing());
        } finally {
            backend.setDepositRoute("0");
        }
    }
}
