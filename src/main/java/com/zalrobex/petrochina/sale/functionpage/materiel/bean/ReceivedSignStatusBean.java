/*
 * Holds one sign-status filter option: a code for the server and the label shown for it.
 * IssueRecordFragment builds three of these, pairing "" with 全部, "0" with 未签收 and "1" with 已签收,
 * and lists them in a popup.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

public class ReceivedSignStatusBean {
    private String receivedSignCode;
    private String receivedSignStatus;

    public ReceivedSignStatusBean() {
    }

    public ReceivedSignStatusBean(String receivedSignCode, String receivedSignStatus) {
        this.receivedSignCode = receivedSignCode;
        this.receivedSignStatus = receivedSignStatus;
    }

    public String getReceivedSignCode() {
        return receivedSignCode;
    }

    public void setReceivedSignCode(String receivedSignCode) {
        this.receivedSignCode = receivedSignCode;
    }

    public String getReceivedSignStatus() {
        return receivedSignStatus;
    }

    public void setReceivedSignStatus(String receivedSignStatus) {
        this.receivedSignStatus = receivedSignStatus;
    }
}
