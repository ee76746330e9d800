/*
 * Holds one reply to an inbound-stock submission as a three-level tree. The outer object carries
 * state and msg, its DataBean carries header values plus two lists, and each list entry is a small
 * nested holder. Every field is a String or a List, so counts and codes arrive as text and must be
 * parsed before any arithmetic. Getters hand back the stored references and setters store what
 * they are given, with no checks or copying. Anything never set stays null.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 提交入库的结果: 入库单, 错误码 (state 3) 或缺货 (state 2).
 */
public class IntoStorageGoodsBean {
    /**
     * Held as text, so compare it with equals rather than ==. A reply without this value leaves it
     * null, and a call such as "3".equals(state) still works in that case.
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

    public static class DataBean {
        private String orderid;
        private String date;
        private String status;
        /**
         * This count is text. Integer.parseInt on it throws NumberFormatException when it is null
         * or not a whole number.
         */
        private String goodscount;
        private String operator;
        /**
         * Both lists stay null rather than empty when never set, so loops over them need a null
         * check first.
         */
        private List<ErrorlistBean> errorlist;
        private List<ShortagelistBean> shortagelist;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public List<ErrorlistBean> getErrorlist() {
            return errorlist;
        }

        public void setErrorlist(List<ErrorlistBean> errorlist) {
            this.errorlist = errorlist;
        }

        public List<ShortagelistBean> getShortagelist() {
            return shortagelist;
        }

        public void setShortagelist(List<ShortagelistBean> shortagelist) {
            this.shortagelist = shortagelist;
        }

        /**
         * Serializable, unlike the classes that enclose it, so an entry can go through Java
         * serialization by itself. Its list is written too, which works when the list's own class
         * is serializable, as ArrayList is.
         */
        public static class ErrorlistBean implements Serializable {
            private String msg;
            private List<String> list;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }

        }

        public static class ShortagelistBean {
            private String name;
            /**
             * Two counts for the same item, both held as text. Comparing them, say "10" against
             * "7", needs parsing first, since String.compareTo puts "10" before "7".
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
