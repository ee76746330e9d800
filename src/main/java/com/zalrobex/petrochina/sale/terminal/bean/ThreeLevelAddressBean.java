/*
 * Holds one level of regions for the address picker. Each DataBean row has its own id, its
 * parent's pid and a name.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 地区列表: the regions under one parent (pid), for the three-level address picker.
 */
public class ThreeLevelAddressBean {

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
         * id and pid are both text. A child's pid matches its parent's id as a string, so compare
         * them with equals rather than as numbers.
         */
        private String id;
        private String pid;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
