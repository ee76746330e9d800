package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

/**
 * One option of the role filter: the code goes into the request, the type is the label shown.
 */
public class MaterialIssueRoleSelectBean {
    private String roleCode;
    private String roleType;

    public MaterialIssueRoleSelectBean() {
    }

    public MaterialIssueRoleSelectBean(String roleCode, String roleType) {
        this.roleCode = roleCode;
        this.roleType = roleType;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
