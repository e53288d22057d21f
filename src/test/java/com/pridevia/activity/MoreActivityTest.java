/*
 * Checks that the More screen is titled "More" and that clicking each of its five rows starts
 * CustomWebActivity with that row's title and page URL as extras.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pridevia.AppTest;
import com.pridevia.R;
import com.pridevia.web.CustomWebActivity;

import org.junit.Test;

/** Each row of More opens its page in the web viewer. */
public class MoreActivityTest extends AppTest {

    @Test
    public void eachRowOpensItsPage() {
        MoreActivity more = launch(MoreActivity.class);
        assertEquals("More", text(more.findViewById(R.id.txt_title)));
        // Each entry holds a view id, the expected "title" extra and the expected "url" extra;
        // Terms & Condition and Legal expect the same URL.
        Object[][] rows = {
                {R.id.privacy_policy, "Privacy Policy", "https://app-site.example/pages/privacy-policy"},
                {R.id.terms_condition, "Terms & Condition", "https://app-site.example/pages/terms-conditions"},
                {R.id.legal, "Legal", "https://app-site.example/pages/terms-conditions"},
                {R.id.referral_policy, "Referral Policy", "https://app-site.example/pages/refer-policy"},
                {R.id.how_to_play, "How to Play", "https://app-site.example/pages/how-to-play"}};
        for (Object[] row : rows) {
            more.findViewById((Integer) row[0]).performClick();
            // Read right after each click, so each started intent is paired with the row just
            // clicked.
            Intent page = nextStarted(CustomWebActivity.class);
            assertEquals(row[1], page.getStringExtra("title"));
            assertEquals(row[2], page.getStringExtra("url"));
        }
    }
}
