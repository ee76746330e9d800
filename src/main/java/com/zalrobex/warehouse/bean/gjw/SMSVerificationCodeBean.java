/*
 * Holds the verification reply: a String state and message, plus a nested DataBean that carries
 * token2. getData() is null when no data was set, so check it before calling getToken2(), or a
 * NullPointerException follows.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 校验短信验证码的结果.
 */
public class SMSVerificationCodeBean {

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

    public static class DataBean {

        private String token2;

        public String getToken2() {
            return token2;
        }

        public void setToken2(String token2) {
            this.token2 = token2;
        }
    }
}
