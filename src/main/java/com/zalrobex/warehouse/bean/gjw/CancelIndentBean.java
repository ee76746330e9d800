/*
 * Carries the reply to cancelling a dispatched outbound order: a state, a message and a DataBean.
 * For the shortage case, the DataBean holds a list of goods with a name, a totalcount and an
 * actualcount. Every level implements Serializable, so the whole result can be written with Java
 * serialization.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 取消派单出库的结果: state 1 成功, 2 门店已不足 (shortagelist), 其他失败.
 */
public class CancelIndentBean implements Serializable {

    /**
     * The state is a String, so compare it as text with equals, for example "1".equals(state), not
     * as an int.
     */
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
         * This list is null until setShortagelist runs, even when state signals a shortage, so
         * check it before iterating.
         */
        private List<ShortagelistBean> shortagelist;

        public List<ShortagelistBean> getShortagelist() {
            return shortagelist;
        }

        public void setShortagelist(List<ShortagelistBean> shortagelist) {
            this.shortagelist = shortagelist;
        }

        public static class ShortagelistBean implements Serializable {

            private String name;
            /**
             * Both counts are Strings, so parse them with Integer.parseInt before comparing them
             * or doing arithmetic on them.
             */
            private String totalcount;
            private String actualcount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTotalcount() {
                return totalcount;
            }

            public void setTotalcount(String totalcount) {
                this.totalcount = totalcount;
            }

            public String getActualcount() {
                return actualcount;
            }

            public void setActualcount(String actualcount) {
                this.actualcount = actualcount;
            }

        }

    }

}
