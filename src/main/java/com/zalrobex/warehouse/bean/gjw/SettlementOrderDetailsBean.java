/*
 * Holds one settlement record reply: an outer state and message, and a DataBean. The DataBean has
 * the record's title, its own state, a flow number, and date, person and role fields, plus a list
 * of ListBean integral entries. All members are plain field accessors with no checks or
 * conversion, so null means a field was not set. The nested types implement Serializable so the
 * whole tree can go through Java serialization together. That works only if the List assigned to
 * list is itself serializable.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 结算单明细: 结算单信息和它结算的积分流水 (分页).
 */
public class SettlementOrderDetailsBean implements Serializable {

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

        private String title;
        /**
         * This is a separate field from the outer state. getState() and getData().getState() read
         * two different values, so mixing them up reads the wrong one.
         */
        private String state;
        private String flowno;
        private String sltdate;
        private String sltperson;
        private String sltrole;
        private String sltobj;
        private String sltobjrole;
        /**
         * Holds only what one setList call stored. Nothing here merges lists, so combining several
         * replies means the caller appends their lists.
         */
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getFlowno() {
            return flowno;
        }

        public void setFlowno(String flowno) {
            this.flowno = flowno;
        }

        public String getSltdate() {
            return sltdate;
        }

        public void setSltdate(String sltdate) {
            this.sltdate = sltdate;
        }

        public String getSltperson() {
            return sltperson;
        }

        public void setSltperson(String sltperson) {
            this.sltperson = sltperson;
        }

        public String getSltrole() {
            return sltrole;
        }

        public void setSltrole(String sltrole) {
            this.sltrole = sltrole;
        }

        public String getSltobj() {
            return sltobj;
        }

        public void setSltobj(String sltobj) {
            this.sltobj = sltobj;
        }

        public String getSltobjrole() {
            return sltobjrole;
        }

        public void setSltobjrole(String sltobjrole) {
            this.sltobjrole = sltobjrole;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * integral is a String, so summing entries needs each one parsed. For example, "5" and
         * "15" give 20 as numbers, not "515".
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
