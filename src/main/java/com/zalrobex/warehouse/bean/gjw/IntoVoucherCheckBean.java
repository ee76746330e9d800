/*
 * Holds one reply with a list of bill summaries: state and msg describe the call, and data holds
 * one DataBean per bill. The outer class and its entries are Serializable, so a whole reply or a
 * single entry can be written with Java serialization, provided the lists inside use serializable
 * classes.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 经销商入库单列表 (receivingtype 0 采购入库, 1 调货入库), 一页.
 */
public class IntoVoucherCheckBean implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * Identifier kept as text, so leading zeros or letters survive unchanged.
         */
        private String billid;
        private String date;
        private String shipper;
        /**
         * Goods names as plain strings. The getter returns this same list, so changing it changes
         * the bean.
         */
        private List<String> goodslist;
        private String status;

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

        public String getShipper() {
            return shipper;
        }

        public void setShipper(String shipper) {
            this.shipper = shipper;
        }

        public List<String> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<String> goodslist) {
            this.goodslist = goodslist;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

}
