/*
 * Stores eleven String fields describing one party. They are filled either all at once through the
 * eleven-argument constructor or one by one through the setters.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 登录的经销商/门店.
 */
public class Dealer {

    /**
     * id and orgid are separate values. The constructor takes orgid before id, the reverse of the
     * field order here.
     */
    private String id;
    private String orgid;
    private String img;
    private String name;
    private String address;
    private String linkman;
    private String phone;
    private String gender;
    private String qq;
    private String email;
    private String roleType;

    /**
     * The no-argument constructor leaves every field null, so a caller can fill fields one at a
     * time through the setters.
     */
    public Dealer() {
    }

    /**
     * Takes all eleven values by position. Every parameter is a String, so swapping two of them
     * still compiles. The order must be orgid, id, img, name, address, linkman, phone, gender, qq,
     * email, roleType.
     */
    public Dealer(String orgid, String id, String img, String name, String address, String linkman, String phone, String gender, String qq, String email, String roleType) {
        this.orgid = orgid;
        this.id = id;
        this.img = img;
        this.name = name;
        this.address = address;
        this.linkman = linkman;
        this.phone = phone;
        this.gender = gender;
        this.qq = qq;
        this.email = email;
        this.roleType = roleType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
