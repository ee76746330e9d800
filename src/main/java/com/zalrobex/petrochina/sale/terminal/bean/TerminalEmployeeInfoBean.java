/*
 * Holds one page of staff for a store. state and msg wrap a list of DataBean rows, each with a
 * name, phone, creation time and counts of red envelopes and consumers.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 员工信息: one page of a store's staff with their red-envelope and consumer counts.
 */
public class TerminalEmployeeInfoBean {

    private String state;
    private String msg;
    /**
     * Unlike the store detail bean, data here is the list itself. It stays null until set, so
     * check for null as well as for an empty page.
     */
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
        private String realname;
        private String phoneNum;
        /**
         * A primitive long, reading 0 when absent.
         */
        private long createDate;
        /**
         * countRedPacket and consumerCount are ints, while amountRedPacket is text, so any sum or
         * comparison of amounts must parse that string first.
         */
        private int countRedPacket;
        private String amountRedPacket;
        private int consumerCount;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getCountRedPacket() {
            return countRedPacket;
        }

        public void setCountRedPacket(int countRedPacket) {
            this.countRedPacket = countRedPacket;
        }

        public String getAmountRedPacket() {
            return amountRedPacket;
        }

        public void setAmountRedPacket(String amountRedPacket) {
            this.amountRedPacket = amountRedPacket;
        }

        public int getConsumerCount() {
            return consumerCount;
        }

        public void setConsumerCount(int consumerCount) {
            this.consumerCount = consumerCount;
        }
    }
}
