/*
 * Holds one wallet settlement order as strings plus a list of IntegralInfo entries. The two
 * filling constructors set separate groups of fields: one sets the summary fields id, title,
 * integral, status and date, the other sets the party fields and the list. The group a constructor
 * skips stays null until setters fill it.
 */
package com.zalrobex.warehouse.bean.wallet;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and adding or changing
 * fields can stop older serialized copies from loading. Serialization also succeeds only if each
 * IntegralInfo element is serializable.
 */
public class SettlementOrderInfo implements Serializable {
    private String id;
    /** 本月积分钱包 */
    private String title;
    /** 有效期至 */
    private String integral;
    /**
     * 状态 /01待确认 02待结算 03已结算
     */
    private  String status;
    private  String date;
    private  String sltperson;
    private  String sltrole;
    private  String sltobj;
    private String sltobjrole;

    /**
     * Starts as an empty list, so getIntegrals returns non-null after the no-argument and summary
     * constructors, though the party constructor or setIntegrals can store null.
     */
    private ArrayList<IntegralInfo> integrals = new ArrayList<>();

    public SettlementOrderInfo() {
    }

    public SettlementOrderInfo(String id, String title, String integral, String status, String date) {
        this.id = id;
        this.title = title;
        this.integral = integral;
        this.status = status;
        this.date = date;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits through either reference
     * show in both; getIntegrals likewise hands out this same list.
     */
    public SettlementOrderInfo(String sltperson, String sltrole, String sltobj, String sltobjrole, ArrayList<IntegralInfo> integrals) {
        this.sltperson = sltperson;
        this.sltrole = sltrole;
        this.sltobj = sltobj;
        this.sltobjrole = sltobjrole;
        this.integrals = integrals;
    }




    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSltperson() {
        return sltperson;
    }

    public void setSltperson(String sltperson) {
        this.sltperson = sltperson;
    }

    public String getSltrole() {
        return sltrole;
    }

    public void setSltrole(String sltrole) {
        this.sltrole = sltrole;
    }

    public String getSltobj() {
        return sltobj;
    }

    public void setSltobj(String sltobj) {
        this.sltobj = sltobj;
    }

    public String getSltobjrole() {
        return sltobjrole;
    }

    public void setSltobjrole(String sltobjrole) {
        this.sltobjrole = sltobjrole;
    }

    public ArrayList<IntegralInfo> getIntegrals() {
        return integrals;
    }

    public void setIntegrals(ArrayList<IntegralInfo> integrals) {
        this.integrals = integrals;
    }
}
