/*
 * Holds one reply describing a single bill in detail: state and msg for the call, then a DataBean
 * with header values, two counts, an error flag and two goods lists. TotallistBean and
 * ReceivedListBean have the same three fields, goodsid, name and count. They are still separate
 * classes, so an entry of one cannot go into the other's list without copying the values across.
 * All classes here are Serializable, and every value is a String or a List, so nothing is parsed
 * or checked on the way in.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 入库单详情: 应入库和已入库的商品, haserror 非 "0" 时有异常数码.
 */
public class IntoVoucherDetailsBean implements Serializable {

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

        private String shipper;
        private String status;
        private String associateid;
        private String type;
        private String pattern;
        private String operator;
        private String organ;
        /**
         * totalcount and receivedcount are text. To find the gap between them, parse both first:
         * "20" and "15" give 20 - 15 = 5.
         */
        private String totalcount;
        private String receivedcount;
        /**
         * The flag is held as text and is never read inside this class. Any test such as
         * "0".equals(haserror) is up to the caller, and that test is false when the value is null.
         */
        private String haserror;
        private List<TotallistBean> totallist;
        /**
         * Named receivedList with a capital L, unlike totallist. The accessors follow that
         * spelling, so code looking for getReceivedlist will not find it.
         */
        private List<ReceivedListBean> receivedList;

        public String getShipper() {
            return shipper;
        }

        public void setShipper(String shipper) {
            this.shipper = shipper;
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

        public String getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(String totalcount) {
            this.totalcount = totalcount;
        }

        public String getReceivedcount() {
            return receivedcount;
        }

        public void setReceivedcount(String receivedcount) {
            this.receivedcount = receivedcount;
        }

        public String getHaserror() {
            return haserror;
        }

        public void setHaserror(String haserror) {
            this.haserror = haserror;
        }

        public List<TotallistBean> getTotallist() {
            return totallist;
        }

        public void setTotallist(List<TotallistBean> totallist) {
            this.totallist = totallist;
        }

        public List<ReceivedListBean> getReceivedList() {
            return receivedList;
        }

        public void setReceivedList(List<ReceivedListBean> receivedList) {
            this.receivedList = receivedList;
        }

        public static class TotallistBean implements Serializable {

            private String goodsid;
            private String name;
            /**
             * Count as text, so summing a list means parsing each entry: "3" and "4" add to 7,
             * while joining the strings would give "34".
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

        public static class ReceivedListBean implements Serializable {

            private String goodsid;
            private String name;
            /**
             * Count as text, parsed the same way as TotallistBean's count. A null here makes
             * Integer.parseInt throw.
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
