/*
 * Drives the notification screen against the test backend: two notifications are listed newest
 * first, viewing them resets the unread count, and a row opens its detail. Further tests cover the
 * empty list, an unknown user id, paging by scrolling and a failing server. One test binds the
 * adapter directly with two models.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.AppTest;
import com.pridevia.R;
import com.pridevia.adapter.NotificationAdapter;
import com.pridevia.model.NotificationModel;
import com.pridevia.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

/** The notification list and a notification's detail. */
public class NotificationActivityTest extends AppTest {

    @Test
    public void listsTheUsersNotificationsAndOpensOne() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 200);
        String id = PreferenceManager.readString(app, "id", "");
        // Signing in and one credit of 200 give two notifications, Welcome and Money added, both
        // unread before the list is opened.
        assertEquals(2, post("dashboard/dashboardnew", "user_id", id).getInt("notification_count"));

        NotificationActivity screen = launch(NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_notification);
        // The reply arrives asynchronously, so the test waits until both rows are laid out before
        // reading them.
        waitFor("two rows", () -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("Money added", text(newest.findViewById(R.id.tv_title)));
        assertEquals("₹200 has been added to your wallet.", text(newest.findViewById(R.id.tv_description)));
        assertEquals("Welcome", text(list.getChildAt(1).findViewById(R.id.tv_title)));
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        // Once the list has been loaded, the dashboard reports no unread notifications.
        assertEquals(0, post("dashboard/dashboardnew", "user_id", id).getInt("notification_count"));

        newest.performClick();
        Intent detail = nextStarted(NotificationDetail.class);
        assertEquals("Money added", detail.getStringExtra("title"));
        // The detail screen is built from the intent the row click produced, so the title and text
        // are checked as that click would show them.
        NotificationDetail shown = Robolectric.buildActivity(NotificationDetail.class, detail).setup().get();
        assertEquals("Money added", text(shown.findViewById(R.id.tv_title)));
        assertEquals("₹200 has been added to your wallet.", text(shown.findViewById(R.id.tv_description)));
    }

    @Test
    public void emptyListAndUnknownUser() throws Exception {
        // A mobile registered straight through the backend, with no credit, leads to the
        // no-records view instead of rows.
        String id = post("register/loginWithMobile", "student_phone", newMobile()).getJSONObject("result").getString("user_id");
        PreferenceManager.writeString(app, "id", id);
        NotificationActivity screen = launch(NotificationActivity.class);
        waitFor("no-records view", () -> screen.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        // An id the backend does not know leads to the "User not found" toast.
        PreferenceManager.writeString(app, "id", "unknown");
        launch(NotificationActivity.class);
        waitForToast("User not found");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        String mobile = signIn("Asha");
        // Eleven credits plus the Welcome notice make 12 notifications: a first page of 10, then a
        // second page of 2.
        for (int i = 1; i <= 11; i++) {
            backend.credit(mobile, i);
        }
        NotificationActivity screen = launch(NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_notification);
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // Scrolling far past the end reaches the last row; idling the main looper for 500 ms lets
        // the delayed page load run.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("second page", () -> list.getAdapter().getItemCount() == 12);
        // At the end again: the next page is empty and paging stops.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Reaching the end again loads an empty page, after which has_more_page is false and no
        // load is in progress.
        waitFor("empty page", () -> !screen.has_more_page && !screen.isLoading);
        View last = list.getChildAt(list.getChildCount() - 1);
        // The oldest notification, Welcome, stays last and the count stays 12, so the empty page
        // added no rows.
        assertEquals("Welcome", text(last.findViewById(R.id.tv_title)));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void eachRowShowsItsOwnNotification() {
        NotificationAdapter adapter = new NotificationAdapter(app, Arrays.asList(
                new NotificationModel("1", "First", "one", "", "0", "", "t1"),
                new NotificationModel("2", "Second", "two", "", "0", "", "t2")));
        // Two models with different titles show whether each bound row takes its own model's data.
        View[] rows = bindTwoRowsMadeFirst(adapter);
        assertEquals("First", text(rows[0].findViewById(R.id.tv_title)));
        assertEquals("Second", text(rows[1].findViewById(R.id.tv_title)));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        serverErrors();
        NotificationActivity screen = launch(NotificationActivity.class);
        waitForToast("Something went wrong, please try again");
        // After the failure the progress bar must be hidden, not left spinning.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }
}
