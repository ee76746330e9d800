/*
 * Holds a list of stock movement rows under an int state and a String message. Each DataBean row
 * has a bill id, date, type, organ and count, all Strings. The accessors only store and return
 * them.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 出入库流水（app/receiving/statement、app/delivery/statement）.
 */
public class StockInBean implements Serializable {

    /**
     * This is an int, while several sibling beans use a String state, so the way state is compared
     * differs from bean to bean. An unset state reads as 0.
     */
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    public static class DataBean implements Serializable {

        private String billid;
        private String date;
        private String type;
        private String organ;
        /**
         * The count is a String. Parse it before totalling rows; for example, "4" and "6" sum to
         * 10 only after Integer.parseInt.
         */
        private String count;

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrgan() {
            return organ;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
