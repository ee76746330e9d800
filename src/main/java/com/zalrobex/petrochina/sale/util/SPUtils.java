/*
 * Stores the logged-in dealer's fields in the private "user_info" preferences and rebuilds a
 * Dealer from them. Both methods use the application Context in MyApp.context, so callers pass no
 * Context. Until setUser has run, getUser returns empty strings.
 */
package com.zalrobex.petrochina.sale.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrobex.petrochina.sale.functionpage.inventory.bean.Dealer;
import com.zalrobex.warehouse.base.MyApp;

/**
 * 本地记录登录的经销商/门店, in the same "user_info" store and keys as the warehouse screens.
 */
public class SPUtils {

    public static void setUser(Dealer dealer) {
        SharedPreferences.Editor edit = MyApp.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        edit.putString("dealerid", dealer.getDealerid());
        edit.putString("orgid", dealer.getOrgid());
        edit.putString("img", dealer.getImg());
        edit.putString("name", dealer.getName());
        edit.putString("address", dealer.getAddress());
        edit.putString("linkman", dealer.getLinkman());
        edit.putString("phone", dealer.getPhone());
        edit.putString("gender", dealer.getGender());
        edit.putString("qq", dealer.getQq());
        edit.putString("email", dealer.getEmail());
        edit.putString("roleType", dealer.getRoleType());
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // a getUser right after sees the new values.
        edit.apply();
    }

    public static Dealer getUser() {
        SharedPreferences sp = MyApp.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Each missing field reads back as an empty string, never null. The constructor takes
        // orgid before dealerid, the reverse of the order they are written above.
        return new Dealer(sp.getString("orgid", ""), sp.getString("dealerid", ""), sp.getString("img", ""),
                sp.getString("name", ""), sp.getString("address", ""), sp.getString("linkman", ""),
                sp.getString("phone", ""), sp.getString("gender", ""), sp.getString("qq", ""),
                sp.getString("email", ""), sp.getString("roleType", ""));
    }
}
