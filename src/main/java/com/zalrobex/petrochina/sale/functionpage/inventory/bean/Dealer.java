/*
 * Holds an organisation's identity and contact details as a value set once: the constructor fills
 * all eleven fields, and the class has getters but no setters.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

/**
 * 交易用的经销商/门店: the logged-in organisation as the stock screens use it.
 */
public class Dealer {

    private String orgid;
    private String dealerid;
    private String img;
    private String name;
    private String address;
    private String linkman;
    private String phone;
    private String gender;
    private String qq;
    private String email;
    /**
     * Kept as a plain String; this class does not restrict its values.
     */
    private String roleType;

    /**
     * All eleven parameters are Strings taken by position, so passing two of them swapped, such as
     * phone and email, still compiles. Keep the call sites in the same order as this list.
     */
    public Dealer(String orgid, String dealerid, String img, String name, String address, String linkman,
                  String phone, String gender, String qq, String email, String roleType) {
        this.orgid = orgid;
        this.dealerid = dealerid;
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

    public String getOrgid() {
        return orgid;
    }

    public String getDealerid() {
        return dealerid;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getQq() {
        return qq;
    }

    public String getEmail() {
        return email;
    }

    public String getRoleType() {
        return roleType;
    }
}
