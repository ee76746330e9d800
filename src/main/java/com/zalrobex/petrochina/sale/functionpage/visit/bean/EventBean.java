/*
 * Carries a selection flag, a visit plan id, a shop id and a visit type. Each field is fixed once
 * by the constructor, and only getters follow, so an instance cannot change after creation.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

public class EventBean {
    private boolean isSelect;
    private String visitPlanId;
    private int shopId;
    private String visitType;

    /**
     * Arguments are taken in field order and stored unchecked, so null strings pass straight
     * through to the getters.
     */
    public EventBean(boolean isSelect, String visitPlanId, int shopId,String visittype) {
        this.isSelect = isSelect;
        this.visitPlanId = visitPlanId;
        this.shopId = shopId;
        this.visitType = visittype;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getVisitPlanId() {
        return visitPlanId;
    }

    public int getShopId() {
        return shopId;
    }

    public String getVisitType() {
        return visitType;
    }
}
