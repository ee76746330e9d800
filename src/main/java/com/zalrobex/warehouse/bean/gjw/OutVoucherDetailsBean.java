/*
 * Holds one reply describing a single outbound bill. It has a String state and msg, then a
 * DataBean with header text fields, an error flag and one list of DeliveredListBean entries.
 * Compared with the inbound detail reply, it has target instead of shipper, breaktimes instead of
 * the two totals, and only one goods list. Every class here is Serializable, and all values are
 * Strings or Lists.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 出库单详情: 已出库的商品, haserror 非 "0" 时有异常数码.
 */
public class OutVoucherDetailsBean implements Serializable {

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

        private String target;
        private String status;
        private String associateid;
        private String type;
        private String pattern;
        private String operator;
        private String organ;
        /**
         * Kept as text. If it holds a number, parse it before doing arithmetic.
         */
        private String breaktimes;
        /**
         * The flag is text and is never read inside this class. A test such as
         * "0".equals(haserror) is false when the value is null.
         */
        private String haserror;
        /**
         * Named deliveredList with a capital L, so the accessors are getDeliveredList and
         * setDeliveredList. The getter returns the stored list itself.
         */
        private List<DeliveredListBean> deliveredList;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAssociateid() {
            return associateid;
        }

        public void setAssociateid(String associateid) {
            this.associateid = associateid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getOrgan() {
            return organ;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }

        public String getBreaktimes() {
            return breaktimes;
        }

        public void setBreaktimes(String breaktimes) {
            this.breaktimes = breaktimes;
        }

        public String getHaserror() {
            return haserror;
        }

        public void setHaserror(String haserror) {
            this.haserror = haserror;
        }

        public List<DeliveredListBean> getDeliveredList() {
            return deliveredList;
        }

        public void setDeliveredList(List<DeliveredListBean> deliveredList) {
            this.deliveredList = deliveredList;
        }

        /**
         * Same three fields as the inbound goods entries but a separate class, so values must be
         * copied field by field between them.
         */
        public static class DeliveredListBean implements Serializable {

            private String goodsid;
            private String name;
            /**
             * Count as text, so a list of "2", "3" and "5" adds up to 10 only after parsing each
             * one.
             */
            private String count;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

        }

    }

}
