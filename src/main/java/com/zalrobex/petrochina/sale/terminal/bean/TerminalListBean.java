/*
 * Holds one page of terminal rows in a list under state and msg. Each row's linkType tells which
 * kind of terminal it is.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 终端网点列表: one page of the lower-level stores (linkType "2") and channels (linkType "1").
 */
public class TerminalListBean {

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
        /**
         * An int id, which reads as 0 when absent.
         */
        private int id;
        private String dealerstoreName;
        /**
         * linkType is text, so test it with equals against "1" or "2". A row with any other value,
         * or null, falls into neither kind.
         */
        private String linkType;
        private String contacts;
        private String phone;
        /**
         * A single address text, without the region codes and names that the detail bean's
         * StoreBean carries.
         */
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDealerstoreName() {
            return dealerstoreName;
        }

        public void setDealerstoreName(String dealerstoreName) {
            this.dealerstoreName = dealerstoreName;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
