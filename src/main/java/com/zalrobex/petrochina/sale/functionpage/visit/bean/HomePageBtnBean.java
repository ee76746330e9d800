package com.zalrobex.petrochina.sale.functionpage.visit.bean;

/**
 * 首页/功能页按钮: icon and name.
 */
public class HomePageBtnBean {

    private int img;
    private String name;

    public HomePageBtnBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
