/*
 * Holds a purchase order details reply as plain fields. The outer object has a result state, a
 * message and a list of DataBean orders. Each order has three lists: its products, its inbound
 * records and its outbound records. No method does more than read or write one field, so nothing
 * is checked, copied or computed. A field that is never set stays null, and the int state stays 0.
 * Callers walk getData() and then an order's getItems(), getIns() or getOuts(), and must
 * null-check at each step. Unlike the other beans in this package, none of these types implements
 * Serializable.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.util.List;

/**
 * 订单详情: 订单头、商品、入库单 (ins) 和出库单 (outs).
 */
public class PurchaseOrderDetailsBean {
    /**
     * This is an int, unlike the String state of several sibling beans, so it is compared with ==
     * against a number. An unset state reads as 0, which cannot be told apart from a 0 that was
     * actually sent.
     */
    private int state;
    private String msg;
    /**
     * This is a list even for one order. getData().get(0) throws IndexOutOfBoundsException when
     * the list is empty and NullPointerException when it was never set.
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
     * One order. Counts such as totalProCodeNum, noInNum and noOutNum are Strings, so they must be
     * parsed before arithmetic: "2" + "3" gives "23", while Integer.parseInt on each gives 5.
     */
    public static class DataBean {
        private String no;
        private String statusStr;
        /**
         * This date is already a formatted String, whereas the InsBean and OutsBean entries carry
         * createDate as a long. The unit of that long is not given here, so it must be known
         * before the two are formatted the same way.
         */
        private String createDateYmdHMS;
        private String createUserName;
        private String buyerUserName;
        private String buyerOrgName;
        private String mobile;
        private String sellerOrgId;
        private String sellerOrgName;
        private String totalProCodeNum;
        private String noInNum;
        private String noOutNum;
        private String outWayStr;
        /**
         * The setter stores the caller's list reference as it is, so later changes to that list
         * show through getItems().
         */
        private List<ItemsBean> items;
        private List<InsBean> ins;
        private List<OutsBean> outs;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getCreateDateYmdHMS() {
            return createDateYmdHMS;
        }

        public void setCreateDateYmdHMS(String createDateYmdHMS) {
            this.createDateYmdHMS = createDateYmdHMS;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public void setBuyerUserName(String buyerUserName) {
            this.buyerUserName = buyerUserName;
        }

        public String getBuyerOrgName() {
            return buyerOrgName;
        }

        public void setBuyerOrgName(String buyerOrgName) {
            this.buyerOrgName = buyerOrgName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public String getSellerOrgName() {
            return sellerOrgName;
        }

        public void setSellerOrgName(String sellerOrgName) {
            this.sellerOrgName = sellerOrgName;
        }

        public String getTotalProCodeNum() {
            return totalProCodeNum;
        }

        public void setTotalProCodeNum(String totalProCodeNum) {
            this.totalProCodeNum = totalProCodeNum;
        }

        public String getNoInNum() {
            return noInNum;
        }

        public void setNoInNum(String noInNum) {
            this.noInNum = noInNum;
        }

        public String getNoOutNum() {
            return noOutNum;
        }

        public void setNoOutNum(String noOutNum) {
            this.noOutNum = noOutNum;
        }

        public String getOutWayStr() {
            return outWayStr;
        }

        public void setOutWayStr(String outWayStr) {
            this.outWayStr = outWayStr;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<InsBean> getIns() {
            return ins;
        }

        public void setIns(List<InsBean> ins) {
            this.ins = ins;
        }

        public List<OutsBean> getOuts() {
            return outs;
        }

        public void setOuts(List<OutsBean> outs) {
            this.outs = outs;
        }

        /**
         * num is a String quantity and must be parsed before summing across items.
         */
        public static class ItemsBean {
            private String productName;
            private String num;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

        }

        /**
         * InsBean and OutsBean have the same two fields but are separate types, so a list of one
         * cannot be passed to the other's setter. Shared handling needs separate code or a
         * conversion.
         */
        public static class InsBean {
            private String serialNo;
            private long createDate;

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

        }

        public static class OutsBean {
            private String serialNo;
            private long createDate;

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

        }
    }
}
