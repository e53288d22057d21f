/*
 * Tests the refer-and-earn screen: it shows the user's share code from the backend, and its share
 * button saves an image under Pictures/Receipts and starts a chooser whose SEND intent carries
 * that image and the server's share texts. The public Pictures folder is redirected onto external
 * storage before each test so the saved image lies under the FileProvider's root. Other tests
 * cover a folder that cannot be created, an unknown user and a failing server.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.pridevia.AppTest;
import com.pridevia.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Refer and earn shows the user's code and shares an image with the server's texts. */
public class ShareEarnActivityTest extends AppTest {

    /**
     * Pictures/Receipts, where the shared image is expected; set before each test after the
     * redirect.
     */
    private File receipts;

    @Before
    public void publicPicturesOnExternalStorage() {
        // As on a device: the public Pictures folder lies on external storage, the FileProvider's root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Resolved after the redirect, so it lies under external storage.
        receipts = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Receipts");
    }

    private ShareEarnActivity open(String mobile) throws Exception {
        ShareEarnActivity screen = launch(ShareEarnActivity.class);
        // The code comes from the backend's user record; the screen showing it means its reply has
        // been handled.
        String code = backend.user(mobile).getString("user_share_code");
        waitFor("share code", () -> code.equals(text(screen.findViewById(R.id.tv_share_code))));
        return screen;
    }

    @Test
    public void showsShareCodeAndSharesTheSavedImageWithServerTexts() throws Exception {
        String mobile = signIn("Asha");
        // Images saved by earlier shares stay in the folder.
        receipts.mkdirs();
        // Twenty empty files, receipt_20200110_000000.png through receipt_20200129_000000.png, so
        // a share that reused an existing file would be caught.
        for (int i = 10; i < 30; i++) {
            new File(receipts, "receipt_202001" + i + "_000000.png").createNewFile();
        }
        // Snapshot of the names present before sharing, compared with the shared file's name
        // below.
        Set<String> before = new HashSet<>(Arrays.asList(receipts.list()));
        ShareEarnActivity screen = open(mobile);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_share).getVisibility());

        screen.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser; the real SEND intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The same texts endpoint the screen reads is queried here, so the message is compared
        // with what the backend returns.
        JSONObject texts = post("register/sharetext", "user_id", backend.user(mobile).getString("user_id"));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Join me on the app", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(texts.getString("text_share_message"), send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(backend.user(mobile).getString("user_share_code")));
        // Without the read-grant flag the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pridevia.fileprovider", image.getAuthority());
        String name = image.getLastPathSegment();
        // The shared name must be new, not one of the twenty files made before.
        assertTrue("shared an older image " + name, !before.contains(name));
        // The newly written image must not be empty.
        assertTrue(new File(receipts, name).length() > 0);
    }

    @Test
    public void unwritableFolderOrUnknownUserShareNothing() throws Exception {
        String mobile = signIn("Asha");
        // The parent folder is made first so a plain file can take the folder's place.
        receipts.getParentFile().mkdirs();
        receipts.createNewFile(); // a file where the folder should be: it can't be created
        open(mobile).findViewById(R.id.btn_share).performClick();
        waitForToast("Failed to save image");
        // A failed save starts no chooser.
        assertNull(shadowOf(app).getNextStartedActivity());

        com.pridevia.utils.PreferenceManager.writeString(app, "id", "unknown");
        ShareEarnActivity screen = launch(ShareEarnActivity.class);
        waitForToast("User not found");
        // With no user found the share code stays empty, and sharing still starts nothing.
        assertEquals("", text(screen.findViewById(R.id.tv_share_code)));
        screen.findViewById(R.id.btn_share).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        serverErrors();
        ShareEarnActivity screen = launch(ShareEarnActivity.class);
        waitForToast("Something went wrong, please try again");
        // A failed load leaves the share code empty.
        assertEquals("", text(screen.findViewById(R.id.tv_share_code)));
    }
}
