/*
 * Holds the outcome of ending a stock-take: a text state and message, plus one DataBean with a
 * result, a date, two inventory totals and a per-product difference list. The same field names,
 * ainventory and tinventory, appear at two levels: once for the whole take in DataBean and once
 * per product in DifferenceBean. Every nested type implements Serializable.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 结束盘点（app/takeStock/endTask）：盘点结果与差异.
 */
public class CheckResultBean implements Serializable {

    private String state;
    private String msg;
    /**
     * This is a single object, not a list, and it is null until setData runs.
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

    public static class DataBean implements Serializable {

        private String result;
        private String date;
        /**
         * Both totals are Strings, so parse them before comparing or subtracting, for example
         * "120" and "118" give a gap of 2 only once parsed.
         */
        private String ainventory;
        private String tinventory;
        /**
         * Each entry names a product and carries that product's own tinventory and ainventory, not
         * the overall figures above.
         */
        private List<DifferenceBean> difference;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAinventory() {
            return ainventory;
        }

        public void setAinventory(String ainventory) {
            this.ainventory = ainventory;
        }

        public String getTinventory() {
            return tinventory;
        }

        public void setTinventory(String tinventory) {
            this.tinventory = tinventory;
        }

        public List<DifferenceBean> getDifference() {
            return difference;
        }

        public void setDifference(List<DifferenceBean> difference) {
            this.difference = difference;
        }

        public static class DifferenceBean implements Serializable {

            private String goodsname;
            /**
             * These are the per-product counterparts of DataBean's totals, also kept as Strings.
             */
            private String tinventory;
            private String ainventory;

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getTinventory() {
                return tinventory;
            }

            public void setTinventory(String tinventory) {
                this.tinventory = tinventory;
            }

            public String getAinventory() {
                return ainventory;
            }

            public void setAinventory(String ainventory) {
                this.ainventory = ainventory;
            }
        }
    }
}
