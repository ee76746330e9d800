/*
 * Holds a material query answer in one DataBean with two lists: current stock per material and the
 * movement records. Both item types carry a material name and an int count, and the movement
 * record adds two time strings. The classes only store values and never compute stock from the
 * movements, so the two lists are independent.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

/**
 * 物料查询: 库存与流水.
 */
public class MaterialQueryBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either list is null until set, and the getters hand back the stored list itself, not a
         * copy.
         */
        private List<MaterielInentorysBean> materielInentorys;
        private List<StreamlistsBean> streamlists;

        public List<MaterielInentorysBean> getMaterielInentorys() {
            return materielInentorys;
        }

        public void setMaterielInentorys(List<MaterielInentorysBean> materielInentorys) {
            this.materielInentorys = materielInentorys;
        }

        public List<StreamlistsBean> getStreamlists() {
            return streamlists;
        }

        public void setStreamlists(List<StreamlistsBean> streamlists) {
            this.streamlists = streamlists;
        }

        public static class MaterielInentorysBean {

            private String materielName;
            /**
             * Defaults to 0 when never set, which looks the same as a real stock of zero.
             */
            private int num;

            public String getMaterielName() {
                return materielName;
            }

            public void setMaterielName(String materielName) {
                this.materielName = materielName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        public static class StreamlistsBean {

            private String materielName;
            private int num;
            /**
             * createTime and signforTime are kept as text; nothing here parses or checks them, so
             * a missing value is null and any ordering by them compares strings.
             */
            private String createTime;
            private String signforTime;

            public String getMaterielName() {
                return materielName;
            }

            public void setMaterielName(String materielName) {
                this.materielName = materielName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSignforTime() {
                return signforTime;
            }

            public void setSignforTime(String signforTime) {
                this.signforTime = signforTime;
            }
        }
    }
}
