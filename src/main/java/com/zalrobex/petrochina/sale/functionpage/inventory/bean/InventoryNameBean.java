/*
 * Models a brand list reply: an int state, a msg and a list of DataBean entries, each holding a
 * brand's id and name as strings.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

import java.util.List;

/**
 * 品牌列表 of the stock screen.
 */
public class InventoryNameBean {
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    /**
     * One brand.
     */
    public static class DataBean {
        /**
         * The id is text, so compare it with equals, not ==; braName is only for display here.
         */
        private String braId;
        private String braName;

        public String getBraId() {
            return braId;
        }

        public void setBraId(String braId) {
            this.braId = braId;
        }

        public String getBraName() {
            return braName;
        }

        public void setBraName(String braName) {
            this.braName = braName;
        }
    }
}
