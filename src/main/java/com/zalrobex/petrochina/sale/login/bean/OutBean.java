/*
 * Immutable holder of a single login flag, set once through the constructor.
 */
package com.zalrobex.petrochina.sale.login.bean;

public class OutBean {
    private boolean isLogin;

    public OutBean(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
