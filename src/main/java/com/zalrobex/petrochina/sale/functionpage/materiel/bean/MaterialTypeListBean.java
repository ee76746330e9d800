/*
 * Holds a list of material types, each with two int ids, a name, a number code and a count,
 * exposed through getters and setters only.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

/**
 * 物料类型列表.
 */
public class MaterialTypeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The accessors keep the lower-case m of the field name: getmId and setmId.
         */
        private int mId;
        private int materielId;
        private String materielName;
        private String materielNo;
        /**
         * Unlike the int counts in MaterialQueryBean, num is a String here, so arithmetic on it
         * needs parsing, e.g. Integer.parseInt("12") gives 12, while a null or non-numeric value
         * throws NumberFormatException.
         */
        private String num;

        public int getmId() {
            return mId;
        }

        public void setmId(int mId) {
            this.mId = mId;
        }

        public int getMaterielId() {
            return materielId;
        }

        public void setMaterielId(int materielId) {
            this.materielId = materielId;
        }

        public String getMaterielName() {
            return materielName;
        }

        public void setMaterielName(String materielName) {
            this.materielName = materielName;
        }

        public String getMaterielNo() {
            return materielNo;
        }

        public void setMaterielNo(String materielNo) {
            this.materielNo = materielNo;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
