/*
 * Lists material issue slips, each with a long id, the issuing user's name, a creation time, a
 * status text and its own list of StreamsBean lines naming a material and a count. Only getters
 * and setters exist, so status is stored as given and never checked here.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

/**
 * 待签收 / 已签收的物料发放单.
 */
public class MaterialReceiptListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private long id;
        private String grantUserName;
        private String createTime;
        /**
         * A String, so comparing statuses needs equals; this class defines no allowed values.
         */
        private String status;
        /**
         * Each slip owns its lines; null until set, and getStreams returns the same list that
         * setStreams stored.
         */
        private List<StreamsBean> streams;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGrantUserName() {
            return grantUserName;
        }

        public void setGrantUserName(String grantUserName) {
            this.grantUserName = grantUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<StreamsBean> getStreams() {
            return streams;
        }

        public void setStreams(List<StreamsBean> streams) {
            this.streams = streams;
        }

        public static class StreamsBean {

            private String materielName;
            /**
             * An int count that reads 0 when never set.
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
    }
}
