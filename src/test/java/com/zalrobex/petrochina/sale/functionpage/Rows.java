package com.zalrobex.petrochina.sale.functionpage;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrobex.test.Screens;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.RuntimeEnvironment;

/**
 * Lists and popups of the function-page screens: wait for rows, tap a row by its text.
 */
public final class Rows {

    private Rows() {
    }

    /** Waits until every text shows on the screen (texts compared without surrounding blanks). */
    public static void waitForTexts(Activity activity, String... texts) {
        Screens.waitFor(String.join(", ", texts), () -> Screens.visibleTexts(activity).stream().map(String::trim)
                .collect(Collectors.toList()).containsAll(List.of(texts)));
    }

    /** The content of the popup window opened last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the clickable row (or button) that shows the text in a popup or list, as a finger would. */
    public static void click(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = find(root, text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
