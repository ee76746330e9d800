/*
 * Carries the send-code reply as two Strings. Because state is a String, test it with equals
 * rather than ==, and expect null when it is unset.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 发送短信验证码的结果.
 */
public class SMSBean {

    private String state;
    private String msg;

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
}
