/*
 * Holds three monthly or running counters for a dealer: store, activity scan and certificate-code
 * scan totals. Each counter is a long with a plain getter and setter.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

/**
 * description: 服务经理/员工营销终端管理(经销商版)--->经销商本月 实体门店/营销匣活动/认证码累计扫码
 */
public class TerminalDealerNewBean {
    /**
     * storeCount : 终端营销匣
     * actCount : 本月活动累计扫码次数
     * dealerCount : 认证码累计扫码次数
     */

    private long storeCount;
    /**
     * Kept as long, like the other two counters, so large cumulative scan totals do not overflow
     * an int.
     */
    private long actCount;
    private long dealerCount;

    public long getActCount() {
        return actCount;
    }

    public void setActCount(long actCount) {
        this.actCount = actCount;
    }

    public long getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(long storeCount) {
        this.storeCount = storeCount;
    }

    public long getDealerCount() {
        return dealerCount;
    }

    public void setDealerCount(long dealerCount) {
        this.dealerCount = dealerCount;
    }
}
