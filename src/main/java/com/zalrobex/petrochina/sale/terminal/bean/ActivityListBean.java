/*
 * Holds a list response as a state string, a message and the page's rows as nested DataBean
 * entries. Every member only stores or returns its field, with no checks, so anything never set
 * stays null, or 0 for a row's long fields.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 活动列表: one page of activities; start and end times are milliseconds.
 */
public class ActivityListBean {

    private String state;
    private String msg;
    /**
     * Null until setData runs; the getter returns the very list that was set, so changes made
     * through either side show on both.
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
        /**
         * A primitive long, so a row whose id was never set reads 0, not null.
         */
        private long id;
        private String name;
        private String productName;
        private long startTime;
        private long endTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
