package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 库存信息: one page of goods in stock with their current, total and this month's in/out counts.
 */
public class StockManagerBean {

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
        private String goodsid;
        private String goodsname;
        private String storename;
        private int restcount;
        private int totalcount;
        private int cmrcount;
        private int cmdcount;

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

        public int getRestcount() {
            return restcount;
        }

        public void setRestcount(int restcount) {
            this.restcount = restcount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public int getCmrcount() {
            return cmrcount;
        }

        public void setCmrcount(int cmrcount) {
            this.cmrcount = cmrcount;
        }

        public int getCmdcount() {
            return cmdcount;
        }

        public void setCmdcount(int cmdcount) {
            this.cmdcount = cmdcount;
        }
    }
}
