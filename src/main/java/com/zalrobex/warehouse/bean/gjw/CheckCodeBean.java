/*
 * Holds one page of codes for one product on a document, each entry a code with a type, under a
 * text state and message.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 单据中一种商品的数码, 一页.
 */
public class CheckCodeBean implements Serializable {

    private String state;
    private String msg;
    /**
     * This list holds one page only, as many entries as were deserialized or set. It is null until
     * setData runs.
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

        private String code;
        /**
         * The type is free text and the bean does not restrict its values. Compare it with equals.
         */
        private String type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

}
