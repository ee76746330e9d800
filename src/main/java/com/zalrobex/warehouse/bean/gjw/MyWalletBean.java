/*
 * Holds one reply with a single DataBean of three text values. Both the reply and its data are
 * Serializable.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;

/**
 * 我的钱包: 累计积分、未结算积分, needsettlement "1" 时可结算.
 */
public class MyWalletBean implements Serializable {

    private String state;
    private String msg;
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

        /**
         * Both amounts are text. Parse them before adding or comparing.
         */
        private String cumintegral;
        private String unsettled;
        /**
         * Compare it with "1".equals(needsettlement) rather than parsing it. That test is false
         * for null and for any other text.
         */
        private String needsettlement;

        public String getCumintegral() {
            return cumintegral;
        }

        public void setCumintegral(String cumintegral) {
            this.cumintegral = cumintegral;
        }

        public String getUnsettled() {
            return unsettled;
        }

        public void setUnsettled(String unsettled) {
            this.unsettled = unsettled;
        }

        public String getNeedsettlement() {
            return needsettlement;
        }

        public void setNeedsettlement(String needsettlement) {
            this.needsettlement = needsettlement;
        }

    }

}
