/*
 * Pairs a flag string with a list of PhotoBean entries, each giving a cimgId, a vconfigId, a
 * cimgName and a maxNum count. Both classes are plain getter/setter holders with only the default
 * constructor, so fields stay 0 or null until set.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

import java.util.List;

public class ShopVisitPicBean {

    private String flag;
    private List<PhotoBean> photo;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    public static class PhotoBean {

        private int cimgId;
        private int vconfigId;
        private String cimgName;
        /**
         * An int that defaults to 0 when never set; this class enforces no bound against it.
         */
        private int maxNum;

        public int getCimgId() {
            return cimgId;
        }

        public void setCimgId(int cimgId) {
            this.cimgId = cimgId;
        }

        public int getVconfigId() {
            return vconfigId;
        }

        public void setVconfigId(int vconfigId) {
            this.vconfigId = vconfigId;
        }

        public String getCimgName() {
            return cimgName;
        }

        public void setCimgName(String cimgName) {
            this.cimgName = cimgName;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }
    }
}
