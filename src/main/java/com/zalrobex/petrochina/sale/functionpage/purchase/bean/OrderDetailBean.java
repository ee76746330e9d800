/*
 * Wraps one purchase order's detail in OrdersBean: its number, creation date text, buyer name and
 * phone, buyer and seller organisation names, status text, a total count and its item lines.
 * ItemsBean has the same three fields as ConfirmOrderBean.SellerProListBean, but these classes are
 * not Serializable. Every value is stored and returned unchanged; nothing here derives one field
 * from another.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import java.util.List;

/**
 * 采购单详情.
 */
public class OrderDetailBean {

    /**
     * Null until set, so callers must check getOrders before reading any detail.
     */
    private OrdersBean orders;

    public OrdersBean getOrders() {
        return orders;
    }

    public void setOrders(OrdersBean orders) {
        this.orders = orders;
    }

    public static class OrdersBean {

        private String no;
        private String createDateStr;
        private String buyerUserName;
        private String mobile;
        private String buyerOrgName;
        private String sellerOrgName;
        private String statusStr;
        /**
         * Not computed from items: with two items of proCodeNum 3 and 5 the total is still
         * whatever was set, not 8, so keeping the two in step is up to whoever fills the bean.
         */
        private int totalProCodeNum;
        /**
         * The list is returned as stored; editing it does not update totalProCodeNum.
         */
        private List<ItemsBean> items;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public void setBuyerUserName(String buyerUserName) {
            this.buyerUserName = buyerUserName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public int getTotalProCodeNum() {
            return totalProCodeNum;
        }

        public void setTotalProCodeNum(int totalProCodeNum) {
            this.totalProCodeNum = totalProCodeNum;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String productName;
            private String sku;
            /**
             * An int per line; a line with no count reads 0 and adds nothing to any sum taken over
             * the items.
             */
            private int proCodeNum;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public int getProCodeNum() {
                return proCodeNum;
            }

            public void setProCodeNum(int proCodeNum) {
                this.proCodeNum = proCodeNum;
            }
        }
    }
}
