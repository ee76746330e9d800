/*
 * Holds one store sales outbound bill: a String state and message, and a DataBean. The DataBean
 * has a date, purchaser, mobile, status, operator, activity and store name, followed by a
 * salesList of SalesListBean lines. Each line holds name, count and standard as Strings. The
 * accessors only store and return fields, so the bill header and its lines are not checked against
 * each other. A list given to setSalesList is held by reference. All types implement Serializable
 * so the whole tree can go through Java serialization.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 门店销售出库单详情.
 */
public class SubStoreOutOrderDetailsBean implements Serializable {

    private String state;
    private String msg;
    /**
     * This is null when the reply carried no data, so getData().getSalesList() needs a null check
     * on both steps.
     */
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String date;
        private String purchaser;
        private String mobile;
        /**
         * status is a String, so compare it with equals.
         */
        private String status;
        private String operator;
        private String activity;
        private String storename;
        /**
         * This may be empty or null; the only difference is that iterating null throws
         * NullPointerException.
         */
        private List<SalesListBean> salesList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public List<SalesListBean> getSalesList() {
            return salesList;
        }

        public void setSalesList(List<SalesListBean> salesList) {
            this.salesList = salesList;
        }

        public static class SalesListBean implements Serializable {

            private String name;
            /**
             * count is a String. To total the lines, parse each one; for example, "2" and "1" give
             * 3.
             */
            private String count;
            private String standard;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

        }

    }

}
