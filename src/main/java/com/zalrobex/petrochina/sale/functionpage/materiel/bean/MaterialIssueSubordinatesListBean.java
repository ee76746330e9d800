/*
 * Carries one page of subordinate dealers or stores as a list of DataBean rows, each with an id, a
 * name, a contact person, a phone and an address, read and written through plain getters and
 * setters.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

/**
 * 物料发放: 下级经销商或门店的一页.
 */
public class MaterialIssueSubordinatesListBean {

    /**
     * Null until set; getData returns this same list, so changes made through it change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so a row whose id was never set reads as 0.
         */
        private int id;
        private String dealerstoreName;
        private String urealname;
        private String uphone;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDealerstoreName() {
            return dealerstoreName;
        }

        public void setDealerstoreName(String dealerstoreName) {
            this.dealerstoreName = dealerstoreName;
        }

        public String getUrealname() {
            return urealname;
        }

        public void setUrealname(String urealname) {
            this.urealname = urealname;
        }

        public String getUphone() {
            return uphone;
        }

        public void setUphone(String uphone) {
            this.uphone = uphone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
