/*
 * Carries the same state, msg and data trio as the other list beans, with each row holding only a
 * creation time and an amount. The getters and setters copy nothing and check nothing.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 营销流水: one page of marketing-fee entries, each with its time in milliseconds and amount.
 */
public class JournalAccountBean {

    private String state;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private long createDate;
        /**
         * Kept as text rather than a number, so it reads back exactly as set, and any sum over
         * rows must parse it first.
         */
        private String money;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
