/*
 * Holds the stores an outbound dispatch can target, each with a numeric id, a name, an address, a
 * contact and a phone, under a text state and message.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 派单出库目标门店列表.
 */
public class ChooseStoreBean implements Serializable {

    private String state;
    private String msg;
    /**
     * One DataBean per store. The list is null until setData runs.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * STOREID is an int, so it defaults to 0 when never set, and 0 cannot be told apart from a
         * missing id.
         */
        private int STOREID;
        /**
         * The other fields are text. PHONE in particular stays a String, so leading zeros and
         * separators are kept exactly as given.
         */
        private String STORENAME;
        private String ADDRESS;
        private String LINKMAN;
        private String PHONE;

        public int getSTOREID() {
            return STOREID;
        }

        public void setSTOREID(int STOREID) {
            this.STOREID = STOREID;
        }

        public String getSTORENAME() {
            return STORENAME;
        }

        public void setSTORENAME(String STORENAME) {
            this.STORENAME = STORENAME;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getLINKMAN() {
            return LINKMAN;
        }

        public void setLINKMAN(String LINKMAN) {
            this.LINKMAN = LINKMAN;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }
    }
}
