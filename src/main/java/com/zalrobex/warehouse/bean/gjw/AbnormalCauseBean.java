/*
 * Holds the reasons the server offers for an abnormal stock intake: a text state and message, plus
 * one entry per reason with an ex_code and an ex_name.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.util.List;

/**
 * 异常入库原因列表.
 */
public class AbnormalCauseBean {
    private String state;
    private String message;
    /**
     * One DataBean per reason. It is null until setData runs, so check it before iterating.
     */
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The code and its readable name are both plain Strings. The bean does not check that
         * either is unique or non-empty.
         */
        private String ex_code;
        private String ex_name;

        public String getEx_code() {
            return ex_code;
        }

        public void setEx_code(String ex_code) {
            this.ex_code = ex_code;
        }

        public String getEx_name() {
            return ex_name;
        }

        public void setEx_name(String ex_name) {
            this.ex_name = ex_name;
        }

    }
}
