/*
 * Holds an inventory list: an int state, a message, and DataBean rows. Each row pairs a goods id
 * and name with a store name and four count fields. Every count is kept as a String, and nothing
 * here relates the four to one another. Any check between them has to be done by the caller after
 * parsing.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 库存列表（app/inventoryList）.
 */
public class StockManagerBean implements Serializable {

    private int state;
    private String msg;
    /**
     * This is null when the reply set no list, so iterate only after a null check.
     */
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

    /**
     * Each row implements Serializable, so a list of rows can travel with the outer bean through
     * Java serialization.
     */
    public static class DataBean implements Serializable {

        private String goodsid;
        private String goodsname;
        private String storename;
        /**
         * restcount, totalcount, cmrcount and cmdcount are Strings. Compare them as numbers, not
         * text, since "9".compareTo("10") is positive.
         */
        private String restcount;
        private String totalcount;
        private String cmrcount;
        private String cmdcount;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getRestcount() {
            return restcount;
        }

        public void setRestcount(String restcount) {
            this.restcount = restcount;
        }

        public String getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(String totalcount) {
            this.totalcount = totalcount;
        }

        public String getCmrcount() {
            return cmrcount;
        }

        public void setCmrcount(String cmrcount) {
            this.cmrcount = cmrcount;
        }

        public String getCmdcount() {
            return cmdcount;
        }

        public void setCmdcount(String cmdcount) {
            this.cmdcount = cmdcount;
        }
    }
}
