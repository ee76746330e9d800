/*
 * Keeps the logged-in user's profile and token in one process-wide object. getInstance creates
 * that object on its first call and returns the same one afterwards, so a value set through any
 * setter is seen by every later caller. MainActivity, for example, reads linkType to choose the
 * terminal tab and reads token for the web page. Until a setter runs, each field holds its Java
 * default: 0, false or null.
 */
package com.zalrobex.petrochina.sale.login.bean;

/**
 * 登录用户: filled from the login answer and read by every screen through getInstance().
 */
public class LoginBean {

    /**
     * The single shared object, created on the first getInstance call.
     */
    private static LoginBean instance;

    /**
     * The int fields start at 0, so before login a 0 here cannot be told apart from a real value
     * of 0.
     */
    private int dealerid;
    private String orgid;
    private int orgType;
    /**
     * MainActivity treats linkType "1" as a dealer when it builds the terminal tab.
     */
    private String linkType;
    private String roleType;
    private String name;
    private String linkman;
    private String phone;
    private String address;
    private String img;
    private String gender;
    private String qq;
    private String email;
    private String fgsId;
    private String fgsCode;
    private String fgsName;
    private boolean isjyz;
    /**
     * MainActivity passes this token to H5Activity when it handles "goStart".
     */
    private String token;

    /**
     * Because the method is synchronized, two threads making the first call at once cannot both
     * see null and create two objects. The lock covers only this lookup, not the getters and
     * setters.
     */
    public static synchronized LoginBean getInstance() {
        if (instance == null) {
            instance = new LoginBean();
        }
        return instance;
    }

    public int getDealerid() {
        return dealerid;
    }

    public void setDealerid(int dealerid) {
        this.dealerid = dealerid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFgsId() {
        return fgsId;
    }

    public void setFgsId(String fgsId) {
        this.fgsId = fgsId;
    }

    public String getFgsCode() {
        return fgsCode;
    }

    public void setFgsCode(String fgsCode) {
        this.fgsCode = fgsCode;
    }

    public String getFgsName() {
        return fgsName;
    }

    public void setFgsName(String fgsName) {
        this.fgsName = fgsName;
    }

    public boolean isIsjyz() {
        return isjyz;
    }

    public void setIsjyz(boolean isjyz) {
        this.isjyz = isjyz;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
