/*
 * Holds one carrier record for the current store, a numeric ydId and its ydName, under a text
 * state and message.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 当前门店的运单 (承运方), 入库评价用.
 */
public class InSuccessTalkBean {
    private String state;
    private String msg;
    /**
     * This is a single DataBean rather than a list, and it is null until setData runs.
     */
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
        /**
         * ydId is an int, so an id that was never set reads 0.
         */
        private int ydId;
        private String ydName;

        public int getYdId() {
            return ydId;
        }

        public void setYdId(int ydId) {
            this.ydId = ydId;
        }

        public String getYdName() {
            return ydName;
        }

        public void setYdName(String ydName) {
            this.ydName = ydName;
        }

    }
}
