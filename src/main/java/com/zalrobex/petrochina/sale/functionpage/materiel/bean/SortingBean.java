/*
 * Holds one time-order option as a code and a display label; IssueRecordFragment sends the code of
 * the chosen entry as the order parameter, for example "1" for the 降序 entry.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

public class SortingBean {
    private String sortingCode;
    private String sortingType;

    public SortingBean() {
    }

    public SortingBean(String sortingCode, String sortingType) {
        this.sortingCode = sortingCode;
        this.sortingType = sortingType;
    }

    public String getSortingCode() {
        return sortingCode;
    }

    public void setSortingCode(String sortingCode) {
        this.sortingCode = sortingCode;
    }

    public String getSortingType() {
        return sortingType;
    }

    public void setSortingType(String sortingType) {
        this.sortingType = sortingType;
    }
}
