/*
 * Holds two strings, recordId and step, each null until its setter runs, with no checks or
 * conversions.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

public class StepBean {
    private String recordId;
    private String step;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
