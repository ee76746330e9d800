/*
 * Describes one material line to submit: the material id, name, number and quantity. All four are
 * kept as strings, so the quantity in num travels as text. Fill it through the four-argument
 * constructor, or build it empty and set each field with its setter.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

public class SubmitSendMaterialBean {
    private String materielId;
    private String materielName;
    private String materielNo;
    private String num;

    public SubmitSendMaterialBean() {
    }

    public SubmitSendMaterialBean(String materielId, String materielName, String materielNo, String num) {
        this.materielId = materielId;
        this.materielName = materielName;
        this.materielNo = materielNo;
        this.num = num;
    }

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public String getMaterielNo() {
        return materielNo;
    }

    public void setMaterielNo(String materielNo) {
        this.materielNo = materielNo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
