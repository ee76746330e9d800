package com.zalrobex.petrochina.sale.functionpage.visit.bean;

import com.zalrobex.warehouse.bean.gjw.MeunBean;

/**
 * 首页/功能页按钮: icon and name, as the warehouse menu items.
 */
public class HomePageBtnBean extends MeunBean {

    public HomePageBtnBean(int img, String name) {
        super(img, name);
    }
}
