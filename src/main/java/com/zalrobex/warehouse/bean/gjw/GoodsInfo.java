/*
 * Holds four Strings for one product: name, standard, count and imageurl. There is only the
 * default constructor, so each field is null until its setter runs, and count must be parsed
 * before any arithmetic.
 */
package com.zalrobex.warehouse.bean.gjw;

/**
 * 商品: 名称、规格、数量和图片.
 */
public class GoodsInfo {
    private String name;
    private String standard;
    private String count;
    private String imageurl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

}
