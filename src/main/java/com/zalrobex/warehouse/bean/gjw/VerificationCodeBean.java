/*
 * Holds the server's answer to the first password-recovery step: a state, a message and a payload
 * with a phone number and a token1 value.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 找回密码第一步(账号和图形验证码)的结果.
 */
public class VerificationCodeBean {

    /**
     * Kept as a String, unlike TraceDetailsBean's int state, so checks must compare text.
     */
    private String state;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The payload's two fields stay null if they are never set.
     */
    public static class DataBean {

        private String phoneNum;
        private String token1;

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getToken1() {
            return token1;
        }

        public void setToken1(String token1) {
            this.token1 = token1;
        }
    }
}
