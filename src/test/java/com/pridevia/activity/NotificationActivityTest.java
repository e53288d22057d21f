package com.pridevia.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.AppTest;
import com.pridevia.R;
import com.pridevia.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J26: the notification list and a notification's detail. */
public class NotificationActivityTest extends AppTest {

    @Test
    public void listsTheUsersNotificationsAndOpensOne() throws Exception {
        String mobile = signIn("Asha");
        backend.credit(mobile, 200);
        String id = PreferenceManager.readString(app, "id", "");
        assertEquals(2, post("dashboard/dashboardnew", "user_id", id).getInt("notification_count"));

        NotificationActivity screen = launch(NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_notification);
        waitFor("two rows", () -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("Money added", text(newest.findViewById(R.id.tv_title)));
        assertEquals("₹200 has been added to your wallet.", text(newest.findViewById(R.id.tv_description)));
        assertEquals("Welcome", text(list.getChildAt(1).findViewById(R.id.tv_title)));
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, post("dashboard/dashboardnew", "user_id", id).getInt("notification_count"));

        newest.performClick();
        Intent detail = nextStarted(NotificationDetail.class);
        assertEquals("Money added", detail.getStringExtra("title"));
        NotificationDetail shown = Robolectric.buildActivity(NotificationDetail.class, detail).setup().get();
        assertEquals("Money added", text(shown.findViewById(R.id.tv_title)));
        assertEquals("₹200 has been added to your wallet.", text(shown.findViewById(R.id.tv_description)));
    }

    @Test
    public void emptyListAndUnknownUser() throws Exception {
        String id = post("register/loginWithMobile", "student_phone", newMobile()).getJSONObject("result").getString("user_id");
        PreferenceManager.writeString(app, "id", id);
        NotificationActivity screen = launch(NotificationActivity.class);
        waitFor("no-records view", () -> screen.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        PreferenceManager.writeString(app, "id", "unknown");
        launch(NotificationActivity.class);
        waitForToast("User not found");
    }
}
