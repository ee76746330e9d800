/*
 * Robolectric tests that drive the app's scan paths against StubServer. Codes typed into
 * ScanActivity, or presented through ScannerInerface to IScanActivity, are expected to reach the
 * trace, logistics, inspection and dispatch screens. BarcodeDecoder is checked against a QR image
 * built with ZXing. Every test first runs login(), which stores dealer 1001 through SPUtils and
 * grants the runtime permissions, so screens find a logged-in user who may use the camera and
 * location. loginAs() and the code constants are reused by the stock and wallet tests.
 */
package com.zalrobex.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import com.android.barcodescandemo.ScannerInerface;
import com.google.coffee.fast.BarcodeDecoder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanletix.IScanActivity;
import com.scan.ScanActivity;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;
import com.zalrobex.warehouse.activity.InspectionResultsActivity;
import com.zalrobex.warehouse.activity.LogisticsQueryResultsActivity;
import com.zalrobex.warehouse.activity.TraceManagerActivity;
import com.zalrobex.warehouse.activity.TraceResultActivity;
import com.zalrobex.warehouse.activity.dispatch.OutDispatchActivity;
import com.zalrobex.warehouse.bean.gjw.Dealer;
import com.zalrobex.warehouse.utils.GetCodeWayUtils;
import com.zalrobex.warehouse.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * Scanning by camera and PDA, anti-counterfeit, trace, inspection and the decoder.
 */
@RunWith(AppTestRunner.class)
public class ScanJobsTest {

    /**
     * Bottle code that the tests expect screens to pull back out of BOTTLE_URL, where it is the
     * value of the c query parameter; the logistics test asserts the extracted extra equals this
     * string.
     */
    static final String BOTTLE = "GB2026010100000011";
    static final String BOTTLE_URL = "http://qr.lube-brand.example?c=" + BOTTLE;
    /**
     * Box code that the trace and stock-take tests use as the parent of bottles in the server
     * data.
     */
    static final String BOX = "BX20260101000000000000001";

    /** Logs in the warehouse user of the given organisation, who has let the app scan and locate. */
    static void loginAs(String orgid, String name, String address) {
        // The same orgid is passed as the first two constructor arguments, and the fields the
        // tests never read are left as empty strings.
        SPUtils.setUser(new Dealer(orgid, orgid, "", name, address, "", "", "", "", "", ""));
        // Permissions are granted on the application's shadow, so checks made by any screen of
        // this application pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Types the code into the open camera scan screen and presses 扫码. */
    static ScanActivity scan(Activity from, String... codes) {
        // The caller must already have started ScanActivity; its intent is taken and checked first
        // so the scanner is built with whatever extras the caller passed.
        Intent intent = Screens.waitForStarted(from);
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // Each code is typed and submitted in turn on the same scanner, so three codes give three
        // separate scans.
        for (String code : codes) {
            Screens.type(scanner, ScanActivity.ID_CODE, code);
            Screens.click(scanner, ScanActivity.ID_SCAN);
        }
        return scanner;
    }

    @Before
    public void login() {
        loginAs("1001", "华北润滑油经销商", "北环路66号");
    }

    @Test
    public void cameraScansGoIntoTheScanningScreenAsBottleAndBoxCodes() {
        TraceManagerActivity trace = Robolectric.buildActivity(TraceManagerActivity.class).setup().get();
        Screens.click(trace, R.id.imgbtn_scan);
        // Three scans: the URL form of a bottle, a box and text that is no code; only the last
        // should produce the "无效码" message.
        ScanActivity scanner = scan(trace, BOTTLE_URL, BOX, "not-a-code");
        Screens.waitForMessage(scanner, "无效码");
        // The scanner opened from the trace screen shows "召回出库".
        assertTrue(Screens.visibleTexts(scanner).contains("召回出库"));
        // The two valid codes appear on the trace screen with their kinds, and the bottle appears
        // as the bare code, not the URL.
        assertTrue(Screens.visibleTexts(trace).containsAll(java.util.List.of("桶码", BOTTLE, "箱码", BOX)));
    }

    @Test
    public void antiCounterfeitScanShowsTheBottlesLogistics() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Mode "10" opens the scanner from a bare Activity; the assertions show that its result
        // starts LogisticsQueryResultsActivity.
        GetCodeWayUtils.obtainCodeActivity(home, "10");
        ScanActivity scanner = scan(home, BOTTLE_URL);
        Intent result = Screens.waitForStarted(scanner);
        // The c parameter of the URL is passed on as the logisticsCode extra.
        assertEquals(BOTTLE, result.getStringExtra("logisticsCode"));
        LogisticsQueryResultsActivity page = Robolectric.buildActivity(LogisticsQueryResultsActivity.class, result).setup().get();
        Screens.waitForMessage(page, "单据号：RK2025120100001");
        assertTrue(Screens.visibleTexts(page).containsAll(java.util.List.of("产品名称：天润 SN 5W-30 4L", "桶码：" + BOTTLE)));
    }

    @Test
    public void traceCheckShowsTheProductBoxBottleTree() {
        TraceManagerActivity trace = Robolectric.buildActivity(TraceManagerActivity.class).setup().get();
        // The code is typed, put into the list with btn_add and then queried with btn_commit,
        // which starts the result screen.
        Screens.type(trace, R.id.edt_trace_code, BOX);
        Screens.click(trace, R.id.btn_add);
        Screens.click(trace, R.id.btn_commit);
        Intent intent = Screens.waitForStarted(trace);
        TraceResultActivity result = Robolectric.buildActivity(TraceResultActivity.class, intent).setup().get();
        // The result screen's posted work is run before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The tree lists the box, one of its bottles (…14, a different bottle from BOTTLE) and the
        // owner taken from the logged-in dealer.
        assertTrue(Screens.visibleTexts(result).containsAll(java.util.List.of("产品名称：天润 SN 5W-30 4L",
                "箱码：" + BOX, "桶码：GB2026010100000014", "商品所属人：华北润滑油经销商")));
    }

    @Test
    public void traceOfAnUnknownCodeShowsTheServersMessage() {
        TraceManagerActivity trace = Robolectric.buildActivity(TraceManagerActivity.class).setup().get();
        // A code for which the server holds no trace data.
        Screens.type(trace, R.id.edt_trace_code, "GB2026019999999999");
        Screens.click(trace, R.id.btn_add);
        Screens.click(trace, R.id.btn_commit);
        Screens.waitForMessage(trace, "未查询到码GB2026019999999999的追溯信息");
        // No result screen opens; only the server's message is shown.
        assertNull(shadowOf(trace).getNextStartedActivity());
    }

    @Test
    public void inspectionScanShowsWhereTheGoodsWereShippedAndReportsThem() {
        // Logs in through the launcher as a store user, whose main screen offers the inspection
        // button.
        com.zalrobex.warehouse.activity.MainActivity main = WarehouseStartJobsTest.start("store01", "store123");
        Screens.click(main, R.id.imb_inspect);
        ScanActivity scanner = scan(main, "http://qr.lube-brand.example?c=GB2026010100000031");
        assertTrue(Screens.visibleTexts(scanner).contains("稽查扫码"));
        Intent intent = Screens.waitForStarted(scanner);
        InspectionResultsActivity page = Robolectric.buildActivity(InspectionResultsActivity.class, intent).setup().get();
        Screens.waitForMessage(page, "出库单号：PD2025121000001");
        assertTrue(Screens.visibleTexts(page).containsAll(java.util.List.of("发货方：华北润滑油经销商",
                "收货方：城东加油站便利店", "收货地址：城东路18号", "稽查位置：城东路18号")));
        // btn_trouble sends a report; the server then holds exactly one entry in
        // inspectionReports.
        Screens.click(page, R.id.btn_trouble);
        Screens.waitForMessage(page, "已举报");
        assertEquals(1, StubServer.get().state().getAsJsonArray("inspectionReports").size());
    }

    @Test
    public void pdaScannerSendsCodesSingleAndContinuousAndStoreCodesOpenDispatch() {
        TraceManagerActivity trace = Robolectric.buildActivity(TraceManagerActivity.class).setup().get();
        // Workstate "9" makes the PDA screen forward codes to the trace screen opened above:
        // iv_in_purchase takes a single scan and iv_in_adjust starts continuous scanning.
        IScanActivity pda = Robolectric.buildActivity(IScanActivity.class,
                new Intent().putExtra("workstate", "9")).setup().get();
        ScannerInerface.present(BOTTLE_URL);
        Screens.click(pda, R.id.iv_in_purchase);
        ScannerInerface.present(BOX);
        Screens.click(pda, R.id.iv_in_adjust);
        // Delivery is asynchronous, so the test polls until both codes show.
        Screens.waitFor("two codes", () -> Screens.visibleTexts(trace).containsAll(java.util.List.of(BOTTLE, BOX)));
        // A second tap on continuous scan keeps the one scan loop.
        long loops = continuousScanLoops();
        Screens.click(pda, R.id.iv_in_adjust);
        assertEquals(loops, continuousScanLoops());
        // A result in continuous mode leaves the main thread free; releasing the key ends the loop.
        long start = System.currentTimeMillis();
        // A scan result arrives as a broadcast with action SCANRESULT and the code in the "value"
        // extra.
        pda.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", BOX));
        shadowOf(Looper.getMainLooper()).idle();
        // Measured in real time: handling one result with the looper idled must take under a
        // second.
        assertTrue(System.currentTimeMillis() - start < 1000);
        // Releasing key code 140 ends the continuous loop, which the thread count then shows as
        // one fewer.
        pda.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 140));
        Screens.waitFor("the scan loop to end", () -> continuousScanLoops() == loops - 1);
        pda.finish();

        // Workstate "8" treats the code as JSON carrying key, orderno, storeid and a URL-encoded
        // storename, and opens OutDispatchActivity.
        IScanActivity target = Robolectric.buildActivity(IScanActivity.class,
                new Intent().putExtra("workstate", "8")).setup().get();
        ScannerInerface.present("{\"key\":\"k1\",\"orderno\":\"R1\",\"storeid\":3002,\"storename\":\"%E5%9F%8E%E8%A5%BF\"}");
        Screens.click(target, R.id.iv_in_purchase);
        Intent dispatch = Screens.waitForStarted(target);
        assertEquals(OutDispatchActivity.class.getName(), dispatch.getComponent().getClassName());
    }

    @Test
    public void decoderReadsAQrCodeFromAnImageOnceThePhoneStateMayBeRead() throws Exception {
        // Renders BOTTLE_URL as a 200 by 200 QR matrix.
        BitMatrix matrix = new QRCodeWriter().encode(BOTTLE_URL, BarcodeFormat.QR_CODE, 200, 200);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_PHONE_STATE");
        // Without READ_PHONE_STATE decodeBitmap returns null; after the grant the same image
        // decodes to the full URL.
        assertNull(BarcodeDecoder.getInstance(RuntimeEnvironment.getApplication()).decodeBitmap(image(matrix)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        assertEquals(BOTTLE_URL, BarcodeDecoder.getInstance(RuntimeEnvironment.getApplication()).decodeBitmap(image(matrix)));

        // decodeBitmap closed the decoder: nothing is open until openDecoder, and settings then apply.
        BarcodeDecoder decoder = BarcodeDecoder.getInstance(RuntimeEnvironment.getApplication());
        // While closed, startScan and setParams return false; after openDecoder(200, 200)
        // setParams returns true.
        assertFalse(decoder.startScan());
        assertFalse(decoder.setParams(BarcodeDecoder.PARAM_5, BarcodeDecoder.PARAM_7));
        assertTrue(decoder.openDecoder(200, 200));
        assertTrue(decoder.setParams(BarcodeDecoder.PARAM_2, 1));
        assertTrue(decoder.setParams(BarcodeDecoder.PARAM_5, BarcodeDecoder.PARAM_7));
        // Closes the decoder again so the instance is left as decodeBitmap leaves it.
        decoder.closeDecoder();
    }

    /**
     * Counts live JVM threads whose runtime class is IScanActivity$ContinuesScanThread, compared
     * by name string; the PDA test compares counts before and after a second tap and after the key
     * release.
     */
    private static long continuousScanLoops() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getClass().getName().equals(IScanActivity.class.getName() + "$ContinuesScanThread"))
                .count();
    }

    /**
     * Copies the matrix into an ARGB_8888 bitmap pixel by pixel, set bits black and clear bits
     * white; 200 by 200 gives 40000 setPixel calls.
     */
    private static Bitmap image(BitMatrix matrix) {
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
