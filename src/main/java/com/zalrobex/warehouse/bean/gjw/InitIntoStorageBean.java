/*
 * Holds the reply to starting a goods receipt: a text state and message, and one DataBean. The
 * DataBean carries the orderid, date, dealer, status, goodscount, operator and an error list. Each
 * error entry pairs one msg with a list of Strings, so a single message can cover several items.
 * Only ErrorlistBean implements Serializable; the outer class and DataBean do not.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 初始化入库的结果: 入库单或错误码.
 */
public class InitIntoStorageBean {
    private String state;
    private String msg;
    /**
     * This is a single object, and it is null until setData runs.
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
        private String orderid;
        private String date;
        private String dealer;
        private String status;
        /**
         * goodscount is a String, so parse it before any arithmetic.
         */
        private String goodscount;
        private String operator;
        /**
         * Errors are grouped by message. For example, two entries, one listing three Strings and
         * one listing one, describe four items in all, so count the items by summing each entry's
         * list size.
         */
        private List<ErrorlistBean> errorlist;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDealer() {
            return dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public List<ErrorlistBean> getErrorlist() {
            return errorlist;
        }

        public void setErrorlist(List<ErrorlistBean> errorlist) {
            this.errorlist = errorlist;
        }

        /**
         * This class is Serializable, so the error list can be written with Java serialization
         * apart from the rest of the reply.
         */
        public static class ErrorlistBean implements Serializable {
            private String msg;
            private List<String> list;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }

        }
    }
}
