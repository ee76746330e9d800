/*
 * Holds one page of the user's purchase orders as a list of VosBean rows. Each row keeps a long
 * order id, the order number and productPre text, a creation date text, the buyer organisation, a
 * total count and two status fields, all stored exactly as set.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import java.util.List;

/**
 * 我的采购订单的一页.
 */
public class PurchaseOrderBean {

    private List<VosBean> vos;

    public List<VosBean> getVos() {
        return vos;
    }

    public void setVos(List<VosBean> vos) {
        this.vos = vos;
    }

    public static class VosBean {

        /**
         * A long, reading 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private long oid;
        private String no;
        private String productPre;
        private String createDateStr;
        private String buyerOrgName;
        /**
         * An int total per order; the row holds no item lines to check it against.
         */
        private int totalProCodeNum;
        /**
         * status and statusStr are set separately; nothing here keeps them in agreement or maps
         * one to the other.
         */
        private String status;
        private String statusStr;

        public long getOid() {
            return oid;
        }

        public void setOid(long oid) {
            this.oid = oid;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getProductPre() {
            return productPre;
        }

        public void setProductPre(String productPre) {
            this.productPre = productPre;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getBuyerOrgName() {
            return buyerOrgName;
        }

        public void setBuyerOrgName(String buyerOrgName) {
            this.buyerOrgName = buyerOrgName;
        }

        public int getTotalProCodeNum() {
            return totalProCodeNum;
        }

        public void setTotalProCodeNum(int totalProCodeNum) {
            this.totalProCodeNum = totalProCodeNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }
    }
}
