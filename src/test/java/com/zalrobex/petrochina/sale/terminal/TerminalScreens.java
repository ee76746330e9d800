package com.zalrobex.petrochina.sale.terminal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalDealersDetailsBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.test.Screens;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Steps of the terminal jobs: logging in to the main screen's terminal tab, opening the screens
 * that a tap starts, picking from the filter popups and the date picker, taking a photo.
 */
final class TerminalScreens {

    private TerminalScreens() {
    }

    /** Logs in as the store user and opens the terminal tab of the main screen. */
    static MainActivity storeTerminalTab() {
        return terminalTab(FunctionScreens.loginAsStore());
    }

    /** Logs in as the dealer through the portal and opens the terminal tab of the main screen. */
    static MainActivity dealerTerminalTab() {
        return terminalTab(FunctionScreens.loginAsDealer());
    }

    private static MainActivity terminalTab(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screens.click(main, R.id.main_ll_terminal);
        return main;
    }

    /** Waits for the screen that the activity started and opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent intent = Screens.waitForStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the screen shows every text (rows need a layout pass, so time moves on too). */
    static void waitForTexts(Activity activity, String... texts) {
        try {
            Screens.waitFor("the texts", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return Screens.visibleTexts(activity).containsAll(List.of(texts));
            });
        } catch (AssertionError e) {
            throw new AssertionError("expected " + List.of(texts) + " on " + Screens.visibleTexts(activity));
        }
    }

    /** Taps the row of a list that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        if (!tapRowIfShown(list, text)) {
            throw new AssertionError("no row shows " + text);
        }
    }

    /** Lays the list out and taps the row that shows the text, if one does ("" taps none). */
    private static boolean tapRowIfShown(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (!text.isEmpty() && shows(row, text)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    /** Taps a view (by id) inside the row of a list that shows the text. */
    static void tapInRow(RecyclerView list, String text, int id) {
        tapRow(list, text);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Picks the entry with the text from the drop-down popup that is open. */
    static void pickInPopup(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapRow(popup.getContentView().findViewById(R.id.rv_role_area_select), text);
    }

    /** Taps a button of the open popup (the photo source sheet). */
    static void tapInPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the day in the date picker that is open and confirms it. */
    static void pickDate(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.set(year, month - 1, day);
        TimePickerView picker = TimePickerView.getShowing();
        picker.setPicked(date.getTime());
        picker.returnData();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a camera app answer ACTION_IMAGE_CAPTURE, as a device with a camera has one. As on a device,
     * the public folders lie in the external storage, which the FileProvider then reads anew.
     */
    static void installCamera(Activity activity) {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
    }

    /** The camera app's part: writes the picture where the screen asked and returns OK. */
    static void takePhoto(Activity activity, byte[] picture) throws IOException {
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The Uri names a picture in the public DCIM folder, as the camera finds through the FileProvider.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog that is open, once its content shows the text. */
    static Dialog waitForDialog(String text) {
        Screens.waitFor("a dialog with " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
        });
        return ShadowDialog.getLatestDialog();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * What the mine tab does before its edit button opens the editor: loads the store's details and
     * keeps them under "storesInfo". Returns the contact line the tab shows.
     */
    static String loadMyStoreAsTheMineTabDoes() {
        String[] shown = new String[1];
        new TerminalPresenterImpl().getTerminalStoresDetails(LoginBean.getInstance().getOrgid(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean result) {
                TerminalDealersDetailsBean.DataBean data = GsonUtil.getRealBeanFromT(result, TerminalDealersDetailsBean.class).getData();
                SPUtils.getInstance().put("storesInfo", JSON.toJSONString(data));
                shown[0] = "联系人：" + data.getStore().getContacts();
            }

            @Override
            public void onError(ApiException e) {
                throw new AssertionError(e);
            }
        });
        Screens.waitFor("the store's details", () -> shown[0] != null);
        return shown[0];
    }

    /** Taps the button until its drop-down offers the text (its list loads from the server), then picks it. */
    static void pickFromButton(Activity activity, int button, String text) {
        Screens.waitFor(text + " in the drop-down", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Screens.click(activity, button);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView list = popup.getContentView().findViewById(R.id.rv_role_area_select);
            tapRowIfShown(list, "");
            if (shows(list, text)) {
                return true;
            }
            popup.dismiss();
            return false;
        });
        pickInPopup(text);
    }
}
