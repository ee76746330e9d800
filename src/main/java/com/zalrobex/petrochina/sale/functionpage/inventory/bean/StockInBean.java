/*
 * Models a stock movement list reply: an int state, a msg and a list of DataBean entries. Each
 * entry is one movement with its time, count and kind, all kept as strings.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

import java.util.List;

/**
 * 入库/出库流水 of one stock item: content is the time of the movement.
 */
public class StockInBean {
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
     * One movement: its time, count and kind.
     */
    public static class DataBean {
        private String content;
        /**
         * The count is text, so summing movements needs parsing. For example, "3" and "5" give 8
         * only after Integer.parseInt; concatenated as strings they give "35".
         */
        private String count;
        /**
         * The kind of movement as text; this class does not restrict its values.
         */
        private String category;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
