/*
 * Holds one response listing orders: an int state, a message, and one DataBean per order. Each
 * DataBean carries the order number and type, buyer and seller org ids and names, the buyer user
 * name, creation time, productPre, totalProCodeNum, outWayStr, statusStr and the inAble/outAble
 * values. InAdjustOrderBean extends this class without adding members, so any change here changes
 * both. The outer class is not Serializable but DataBean is, so single orders can be written with
 * Java serialization on their own.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单列表 (采购/调货/退货/换货): 订单号、买卖双方、状态和可否入库.
 */
public class InPurchaseOrderBean {
    /**
     * The state is an int and defaults to 0 when unset.
     */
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

    /**
     * This class is Serializable on its own, so one order can be written with Java serialization
     * without the enclosing response.
     */
    public static class DataBean implements Serializable {
        private String no;
        private String ordertype;
        private String buyerOrgId;
        private String buyerUserName;
        private String buyerOrgName;
        private String sellerOrgId;
        private String sellerOrgName;
        /**
         * createDateYmdHMS arrives as a String, so callers display it or parse it themselves. The
         * bean does no date handling.
         */
        private String createDateYmdHMS;
        private String productPre;
        /**
         * This value is kept as a String, so parse it before any arithmetic.
         */
        private String totalProCodeNum;
        private String outWayStr;
        /**
         * outWayStr and statusStr are ready-made text. The bean holds no codes to derive them
         * from.
         */
        private String statusStr;
        /**
         * inAble and outAble are Strings, not booleans, so any test must compare them as text with
         * equals.
         */
        private String inAble;
        private String outAble;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
        }

        public void setBuyerOrgId(String buyerOrgId) {
            this.buyerOrgId = buyerOrgId;
        }

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public void setBuyerUserName(String buyerUserName) {
            this.buyerUserName = buyerUserName;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public String getBuyerOrgName() {
            return buyerOrgName;
        }

        public void setBuyerOrgName(String buyerOrgName) {
            this.buyerOrgName = buyerOrgName;
        }

        public String getSellerOrgName() {
            return sellerOrgName;
        }

        public void setSellerOrgName(String sellerOrgName) {
            this.sellerOrgName = sellerOrgName;
        }

        public String getCreateDateYmdHMS() {
            return createDateYmdHMS;
        }

        public void setCreateDateYmdHMS(String createDateYmdHMS) {
            this.createDateYmdHMS = createDateYmdHMS;
        }

        public String getProductPre() {
            return productPre;
        }

        public void setProductPre(String productPre) {
            this.productPre = productPre;
        }

        public String getTotalProCodeNum() {
            return totalProCodeNum;
        }

        public void setTotalProCodeNum(String totalProCodeNum) {
            this.totalProCodeNum = totalProCodeNum;
        }

        public String getOutWayStr() {
            return outWayStr;
        }

        public void setOutWayStr(String outWayStr) {
            this.outWayStr = outWayStr;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getInAble() {
            return inAble;
        }

        public void setInAble(String inAble) {
            this.inAble = inAble;
        }

        public String getOutAble() {
            return outAble;
        }

        public void setOutAble(String outAble) {
            this.outAble = outAble;
        }
    }
}
