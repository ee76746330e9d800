/*
 * Holds the details of one flow record inside a single DataBean, beside a text state and message.
 * The record has an orderid, ordertype, date, integral, assordertype with its assordertypeid, a
 * reason, a description and a seemore value, all as Strings.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;

/**
 * 积分流水单明细.
 */
public class FlowOrderDetailsBean implements Serializable {

    private String state;
    private String msg;
    /**
     * This is a single record, not a list, and it is null until setData runs.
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

        private String orderid;
        private String ordertype;
        private String date;
        /**
         * integral is text, so parse it before adding or comparing it, since "10" + "5" as Strings
         * gives "105".
         */
        private String integral;
        /**
         * assordertype and assordertypeid sit side by side as a type and an id, both Strings. Copy
         * them together so they stay consistent.
         */
        private String assordertype;
        private String assordertypeid;
        private String reason;
        private String description;
        /**
         * seemore is kept as a String like the other fields, and the bean gives it no meaning of
         * its own.
         */
        private String seemore;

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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getAssordertype() {
            return assordertype;
        }

        public void setAssordertype(String assordertype) {
            this.assordertype = assordertype;
        }

        public String getAssordertypeid() {
            return assordertypeid;
        }

        public void setAssordertypeid(String assordertypeid) {
            this.assordertypeid = assordertypeid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSeemore() {
            return seemore;
        }

        public void setSeemore(String seemore) {
            this.seemore = seemore;
        }

    }

}
