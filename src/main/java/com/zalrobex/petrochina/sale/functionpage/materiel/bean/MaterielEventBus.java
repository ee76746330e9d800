/*
 * Carries an index together with a list of material type entries in one object; both are set only
 * in the constructor, and the list can also be reached through its public field.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

public class MaterielEventBus {
    public List<MaterialTypeListBean.DataBean> materialCountBeanLists;
    private int index;

    public MaterielEventBus(int index, List<MaterialTypeListBean.DataBean> materialCountBeanLists) {
        this.index = index;
        this.materialCountBeanLists = materialCountBeanLists;
    }

    public List<MaterialTypeListBean.DataBean> getMaterialCountBeanLists() {
        return materialCountBeanLists;
    }

    public int getIndex() {
        return index;
    }
}
