/*
 * Holds fourteen string values for one name and orgCode over a start and end date: counts, an
 * amount, the two dates, the name and the code. Nothing is parsed or validated. Each getter
 * returns exactly what was set, and a field never set reads as null.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.bean;

public class MarketIndexBean {

    /**
     * The counts are kept as strings, so any arithmetic or comparison on them needs parsing by the
     * caller. A non-numeric value is stored exactly as given.
     */
    private String actCount;
    /**
     * The amount is held as text, so it keeps whatever decimal formatting the setter received.
     */
    private String actMoney;
    private String dealerCount;
    private String depotCount;
    private String drainageCount;
    /**
     * Both dates are plain strings with no ordering check, so a start later than the end is stored
     * unchanged.
     */
    private String endDate;
    private String gasStationCount;
    private String materielCount;
    /**
     * name and orgCode are independent; setting one never updates the other.
     */
    private String name;
    private String orgCode;
    private String startDate;
    private String storeCount;
    private String visitCount;
    private String writeoffCount;

    public String getActCount() {
        return actCount;
    }

    public void setActCount(String actCount) {
        this.actCount = actCount;
    }

    public String getActMoney() {
        return actMoney;
    }

    public void setActMoney(String actMoney) {
        this.actMoney = actMoney;
    }

    public String getDealerCount() {
        return dealerCount;
    }

    public void setDealerCount(String dealerCount) {
        this.dealerCount = dealerCount;
    }

    public String getDepotCount() {
        return depotCount;
    }

    public void setDepotCount(String depotCount) {
        this.depotCount = depotCount;
    }

    public String getDrainageCount() {
        return drainageCount;
    }

    public void setDrainageCount(String drainageCount) {
        this.drainageCount = drainageCount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getGasStationCount() {
        return gasStationCount;
    }

    public void setGasStationCount(String gasStationCount) {
        this.gasStationCount = gasStationCount;
    }

    public String getMaterielCount() {
        return materielCount;
    }

    public void setMaterielCount(String materielCount) {
        this.materielCount = materielCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    public String getWriteoffCount() {
        return writeoffCount;
    }

    public void setWriteoffCount(String writeoffCount) {
        this.writeoffCount = writeoffCount;
    }
}
