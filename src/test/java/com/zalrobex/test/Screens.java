package com.zalrobex.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zhouyou.http.EasyHttp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * What a person sees and does on a screen: visible texts, typing, clicking, waiting for answers.
 */
public final class Screens {

    private Screens() {
    }

    /** The texts of the visible views, top to bottom (an empty field shows its hint). */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks as a person would: once the screen has loaded, a second after whatever came before. */
    public static void click(Activity activity, int id) {
        settle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request of the app's HTTP clients is under way, running their answers. */
    public static void settle() {
        Dispatcher easy = EasyHttp.getOkHttpClient().dispatcher();
        Dispatcher utils = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor("the requests under way", () -> easy.runningCallsCount() + utils.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor("a screen to open", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits until the message shows, as a toast or on the activity's window. */
    public static void waitForMessage(Activity activity, String message) {
        waitFor("the message " + message, () -> messages(activity).contains(message));
    }

    private static List<String> messages(Activity activity) {
        List<String> texts = visibleTexts(activity);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            texts.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
            if (toast.getView() != null) {
                collect(toast.getView(), texts);
            }
        }
        return texts;
    }
}
