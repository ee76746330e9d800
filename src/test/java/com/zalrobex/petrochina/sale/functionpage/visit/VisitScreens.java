/*
 * Test helpers shared by the visit tests: they log in through the real login screen, build each
 * next activity from the intent the previous one started, and reach into popups, dialogs,
 * fragments and the stub server's JSON state. Activities are not started on their own here, so a
 * flow waits for the started intent and builds the target with open or next, and idle runs the
 * main looper after clicks. TestGeocoder holds a static address list that tests fill before a
 * location lookup and that lasts beyond a single test.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.test.Screens;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * Logging in, starting screens the way the app starts them and working their popups and dialogs.
 */
final class VisitScreens {

    private VisitScreens() {
    }

    /** A dealer through the portal, as the launcher does it. */
    static void loginAsDealer() {
        login(false, "13800000001", "Portal#2026");
    }

    /** The store user store01. */
    static void loginAsStore() {
        login(true, "store01", "store123");
    }

    /**
     * For a store login the lly_md view is clicked before the fields are filled. A dealer login
     * goes on through the H5 page, whose goApp handler the helper calls itself with the token from
     * the intent and dealer D1001, as the page would. Either way the activity started last is only
     * awaited, not built.
     */
    private static void login(boolean store, String account, String password) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        if (store) {
            Screens.click(login, R.id.lly_md);
        }
        Screens.type(login, R.id.login_edt_user, account);
        Screens.type(login, R.id.login_edt_pass, password);
        Screens.click(login, R.id.login_rly_on);
        Intent next = Screens.waitForStarted(login);
        if (!store) {
            H5Activity h5 = Robolectric.buildActivity(H5Activity.class, next).setup().get();
            BridgeWebView page = h5.findViewById(R.id.god_list_webview);
            page.callHandlerFromPage("goApp", "{\"token\":\"" + next.getStringExtra("token") + "\",\"dealer\":\"D1001\"}", null);
            Screens.waitForStarted(h5);
        }
    }

    static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
    }

    /**
     * setup runs create, start and resume with the given intent, so the screen is showing when it
     * is returned.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the activity started last, checking which one it is. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = Screens.waitForStarted(from);
        // A wrong screen fails the test here, before anything is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static void waitForText(Activity activity, String text) {
        Screens.waitFor("the text " + text, () -> Screens.visibleTexts(activity).contains(text));
    }

    /** Clicks the view with the id in the row that shows the text. */
    static void clickInRow(Activity activity, String rowText, int id) {
        View row = rowOf(activity.getWindow().getDecorView(), rowText);
        row.findViewById(id).performClick();
        idle();
    }

    /**
     * Searches depth first for a TextView whose whole text equals the text, and the first match in
     * child order wins. Each RecyclerView level climbs from what was found to its own direct
     * child, so the result is the item view of the outermost RecyclerView holding the text. With
     * no RecyclerView above it, the TextView itself is returned, and null comes back when nothing
     * matches.
     */
    private static View rowOf(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowOf(group.getChildAt(i), text);
                if (found != null) {
                    View row = found;
                    while (row.getParent() != group) {
                        row = (View) row.getParent();
                    }
                    return group instanceof androidx.recyclerview.widget.RecyclerView ? row : found;
                }
            }
        }
        return null;
    }

    /** Clicks an entry of the popup window shown last. */
    static void clickInPopup(int id) {
        // Only the popup shown most recently is used, so a popup opened earlier and still open is
        // not searched.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    /** The row of the popup's list (R.id.rvList) that shows the text. */
    static View popupRow(String text) {
        return find(popupView(null).findViewById(R.id.rvList), text);
    }

    static View popupView(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // Measuring and laying out at a fixed 800 by 1200 pixels gives the views a size, which a
        // RecyclerView needs before it creates and binds rows. This is redone on every call, so
        // rows bound after a click are found too.
        content.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 800, 1200);
        return text == null ? content : find(content, text);
    }

    /**
     * Unlike rowOf, this returns the matching TextView itself: the first one in depth-first order
     * whose whole text is equal, with no partial matches, and null when there is none.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first attached support fragment of the type, or null.
     */
    static <T> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Runs every task queued on the main looper, so work posted by a click is done before the next
     * check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject state() {
        return StubServer.get().state();
    }

    /**
     * The loop does not stop at a match, so with duplicates the last matching record in
     * visitRecords wins; null when none matches.
     */
    static JsonObject record(String field, String value) {
        JsonObject found = null;
        for (JsonElement e : state().getAsJsonArray("visitRecords")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    /** The geocoder of the run: the address it gives for any place comes from the test. */
    @Implements(Geocoder.class)
    public static class TestGeocoder {

        /**
         * Static, so its contents carry over into later tests until a test clears the list.
         */
        static final List<Address> ADDRESSES = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>(ADDRESSES);
        }
    }
}
