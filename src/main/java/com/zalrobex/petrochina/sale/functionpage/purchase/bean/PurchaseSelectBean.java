/*
 * Holds the two filter option lists for purchase goods, viscosity and specification, with each
 * entry a String id and a String name.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import java.util.List;

/**
 * 采购商品的筛选项: 粘度与规格.
 */
public class PurchaseSelectBean {

    /**
     * Both lists start null and are returned as stored.
     */
    private List<ViscosityBean> viscosity;
    private List<SpecificationsBean> specifications;

    public List<ViscosityBean> getViscosity() {
        return viscosity;
    }

    public void setViscosity(List<ViscosityBean> viscosity) {
        this.viscosity = viscosity;
    }

    public List<SpecificationsBean> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<SpecificationsBean> specifications) {
        this.specifications = specifications;
    }

    public static class ViscosityBean {

        /**
         * The accessors capitalise the letter after the prefix: getVId, setVId, getVName and
         * setVName.
         */
        private String vId;
        private String vName;

        public String getVId() {
            return vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getVName() {
            return vName;
        }

        public void setVName(String vName) {
            this.vName = vName;
        }
    }

    public static class SpecificationsBean {

        /**
         * Same shape as ViscosityBean, with getSId and getSName; keeping two classes gives the two
         * lists different element types.
         */
        private String sId;
        private String sName;

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }
    }
}
