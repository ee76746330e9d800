/*
 * Holds a settlement centre reply: a String state and message, and a DataBean. The DataBean has
 * two integral totals as Strings and a list of ListBean entries, each with order id, order type,
 * integral and date. Every method only reads or writes one field, so the totals are not recomputed
 * from the list and nothing here ties them together. Each nested type also implements
 * Serializable, which Java serialization needs for every object reachable from the outer one.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 结算中心: 可结算积分、本次结算积分和待结算的积分流水.
 */
public class SettlementCentreBean implements Serializable {

    private String state;
    private String msg;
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

        /**
         * Both totals are Strings. Parse them before comparing, since as text "100" sorts before
         * "20".
         */
        private String avalibleintegral;
        private String totalintegral;
        private List<ListBean> list;

        public String getAvalibleintegral() {
            return avalibleintegral;
        }

        public void setAvalibleintegral(String avalibleintegral) {
            this.avalibleintegral = avalibleintegral;
        }

        public String getTotalintegral() {
            return totalintegral;
        }

        public void setTotalintegral(String totalintegral) {
            this.totalintegral = totalintegral;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * This has the same four fields as SettlementOrderDetailsBean.ListBean but is a distinct
         * type, so entries cannot be moved between the two without copying.
         */
        public static class ListBean implements Serializable {

            private String orderid;
            private String ordertype;
            private String integral;
            private String date;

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

        }

    }

}
