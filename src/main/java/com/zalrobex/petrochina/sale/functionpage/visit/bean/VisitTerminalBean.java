package com.zalrobex.petrochina.sale.functionpage.visit.bean;

/**
 * One visit made to the store, as the older confirmation screen lists it; sure means it still
 * waits for the store's confirmation.
 */
public class VisitTerminalBean {
    private String busName;
    private String userName;
    private String phone;
    private String completeTime;
    private boolean sure;

    public VisitTerminalBean(String busName, String userName, String phone, String completeTime, boolean sure) {
        this.busName = busName;
        this.userName = userName;
        this.phone = phone;
        this.completeTime = completeTime;
        this.sure = sure;
    }

    public String getBusName() {
        return busName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public boolean isSure() {
        return sure;
    }
}
