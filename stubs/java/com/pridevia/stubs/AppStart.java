// Stand-in for the device and its launcher: runs the app under Robolectric (its host here) against the
// backend stand-in, the way a launcher starts it, and lets a person use it from the terminal. The host's
// part (an ANDROID_ID, the clock, idling the main looper, following started activities) is done here.
package com.pridevia.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Commands, one a line: tap ID [N] (the Nth view with that id, in list order) | type ID [N] TEXT | select ID INDEX
 * | scroll ID | pull ID | back | wait SECONDS | show | credit MOBILE AMOUNT | quit.
 * After each command the main looper runs on and the screen (activity, visible texts with field errors,
 * web addresses, dialog, toast) is printed, with each view's id in brackets.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private Application app;
    private int toastsSeen;

    public static void main(String[] args) {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit posts replies to the main looper, as on a device
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("pridevia.backend.port", 8088));
        System.setProperty("pridevia.api.url", backend.baseUrl());
        System.out.println("Backend stand-in at " + backend.baseUrl());
        app = ApplicationProvider.getApplicationContext();
        // As on a phone: the public Pictures folder lies on external storage, the FileProvider's root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("pridevia.device", "device-1"));
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launcher);
        settle(Duration.ofSeconds(3));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit": backend.stop(); return;
                    case "tap": tap(find(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1)); break;
                    case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "select": ((android.widget.AdapterView<?>) find(words[1], 1)).setSelection(Integer.parseInt(words[2])); break;
                    case "scroll": View list = find(words[1], 1); list.scrollBy(0, list.getHeight()); break;
                    case "pull": pull(find(words[1], 1)); break;
                    case "back": current().onBackPressed(); break;
                    case "wait": settle(Duration.ofSeconds(Long.parseLong(words[1]))); break;
                    case "credit": backend.credit(words[1], Long.parseLong(words[2])); break;
                    case "show": case "": break;
                    default: System.out.println("commands: tap ID [N] | type ID [N] TEXT | select ID INDEX | scroll ID | pull ID | back | wait SECONDS | show | credit MOBILE AMOUNT | quit");
                }
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println("! " + e);
            }
            settle(Duration.ofMillis(500));
        }
        backend.stop();
    }

    private Activity current() {
        return screens.peek().get();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!screens.isEmpty()) {
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(screen, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) until replies have arrived, following started activities. */
    private void settle(Duration appTime) throws InterruptedException {
        long steps = Math.max(1, appTime.toMillis() / 100);
        for (int i = 0; i < steps + 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i < steps ? 100 : 0));
            DrawerLayout drawer = current().findViewById(com.pridevia.R.id.drawer);
            if (drawer != null) {
                drawer.computeScroll(); // steps the drawer's slide, as drawing does on a phone
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(next);
                } else {
                    System.out.println(">> intent for another app: " + next + (next.getData() == null ? "" : " data=" + next.getDataString()) + " " + extras(next));
                }
            }
            while (screens.size() > 1 && current().isFinishing()) {
                screens.pop().pause().stop().destroy();
                screens.peek().restart().resume();
            }
            Thread.sleep(30);
        }
        print();
    }

    private static String extras(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return (intent.getExtras() == null ? "" : intent.getExtras().toString()) + (inner == null ? "" : " " + inner + " " + inner.getExtras());
    }

    /** type ID TEXT, or type ID N TEXT for the Nth field where several fields share that id. */
    private void type(String id, String rest) {
        String[] nth = rest.split(" ", 2);
        boolean nthField = nth.length == 2 && nth[0].matches("\\d+") && views(id).size() > 1;
        TextView field = (TextView) find(id, nthField ? Integer.parseInt(nth[0]) : 1);
        if (enabled(field)) {
            field.setText(nthField ? nth[1] : rest);
        }
    }

    private void tap(View view) {
        if (enabled(view)) {
            view.performClick();
        }
    }

    /** A finger can't work a disabled view: it is named and left alone. */
    private boolean enabled(View view) {
        if (!view.isEnabled()) {
            System.out.println("! " + idName(view) + " is disabled");
        }
        return view.isEnabled();
    }

    /**
     * A finger's pull down from the top of the view, well past the distance that starts a refresh. Once
     * the spinner has moved into place, its view's onAnimationEnd is called, as drawing does on a phone
     * (nothing is drawn here); that is what calls the refresh listener.
     */
    private static void pull(View view) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        for (int y = 21; y < 1000; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        if (view instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) view).isRefreshing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            java.lang.reflect.Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
            animationEnd.setAccessible(true);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View spinner = ((ViewGroup) view).getChildAt(i);
                if (spinner.getClass().getSimpleName().equals("CircleImageView")) {
                    animationEnd.invoke(spinner);
                }
            }
        }
    }

    private View find(String id, int nth) {
        java.util.List<View> found = views(id);
        if (found.size() < nth) {
            throw new IllegalArgumentException("no view number " + nth + " with id " + id + " on this screen");
        }
        return found.get(nth - 1);
    }

    /** The visible views with that id: the dialog's, else the screen's. */
    private java.util.List<View> views(String id) {
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<View> found = new java.util.ArrayList<>();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), res, found);
        }
        if (found.isEmpty()) {
            collect(current().getWindow().getDecorView(), res, found);
        }
        return found;
    }

    private static void collect(View view, int id, java.util.List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private void print() {
        System.out.println("== " + current().getClass().getSimpleName() + (current().isFinishing() ? " (finishing)" : ""));
        StringBuilder out = new StringBuilder();
        texts(current().getWindow().getDecorView(), out, true);
        System.out.print(out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            StringBuilder d = new StringBuilder();
            texts(dialog.getWindow().getDecorView(), d, true);
            System.out.print("-- dialog:\n" + d);
        }
        int toasts = shadowOf(app).getShownToasts().size();
        if (toasts > toastsSeen) {
            toastsSeen = toasts;
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private String idName(View view) {
        return view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) : "";
    }

    /** For a text that isn't clickable itself: the id of the clickable view around it, which tap takes. */
    private String tapTarget(View view) {
        for (android.view.ViewParent p = view.getParent(); !view.isClickable() && p instanceof View; p = p.getParent()) {
            if (((View) p).isClickable()) {
                return ((View) p).getId() > 0 ? "  (tap " + idName((View) p) + ")" : "";
            }
        }
        return "";
    }

    /** Whether a visible text (or a field's hint) stands in the view or below it. */
    private static boolean holdsText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && (((TextView) view).length() > 0 || view instanceof EditText && ((TextView) view).getHint() != null)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holdsText(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Visible texts (a field's error after "!!", a box's state as [x] or [ ]), clickable views with an id and no
     * text (by their content description, or "button"), and the address each WebView, hidden or not, was asked to load.
     */
    private void texts(View view, StringBuilder out, boolean shown) {
        shown &= view.getVisibility() == View.VISIBLE;
        String id = idName(view);
        if (view instanceof WebView) {
            out.append("  [").append(id).append("] web page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        }
        String text = "";
        if (shown && view instanceof TextView) {
            TextView t = (TextView) view;
            text = t.getText().toString();
            if (text.isEmpty() && view instanceof EditText && t.getHint() != null) {
                text = "(" + t.getHint() + ")";
            }
            if (t.getError() != null) {
                text += " !! " + t.getError();
            }
        }
        if (shown && text.isEmpty() && view.isClickable() && !id.isEmpty() && !holdsText(view)) {
            text = "(" + (view.getContentDescription() != null ? view.getContentDescription() : "button") + ")";
        }
        if (view instanceof CompoundButton && !text.isEmpty()) {
            text = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text;
        }
        if (!text.isEmpty()) {
            out.append("  [").append(id).append("] ").append(text.replace('\n', ' ')).append(tapTarget(view)).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out, shown);
            }
        }
        if (shown && !id.isEmpty() && view instanceof ViewGroup && view.canScrollVertically(1)) {
            out.append("  [").append(id).append("] ... more below (scroll ").append(id).append(")\n");
        }
    }
}
