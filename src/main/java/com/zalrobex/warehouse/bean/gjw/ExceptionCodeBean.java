/*
 * Pairs each code with a reason String, one page per object, beside a text state and message. The
 * shape mirrors CheckCodeBean, except that reason takes the place of type.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 单据的异常数码及原因, 一页.
 */
public class ExceptionCodeBean implements Serializable {

    private String state;
    private String msg;
    /**
     * This list is null until setData runs, so check it before iterating.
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
         * The reason is free text, one per code, and is not validated by the bean.
         */
        private String reason;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

    }

}
