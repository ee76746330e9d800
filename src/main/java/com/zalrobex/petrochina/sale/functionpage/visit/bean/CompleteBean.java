package com.zalrobex.petrochina.sale.functionpage.visit.bean;

/**
 * Answer to saving a visit's questions: the record and whether a photo step follows ("1").
 */
public class CompleteBean {
    private String recordId;
    private String nextStep;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }
}
