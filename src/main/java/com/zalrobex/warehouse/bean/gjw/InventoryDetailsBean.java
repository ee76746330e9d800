/*
 * Holds one reply describing a single task. It has a String state and msg, then a DataBean with
 * header text fields, a list of category names, a list of OperatorsBean entries and a list of
 * DifferencelistBean entries. State here is a String, while the task list reply uses an int, so
 * the two replies need different comparisons. Every nested class is Serializable. All values are
 * Strings or Lists, held by reference without copying or checks.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 盘点任务详情（app/takeStock/taskDetail）.
 */
public class InventoryDetailsBean implements Serializable {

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

        private String taskid;
        private String taskname;
        private String starttime;
        private String endtime;
        private String status;
        /**
         * resultStatus is camel case, unlike the other lower-case names such as pkstatus, and its
         * accessors follow that spelling.
         */
        private String resultStatus;
        private String pattern;
        private String pkstatus;
        private String creatorname;
        private String creatortype;
        private String targetname;
        private String targetrole;
        private String targetorg;
        /**
         * ainventory and tinventory are text. The difference between them needs both parsed first:
         * "48" and "50" give 48 - 50 = -2.
         */
        private String ainventory;
        private String tinventory;
        /**
         * Category names as plain strings. The list stays null rather than empty if never set.
         */
        private List<String> categories;
        /**
         * The getter returns this list itself, so adding to or removing from it changes the bean.
         */
        private List<OperatorsBean> operators;
        /**
         * Each entry repeats the two inventory fields for one goods name, held as text like the
         * header pair.
         */
        private List<DifferencelistBean> differencelist;

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPkstatus() {
            return pkstatus;
        }

        public void setPkstatus(String pkstatus) {
            this.pkstatus = pkstatus;
        }

        public String getCreatorname() {
            return creatorname;
        }

        public void setCreatorname(String creatorname) {
            this.creatorname = creatorname;
        }

        public String getCreatortype() {
            return creatortype;
        }

        public void setCreatortype(String creatortype) {
            this.creatortype = creatortype;
        }

        public String getTargetname() {
            return targetname;
        }

        public void setTargetname(String targetname) {
            this.targetname = targetname;
        }

        public String getTargetrole() {
            return targetrole;
        }

        public void setTargetrole(String targetrole) {
            this.targetrole = targetrole;
        }

        public String getTargetorg() {
            return targetorg;
        }

        public void setTargetorg(String targetorg) {
            this.targetorg = targetorg;
        }

        public String getAinventory() {
            return ainventory;
        }

        public void setAinventory(String ainventory) {
            this.ainventory = ainventory;
        }

        public String getTinventory() {
            return tinventory;
        }

        public void setTinventory(String tinventory) {
            this.tinventory = tinventory;
        }

        public List<String> getCategories() {
            return categories;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public List<OperatorsBean> getOperators() {
            return operators;
        }

        public void setOperators(List<OperatorsBean> operators) {
            this.operators = operators;
        }

        public List<DifferencelistBean> getDifferencelist() {
            return differencelist;
        }

        public void setDifferencelist(List<DifferencelistBean> differencelist) {
            this.differencelist = differencelist;
        }

        /**
         * A name and role pair, both text. This class does not limit role to any set of values.
         */
        public static class OperatorsBean implements Serializable {

            private String name;
            private String role;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }
        }

        /**
         * A per-item pair of counts held as text. Integer.parseInt on either one throws
         * NumberFormatException if it is null or not a whole number.
         */
        public static class DifferencelistBean implements Serializable {

            private String goodsname;
            private String tinventory;
            private String ainventory;

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            /**
             * These accessors match the header's getTinventory and getAinventory names, so code
             * reading either level can use the same calls.
             */
            public String getTinventory() {
                return tinventory;
            }

            public void setTinventory(String tinventory) {
                this.tinventory = tinventory;
            }

            public String getAinventory() {
                return ainventory;
            }

            public void setAinventory(String ainventory) {
                this.ainventory = ainventory;
            }
        }
    }
}
