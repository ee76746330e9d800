/*
 * Holds one reply with a list of orders, each a DataBean of five text fields. The outer reply and
 * its entries are Serializable, and nothing is parsed on the way in.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 我参与的积分流水单, 一页.
 */
public class MyFlowOrderBean implements Serializable {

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

        private String orderid;
        private String ordertype;
        /**
         * The amount is text, so totalling entries means parsing each one: "5" and "12" sum to 17,
         * whereas string concatenation gives "512". Integer.parseInt fails on a decimal such as
         * "2.5", so use a decimal type if values can have fractions.
         */
        private String integral;
        /**
         * Kept as text, with no format enforced in this class.
         */
        private String date;
        private String status;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

}
