package com.zalrobex.petrochina.sale.functionpage.visit.bean;

/**
 * One row of the visit record list. type "1" is a visit at the shop, "2" a phone visit; visitTime
 * is in milliseconds.
 */
public class VisitRecordBean {
    private String recordId;
    private String mdname;
    private String type;
    private long visitTime;
    private String visitUsername;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getMdname() {
        return mdname;
    }

    public void setMdname(String mdname) {
        this.mdname = mdname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitUsername() {
        return visitUsername;
    }

    public void setVisitUsername(String visitUsername) {
        this.visitUsername = visitUsername;
    }
}
