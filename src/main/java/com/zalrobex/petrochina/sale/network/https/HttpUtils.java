/*
 * Keeps one shared instance that creates each API helper once and exposes it as a public field,
 * along with two base address constants. Callers therefore reach every request through
 * getInstance(), for example getInstance().purchaseApi.
 */
package com.zalrobex.petrochina.sale.network.https;

import com.zalrobex.petrochina.sale.network.api.CultivateApi;
import com.zalrobex.petrochina.sale.network.api.HomeApi;
import com.zalrobex.petrochina.sale.network.api.InventoryApi;
import com.zalrobex.petrochina.sale.network.api.LoginApi;
import com.zalrobex.petrochina.sale.network.api.MaterialApi;
import com.zalrobex.petrochina.sale.network.api.MineApi;
import com.zalrobex.petrochina.sale.network.api.PurchaseApi;
import com.zalrobex.petrochina.sale.network.api.TerminalApi;

public class HttpUtils {

    public final String BASE_URL = "https://scm.example/precision/";
    public final String H5_MAIN_URL = "https://portal.example/precision/";

    public LoginApi loginApi;
    public MaterialApi materialApi;
    public HomeApi homeApi;
    public PurchaseApi purchaseApi;
    public TerminalApi terminalApi;
    public MineApi mineApi;
    public InventoryApi inventoryApi;
    public CultivateApi cultivateApi;

    /**
     * volatile makes the double-checked locking below work: without it, another thread could see a
     * non-null reference to an object that is not fully built.
     */
    private volatile static HttpUtils singleton;

    public static HttpUtils getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (singleton == null) {
            synchronized (HttpUtils.class) {
                if (singleton == null) {
                    singleton = new HttpUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * Private, so getInstance is the only way to get an instance; all eight API objects are built
     * eagerly here and then shared by every caller.
     */
    private HttpUtils() {
        loginApi = new LoginApi();
        materialApi = new MaterialApi();
        homeApi = new HomeApi();
        purchaseApi = new PurchaseApi();
        terminalApi = new TerminalApi();
        mineApi = new MineApi();
        inventoryApi = new InventoryApi();
        cultivateApi = new CultivateApi();
    }

}
