/*
 * Holds the goods awaiting outbound shipment for an order, under an int state and a message. Each
 * entry has a goodsid, name, standard, count and outcount, all as Strings.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 确认出库（m/orders/confirmOut）：订单待出库的商品.
 */
public class ConfirmOutStorageBean implements Serializable {

    /**
     * The state is an int, as in ConfirmIntoStorageBean, so compare it with numbers rather than
     * text.
     */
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

    public static class DataBean implements Serializable {

        /**
         * goodsid is text, so ids with leading zeros keep them.
         */
        private String goodsid;
        private String name;
        private String standard;
        /**
         * count and outcount are Strings. Parse them before comparing, for example count "12" and
         * outcount "8" differ by 4 only after Integer.parseInt on both.
         */
        private String count;
        private String outcount;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getOutcount() {
            return outcount;
        }

        public void setOutcount(String outcount) {
            this.outcount = outcount;
        }
    }
}
