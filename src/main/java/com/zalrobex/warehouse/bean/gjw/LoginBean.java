/*
 * Holds a reply of String state, msg and a Dealer as data, with plain accessors. Data stays null
 * until set, so check it for null before use.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 登录结果: the mbLogin/doLogin envelope with the logged-in user.
 */
public class LoginBean {

    private String state;
    private String msg;
    private Dealer data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Dealer getData() {
        return data;
    }

    public void setData(Dealer data) {
        this.data = data;
    }
}
