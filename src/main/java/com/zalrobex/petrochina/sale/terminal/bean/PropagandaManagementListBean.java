/*
 * Wraps the same state, msg and data trio as the other list beans. Each nested row pairs an id and
 * a display name with a picture address, and every member only stores or returns what it is given.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 宣传管理列表: one page of the store's promotion pictures.
 */
public class PropagandaManagementListBean {

    private String state;
    private String msg;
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

    public static class DataBean {
        /**
         * An int, unlike the long ids of the activity rows, so it reads 0 until setId is called.
         */
        private int id;
        private String name;
        /**
         * A plain string; nothing here checks its form before it is stored or returned.
         */
        private String imgUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
