/*
 * Holds a shop name, a shopUer string and a selection flag. The constructor sets all three, and
 * plain setters can change them later, with no validation and no equality logic of its own.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

public class CreatVisitShopBean {
    private String shopName;
    private String shopUer;
    private boolean isSelect;

    public CreatVisitShopBean(String shopName, String shopUer, boolean isSelect) {
        this.shopName = shopName;
        this.shopUer = shopUer;
        this.isSelect = isSelect;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUer() {
        return shopUer;
    }

    public void setShopUer(String shopUer) {
        this.shopUer = shopUer;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
