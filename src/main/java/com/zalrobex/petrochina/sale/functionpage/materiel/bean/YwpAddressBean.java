/*
 * Keeps four lists of AddressItemBean for the company, province, city and district levels, all
 * with the same item type. Each list starts null and is stored and returned as is, with no link
 * between the lists other than the id strings the items carry.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

/**
 * 地区选择的四级数据: 分公司、省、市、区.
 */
public class YwpAddressBean {

    private List<AddressItemBean> company;
    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getCompany() {
        return company;
    }

    public void setCompany(List<AddressItemBean> company) {
        this.company = company;
    }

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    /**
     * Has the same four String fields as MaterialIssueAreaBean.DataBean.OrgBean, but with setters,
     * so it can be built and changed in code.
     */
    public static class AddressItemBean {

        private String id;
        private String name;
        private String orgCode;
        /**
         * Any comparison of parentId with an id is a string comparison, so equals must be used;
         * id.equals(parentId) gives false when parentId is null.
         */
        private String parentId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
