/*
 * Exercises material issuing against the server stub. A dealer issues to units, is refused bad
 * counts, checks a unit's stock, edits and deletes issues and signs for receipts, and a store
 * signs as well. stock() and issue() read the stub's JSON state directly, so the assertions check
 * what a UI action stored, not only what the screen shows. Most tests start from openMaterials()
 * (dealer login, then the unit list), and assign() carries an issue from the unit row through the
 * material choice dialog and count fields to the issue button. Stored state is read only after the
 * screen shows its success dialog or message.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.clickInRow;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.open;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.openStarted;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.rowTexts;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.rows;
import static com.zalrobex.petrochina.sale.functionpage.FunctionScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.FunctionScreens;
import com.zalrobex.test.AppTestRunner;
import com.zalrobex.test.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/**
 * A dealer issues materials to its dealers and stores, checks their stock, edits and
 * deletes its issues; dealers and stores sign for what they receive.
 */
@RunWith(AppTestRunner.class)
public class MaterielJobsTest {

    /**
     * Scans for the first entry matching both the dealer and material ids and returns its num. If
     * no entry matches it returns 0, so a missing stock entry and an empty one assert alike.
     */
    private static int stock(int dealerId, int materielId) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("materialStock")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("dealerId").getAsInt() == dealerId && s.get("materielId").getAsInt() == materielId) {
                return s.get("num").getAsInt();
            }
        }
        return 0;
    }

    /**
     * Returns the stored issue with this id, or null if there is none. Tests use the null to show
     * that no issue was created or that a deletion removed it.
     */
    private static JsonObject issue(int id) {
        for (JsonElement e : StubServer.get().state().getAsJsonArray("materialIssues")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static RecyclerView list(Activity screen, int id) {
        // The generic findViewById infers RecyclerView, so an id naming another view type throws a
        // ClassCastException at the caller.
        return screen.findViewById(id);
    }

    private static MaterialManagementActivity openMaterials() {
        // Login comes first because the screen loads its units for the signed-in role. Waiting for
        // a known unit row means the list is filled before any test clicks in it.
        FunctionScreens.loginAsDealer();
        MaterialManagementActivity materials = open(MaterialManagementActivity.class);
        waitForRows(list(materials, R.id.rv_material_issue), "城东加油站便利店");
        return materials;
    }

    /** Opens the issue screen for the unit, picks the materials and types their counts. */
    private static MaterialAssignActivity assign(MaterialManagementActivity materials, String unit, String... namesAndCounts) {
        // namesAndCounts alternates a material name and its count text. An odd length throws
        // ArrayIndexOutOfBoundsException in the count loop when it reads namesAndCounts[i + 1].
        clickInRow(list(materials, R.id.rv_material_issue), unit, R.id.ll_material_issue);
        MaterialAssignActivity assign = (MaterialAssignActivity) openStarted(materials);
        // Stock loads asynchronously. Each poll opens the choice dialog, keeps it only if it lists
        // items, and otherwise dismisses it so the next click starts a fresh one.
        Screens.waitFor("the materials in stock", () -> {
            Screens.click(assign, R.id.iv_material_add);
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            if (choice.getListView().getCount() > 0) {
                return true;
            }
            choice.dismiss();
            return false;
        });
        // This is the dialog the last successful poll left open.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < namesAndCounts.length; i += 2) {
            // Every list item whose text equals the name is clicked. A name not in the list is
            // skipped silently, so no count row appears for it.
            for (int item = 0; item < choice.getListView().getCount(); item++) {
                if (choice.getListView().getItemAtPosition(item).toString().equals(namesAndCounts[i])) {
                    choice.getListView().performItemClick(null, item, item);
                }
            }
        }
        // Confirming the choice creates one count row per picked material, and those rows are
        // matched by their name field below.
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < namesAndCounts.length; i += 2) {
            for (View row : rows(list(assign, R.id.rv_material_count))) {
                if (((EditText) row.findViewById(R.id.et_material_name)).getText().toString().equals(namesAndCounts[i])) {
                    ((EditText) row.findViewById(R.id.et_material_count)).setText(namesAndCounts[i + 1]);
                }
            }
        }
        // Returns without waiting, so the caller waits for whatever dialog or message the issue
        // produces.
        Screens.click(assign, R.id.btn_issue);
        return assign;
    }

    @Test
    public void issueMaterialsToAStoreChosenByRole() {
        MaterialManagementActivity materials = openMaterials();
        Screens.click(materials, R.id.ll_material_issue_role_select);
        FunctionScreens.pickInPopup(R.id.rv_role_area_select, "加油站", View.NO_ID);
        RecyclerView units = list(materials, R.id.rv_material_issue);
        // Waits for both the old store to leave and the gas station to appear, so the list is
        // checked after the role filter's reload, not before it.
        Screens.waitFor("the gas stations", () -> !rowTexts(units).contains("城东加油站便利店") && rowTexts(units).contains("南站加油站"));
        assertTrue(rowTexts(units).contains("南站加油站"));

        assign(materials, "南站加油站", "门店海报", "3", "易拉宝展架", "2");
        Screens.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Issuing 3 posters and 2 stands lowers dealer 1001's stock for materials 1 and 2 to 47
        // and 8. The new issue 501 goes to unit 2003 with status "0", the value it holds before
        // signing; signing sets it to "1".
        assertEquals(47, stock(1001, 1));
        assertEquals(8, stock(1001, 2));
        JsonObject issued = issue(501);
        assertEquals(2003, issued.get("dealerId").getAsInt());
        assertEquals("0", issued.get("status").getAsString());
    }

    @Test
    public void issuingWithoutCountsOrMoreThanTheStockIsRefused() {
        MaterialManagementActivity materials = openMaterials();
        // An empty count for the one chosen material must be refused before anything is sent.
        MaterialAssignActivity assign = assign(materials, "城西汽修厂", "遮阳伞", "");
        Screens.waitForMessage(assign, "请检查物料发放数量是否全部填写");

        ((EditText) rows(list(assign, R.id.rv_material_count)).get(0).findViewById(R.id.et_material_count)).setText("9");
        Screens.click(assign, R.id.btn_issue);
        Screens.waitForMessage(assign, "遮阳伞库存不足，现有4");
        // The refused issue leaves stock at 4 and stores no issue 501.
        assertEquals(4, stock(1001, 3));
        assertNull(issue(501));
    }

    @Test
    public void checkTheMaterialStockOfAUnit() {
        MaterialManagementActivity materials = openMaterials();
        clickInRow(list(materials, R.id.rv_material_issue), "城西汽修厂", R.id.ll_material_query);
        Activity query = openStarted(materials);
        Screens.waitFor("the stock", () -> rowTexts(list(query, R.id.rv_material_query_completed)).contains("门店海报"));
        assertTrue(rowTexts(list(query, R.id.rv_material_query_completed)).contains("5"));
        // The second list shows the unit's stock movements by time, checked here by one timestamp.
        assertTrue(rowTexts(list(query, R.id.rv_material_query_laundry)).contains("2026-01-13 08:15:00"));
    }

    /**
     * Sets the count on every row whose name field equals the material. If no row matches, nothing
     * changes.
     */
    private static void setCount(Activity edit, String material, String count) {
        for (View row : rows(list(edit, R.id.edr_material_list))) {
            if (((EditText) row.findViewById(R.id.et_material_name)).getText().toString().equals(material)) {
                ((EditText) row.findViewById(R.id.et_material_count)).setText(count);
            }
        }
    }

    @Test
    public void reviewEditAndDeleteMyIssueRecords() {
        MaterialManagementActivity materials = openMaterials();
        Screens.click(materials, R.id.top_ll_shop);
        RecyclerView records = list(materials, R.id.rv_public_list);
        waitForRows(records, "城东加油站便利店");
        // The records list holds both unsigned and signed issues, shown by their status texts.
        assertTrue(rowTexts(records).containsAll(List.of("状态：未签收", "状态：已签收")));

        clickInRow(records, "城东加油站便利店", R.id.btn_material_repair);
        Activity edit = openStarted(materials);
        setCount(edit, "门店海报", "0");
        Screens.click(edit, R.id.edr_btn_save);
        // A count of 0 is refused and the edit screen stays open.
        Screens.waitForMessage(edit, "物料发放数量须大于0");
        assertFalse(edit.isFinishing());
        setCount(edit, "门店海报", "12");
        Screens.click(edit, R.id.edr_btn_save);
        Screens.waitForMessage(edit, "修改成功");
        // These values fit issue 303 going from 10 posters to 12. The edit takes 2 more from
        // stock, leaving 48, and deleting the issue further down returns all 12, giving 60, while
        // material 2 goes back up to 12.
        assertEquals(12, issue(303).getAsJsonArray("streams").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals(48, stock(1001, 1));
        Screens.waitFor("the records to reload", () -> rowTexts(records).contains("12"));

        clickInRow(records, "城东加油站便利店", R.id.btn_material_receipt_status);
        // Deleting asks for confirmation first, and dalog_tv_sure accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dalog_tv_sure).performClick();
        Screens.waitFor("the record to go", () -> !rowTexts(records).contains("城东加油站便利店"));
        assertNull(issue(303));
        assertEquals(60, stock(1001, 1));
        assertEquals(12, stock(1001, 2));
    }

    @Test
    public void dealerSignsForMaterialsReceived() {
        MaterialManagementActivity materials = openMaterials();
        Screens.click(materials, R.id.top_ll_sign_received);
        RecyclerView received = list(materials, R.id.rv_public_list);
        waitForRows(received, "润滑油销售公司华北分部");
        clickInRow(received, "润滑油销售公司华北分部", R.id.btn_material_receipt_status);
        Activity receive = openStarted(materials);
        assertTrue(rowTexts(list(receive, R.id.rv_goods_count_list)).containsAll(List.of("员工工服", "6")));
        Screens.click(receive, R.id.btn_receive);
        Screens.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Signing sets issue 301's status to "1" and adds its 6 uniforms to dealer 1001's stock of
        // material 4.
        assertEquals("1", issue(301).get("status").getAsString());
        assertEquals(6, stock(1001, 4));
        Screens.waitFor("the list to show it signed", () -> rowTexts(received).contains("已签收"));
    }

    @Test
    public void storeSignsForMaterialsReceived() {
        FunctionScreens.loginAsStore();
        TerminalMaterialManagementActivity materials = open(TerminalMaterialManagementActivity.class);
        RecyclerView received = list(materials, R.id.rv_public_list);
        waitForRows(received, "华北润滑油经销商");
        // Clicking the row body opens a read-only details screen, which must not offer the 确认签收
        // sign button.
        clickInRow(received, "华北润滑油经销商", View.NO_ID);
        Activity details = openStarted(materials);
        assertTrue(rowTexts(list(details, R.id.rv_goods_count_list)).containsAll(List.of("门店海报", "10", "易拉宝展架", "2")));
        assertFalse(Screens.visibleTexts(details).contains("确认签收"));

        clickInRow(received, "华北润滑油经销商", R.id.btn_material_receipt_status);
        Activity receive = openStarted(materials);
        Screens.click(receive, R.id.btn_receive);
        Screens.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("1", issue(303).get("status").getAsString());
        // The store's signature moves the 10 posters of issue 303 into unit 2001's stock.
        assertEquals(10, stock(2001, 1));

        // A second signature on the same screen is refused with a message.
        Screens.click(receive, R.id.btn_receive);
        Screens.waitForMessage(receive, "该物料已签收");
    }
}
