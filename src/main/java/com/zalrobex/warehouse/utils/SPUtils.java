/*
 * Wraps SharedPreferences for login flags, saved credentials, the dealer profile, generic
 * key-value pairs and coordinates, using three files. clearToken touches the Constants.SP_NAME
 * file, getUser, setUser and cleatUserInfo use "user_info", and the other named accessors use
 * "jlb". The static sp is shared. Named accessors reset it on each call, while the generic and
 * coordinate methods set it only when it is null, so they use whichever file sp last pointed to.
 * All writes use apply(): changes are visible in memory at once and reach disk asynchronously.
 */
package com.zalrobex.warehouse.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.base.MyApp;
import com.zalrobex.warehouse.bean.gjw.Dealer;

public class SPUtils {
    /**
     * Holds the preferences file assigned most recently by any method that writes this field.
     */
    private static SharedPreferences sp;

    public static void clearToken() {
        // After this runs, generic get and set calls use the Constants.SP_NAME file until a named
        // accessor points sp back at "jlb".
        sp = MyApp.context.getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
        sp.edit()
                .clear()
                .apply();
    }

    /** 获取登录用户信息 */
    public static Dealer getUser(Context context) {
        // Reads through the given context into a local variable, so the shared sp is left
        // unchanged. Missing keys come back as "", so no field of the returned Dealer is null.
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String id = sp.getString("dealerid", "");
        String orgid = sp.getString("orgid", "");
        String img = sp.getString("img", "");
        String name = sp.getString("name", "");
        String address = sp.getString("address", "");
        String linkman = sp.getString("linkman", "");
        String phone = sp.getString("phone", "");
        String gender = sp.getString("gender", "");
        String qq = sp.getString("qq", "");
        String email = sp.getString("email", "");
        String roleType = sp.getString("roleType", "");
        Dealer user = new Dealer();
        user.setId(id);
        user.setOrgid(orgid);
        user.setImg(img);
        user.setName(name);
        user.setAddress(address);
        user.setLinkman(linkman);
        user.setPhone(phone);
        user.setGender(gender);
        user.setQq(qq);
        user.setEmail(email);
        user.setRoleType(roleType);
        return user;
    }
    /**
     * The key names must match those read in getUser; the id, for example, is stored under
     * "dealerid". Under SharedPreferences rules, a null value removes its key, and getUser then
     * reads "".
     */
    public static void setUser(Dealer dealer) {
        SharedPreferences sp = MyApp.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString("dealerid", dealer.getId());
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
        edit.apply();
    }

    /**
     * Clears only "user_info". The "jlb" and Constants.SP_NAME files are kept.
     */
    public static void cleatUserInfo() {
        SharedPreferences sp = MyApp.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        sp.edit().clear().apply();
    }

    //用户名
    public static String getUserName() {
        // Points the shared sp back at "jlb" on every call.
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        return sp.getString("userName", "");
    }

    public static void saveUserName(String name) {
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString("userName", name);
        edit.apply();
    }

    //密码
    public static String getPwd() {
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        return sp.getString("pwd", "");
    }

    public static void savePwd(String pwd) {
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString("pwd", pwd);
        edit.apply();
    }

    //是否登录
    public static boolean getIsLogin() {
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        // The login state is stored under "loginState". The key "isLogin" belongs to a separate
        // flag used by getIsAtt and saveIsAtt.
        return sp.getBoolean("loginState", false);

    }

    public static void saveIsLogin(boolean isLogin) {
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putBoolean("loginState", isLogin);
        edit.apply();
    }

    public static boolean getIsAtt() {
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        return sp.getBoolean("isLogin", false);

    }

    public static void saveIsAtt(boolean isAtt) {
        sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putBoolean("isLogin", isAtt);
        edit.apply();
    }


    /**
     * The context is used only while sp is null. The method returns null only when both sp and
     * context are null; a missing key gives "".
     */
    public static String getString(Context context, String key) {

        if (sp == null && context != null) {
            sp = context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }
        if (sp != null) {
            return sp.getString(key, "");
        }
        return null;

    }

    public static void setString(Context context, String key, String value) {
        // Unlike the other generic methods, this one has no context null check. A null context
        // while sp is null throws NullPointerException.
        if (sp == null) {
            sp = context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }
        sp.edit()
                .putString(key, value)
                .apply();
    }

    public static boolean getBoolean(Context context, String key) {
        if (sp == null && context != null) {
            sp = context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }

        if (sp != null) {
            return sp.getBoolean(key, false);
        }
        return false;


    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (sp == null && context != null) {
            sp = context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }

        // Assertions are normally off on Android, so a still-null sp fails at sp.edit() with
        // NullPointerException.
        assert sp != null;
        sp.edit()
                .putBoolean(key, value)
                .apply();
    }

    public static void setInt(Context context, String key, int value) {
        if (sp == null && context != null) {
            sp = context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }

        assert sp != null;
        sp.edit()
                .putInt(key, value)
                .apply();
    }

    public static int getInt(Context context, String key) {
        if (sp == null) {
            sp = context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }
        // A missing key reads as 0.
        return sp.getInt(key, 0);
    }

    /**
     * Latitude is stored under "coordLat" and longitude under "coord". Both read as 0 when absent.
     */
    public static void setLat(Long Lat) {
        if (sp == null && MyApp.context != null) {
            sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }

        assert sp != null;
        sp.edit()
                .putLong("coordLat", Lat)
                .apply();
    }

    public static long getLat() {
        if (sp == null ) {
            // If sp is still null, MyApp.context must be set before this runs.
            sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }

        return sp.getLong("coordLat", 0l);
    }

    public static void setLon(Long Lon) {
        if (sp == null && MyApp.context != null) {
            sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }

        assert sp != null;
        sp.edit()
                .putLong("coord", Lon)
                .apply();
    }

    public static long getLon() {
        if (sp == null ) {
            sp = MyApp.context.getSharedPreferences("jlb", Context.MODE_PRIVATE);
        }

        return sp.getLong("coord", 0l);
    }
}
