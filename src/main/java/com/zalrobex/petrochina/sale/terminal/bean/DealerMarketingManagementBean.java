/*
 * Plain holder for three money totals of a dealer's marketing account, exposed through matching
 * getters and setters.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

/**
 * description 经销商营销管理
 */
public class DealerMarketingManagementBean {

    /**
     * All three totals are int, so they carry whole numbers only and no fractional part.
     */
    private int totalSpenMoney;// 累计已使用金额
    private int totalSurplusMoney;// 累计剩余金额
    private int totalMoney;// 金额

    public int getTotalSpenMoney() {
        return totalSpenMoney;
    }

    public void setTotalSpenMoney(int totalSpenMoney) {
        this.totalSpenMoney = totalSpenMoney;
    }

    public int getTotalSurplusMoney() {
        return totalSurplusMoney;
    }

    public void setTotalSurplusMoney(int totalSurplusMoney) {
        this.totalSurplusMoney = totalSurplusMoney;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }
}
