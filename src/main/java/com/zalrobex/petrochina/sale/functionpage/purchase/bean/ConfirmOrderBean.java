/*
 * Carries the buyer's name, phone, store and address together with a list of products, each with a
 * name, a sku and an int count. The outer class and the item class are both Serializable, so the
 * whole object can travel as a Serializable extra, provided the list instance placed in
 * sellerProList is itself serializable.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 结算后待确认的订单: 采购人信息与各商品数量.
 */
public class ConfirmOrderBean implements Serializable {

    private String buyerName;
    private String phone;
    private String storeName;
    private String addr;
    /**
     * Java serialization writes this list with the bean, so a list type that is not Serializable
     * makes writing fail with NotSerializableException.
     */
    private List<SellerProListBean> sellerProList;

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public List<SellerProListBean> getSellerProList() {
        return sellerProList;
    }

    public void setSellerProList(List<SellerProListBean> sellerProList) {
        this.sellerProList = sellerProList;
    }

    /**
     * No serialVersionUID is declared in either class, so Java derives one from the class shape,
     * and adding or removing members changes it.
     */
    public static class SellerProListBean implements Serializable {

        private String productName;
        private String sku;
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
