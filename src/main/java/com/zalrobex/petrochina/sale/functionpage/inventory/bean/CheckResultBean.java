/*
 * Models a result reply in three levels: an outer state, msg and data; a DataBean with a date, a
 * result code, two stock totals and a list of differing goods; and a DifferenceBean for each such
 * goods. ResultDifferenceAdapter reads each DifferenceBean's name and two counts to build its
 * rows. Every value is kept as a string, counts included, so any arithmetic on them needs parsing
 * first.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

import java.util.List;

/**
 * 盘点结果 after the task was ended.
 */
public class CheckResultBean {
    /**
     * A String state; compare it with equals, since == on strings tests identity, not content.
     */
    private String state;
    private String msg;
    /**
     * Null until set, and the result and difference list are reached only through it, so a reply
     * without data leaves getData() null.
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

    /**
     * The result: 1 normal, 2 abnormal, with the goods that differ.
     */
    public static class DataBean {
        private String date;
        /**
         * Compare the code as text, e.g. "2".equals(getResult()), rather than with ==.
         */
        private String result;
        /**
         * Task-wide theoretical total, paired with ainventory as the counted total. Both are text,
         * so "100" and "98" give a gap of 2 only after parsing.
         */
        private String tinventory;
        private String ainventory;
        /**
         * Null until set; its entries become ResultDifferenceAdapter's rows, one row per goods.
         */
        private List<DifferenceBean> difference;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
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

        public List<DifferenceBean> getDifference() {
            return difference;
        }

        public void setDifference(List<DifferenceBean> difference) {
            this.difference = difference;
        }

        /**
         * One goods whose counted stock differs.
         */
        public static class DifferenceBean {
            /**
             * Has the same three fields as InventoryDetailsBean's DifferencelistBean but is a
             * separate type, so each has its own adapter.
             */
            private String goodsname;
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
