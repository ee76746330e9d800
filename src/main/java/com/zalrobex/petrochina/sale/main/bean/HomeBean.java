/*
 * Plain data holder for five home-screen counts, each stored and returned as the raw String it was
 * given; nothing is parsed or checked, so a field stays null until its setter runs and any number
 * formatting is left to whoever fills or reads it.
 */
package com.zalrobex.petrochina.sale.main.bean;

public class HomeBean {

    /**
     * 库存数
     */
    private String inventoryNum;
    /**
     * 终端用户数
     */
    private String termNum;
    /**
     * 待出库数
     */
    private String waitOutNum;
    /**
     * 待入库数
     */
    private String waitInNum;
    /**
     * 今日出库数
     */
    private String todayOutNum;

    /**
     * Getters hand back the stored reference unchanged, so an unset count comes back as null.
     */
    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getTermNum() {
        return termNum;
    }

    public void setTermNum(String termNum) {
        this.termNum = termNum;
    }

    public String getWaitOutNum() {
        return waitOutNum;
    }

    public void setWaitOutNum(String waitOutNum) {
        this.waitOutNum = waitOutNum;
    }

    public String getWaitInNum() {
        return waitInNum;
    }

    public void setWaitInNum(String waitInNum) {
        this.waitInNum = waitInNum;
    }

    public String getTodayOutNum() {
        return todayOutNum;
    }

    public void setTodayOutNum(String todayOutNum) {
        this.todayOutNum = todayOutNum;
    }
}
