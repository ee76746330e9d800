/*
 * Pairs an int with a name, both set only by the constructor. With no setters, neither can be
 * changed after creation.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 菜单项: icon and name.
 */
public class MeunBean {

    private int img;
    private String name;

    public MeunBean(int img, String name) {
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
