package com.zalrobex.petrochina.sale.functionpage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.test.Screens;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Helpers for the function page's screens: logging in first, opening a screen the way the function
 * page does, and working the rows of lists and popups.
 */
public final class FunctionScreens {

    private FunctionScreens() {
    }

    /** Logs in on the launcher as the store user store01. */
    public static Intent loginAsStore() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Screens.click(login, R.id.lly_md);
        Screens.type(login, R.id.login_edt_user, "store01");
        Screens.type(login, R.id.login_edt_pass, "store123");
        Screens.click(login, R.id.login_rly_on);
        return Screens.waitForStarted(login);
    }

    /** Logs in as the dealer dealer01, through the portal and its hand-over to the app. */
    public static Intent loginAsDealer() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Screens.type(login, R.id.login_edt_user, "13800000001");
        Screens.type(login, R.id.login_edt_pass, "Portal#2026");
        Screens.click(login, R.id.login_rly_on);
        Intent portal = Screens.waitForStarted(login);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, portal).setup().get();
        BridgeWebView page = h5.findViewById(R.id.god_list_webview);
        page.callHandlerFromPage("goApp", "{\"token\":\"" + portal.getStringExtra("token") + "\",\"dealer\":\"D1001\"}", null);
        return Screens.waitForStarted(h5);
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        return controller.setup().get();
    }

    /** Opens the screen that the activity (or, through ActivityUtils, the application) started last. */
    public static Activity openStarted(Activity from) {
        Intent[] started = new Intent[1];
        Screens.waitFor("a screen to open", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent intent = started[0];
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out, so that its rows exist, and returns the row views. */
    public static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.getAdapter() == null) {
            return new ArrayList<>();
        }
        if (list.getWidth() == 0 || list.getChildCount() < list.getAdapter().getItemCount()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 10000);
        }
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts a row shows. */
    public static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        collect(row, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of all rows of the list. */
    public static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.addAll(texts(row));
        }
        return texts;
    }

    /** Clicks the view (the row itself for View.NO_ID) in the first row that shows the text. */
    public static void clickInRow(RecyclerView list, String text, int viewId) {
        for (View row : rows(list)) {
            if (texts(row).stream().anyMatch(t -> t.contains(text))) {
                (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + rowTexts(list));
    }

    /** Picks the option with the text in the popup list that is open now. */
    public static void pickInPopup(int listId, String option, int viewId) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickInRow(popup.getContentView().findViewById(listId), option, viewId);
    }

    public static void waitForRows(RecyclerView list, String text) {
        Screens.waitFor(text + " in the list", () -> rowTexts(list).stream().anyMatch(t -> t.contains(text)));
    }
}
