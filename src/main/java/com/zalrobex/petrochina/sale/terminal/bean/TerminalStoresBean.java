/*
 * Holds the store-side statistics for the terminal management screen. The four member and
 * promotion totals are described in the note above. The three staff and member figures below it
 * carry no note. Every field is set and read through its own getter and setter, with no logic
 * between them.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

/**
 * description: 服务经理/员工营销终端管理(门店版)
 */
public class TerminalStoresBean {
    /**
     * lmonthMemberCount : 本月新增会员数量
     * showPromoCount : 累计展示主推数量
     * totalMemberCount : 累计会员数量
     * totalPromotionCount : 累计抽奖人数
     */

    private long lmonthMemberCount;
    private long showPromoCount;
    private long totalMemberCount;
    private long totalPromotionCount;
    /**
     * This and the next two fields are int, unlike the four long counters above. A value past
     * Integer.MAX_VALUE cannot be stored in them.
     */
    private int cmonthStaffCount;
    /**
     * Kept separate from lmonthMemberCount. The two names differ only in their prefix, so keep
     * them apart when mapping data.
     */
    private int cmonthMemberCount;
    private int totalStaffCount;

    /**
     * The getter and setter pairs are not in field order, so check names rather than position when
     * editing.
     */
    public long getTotalPromotionCount() {
        return totalPromotionCount;
    }

    public void setTotalPromotionCount(long totalPromotionCount) {
        this.totalPromotionCount = totalPromotionCount;
    }

    public long getTotalMemberCount() {
        return totalMemberCount;
    }

    public void setTotalMemberCount(long totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public long getLmonthMemberCount() {
        return lmonthMemberCount;
    }

    public void setLmonthMemberCount(long lmonthMemberCount) {
        this.lmonthMemberCount = lmonthMemberCount;
    }

    public long getShowPromoCount() {
        return showPromoCount;
    }

    public void setShowPromoCount(long showPromoCount) {
        this.showPromoCount = showPromoCount;
    }

    public int getCmonthMemberCount() {
        return cmonthMemberCount;
    }

    public void setCmonthMemberCount(int cmonthMemberCount) {
        this.cmonthMemberCount = cmonthMemberCount;
    }

    public int getCmonthStaffCount() {
        return cmonthStaffCount;
    }

    public void setCmonthStaffCount(int cmonthStaffCount) {
        this.cmonthStaffCount = cmonthStaffCount;
    }

    public int getTotalStaffCount() {
        return totalStaffCount;
    }

    public void setTotalStaffCount(int totalStaffCount) {
        this.totalStaffCount = totalStaffCount;
    }
}
