/*
 * Only two Strings come back, so test success with equals on state rather than ==, which compares
 * references.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 意见反馈的结果: state "1" is success, msg the server's message.
 */
public class FeedbackBean {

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
