/*
 * Models a task detail reply in three levels: an outer state, msg and data; a DataBean with the
 * task's times, codes, stock totals, creator and target fields and three lists; and two nested row
 * types. DifferenceAdapter turns each DifferencelistBean into a row of name, theoretical and
 * actual counts. OperatorsAdapter turns each OperatorsBean into name and role. CategoriesAdapter
 * shows the categories strings as they are. All scalar values are strings, so codes are compared
 * with equals and counts need parsing before arithmetic.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

import java.util.List;

/**
 * 盘点详情.
 */
public class InventoryDetailsBean {
    /**
     * A String state, unlike InventoryBean's int.
     */
    private String state;
    private String msg;
    /**
     * Null until set; every detail field and list is reached through it.
     */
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

    /**
     * The task: pattern 1 whole stock, 2 part; pkstatus set once a correction was requested.
     */
    public static class DataBean {
        private String taskid;
        private String taskname;
        private String starttime;
        private String endtime;
        /**
         * Kept as text, so a caller tests it with equals, e.g. "1".equals(getPattern()).
         */
        private String pattern;
        /**
         * status and resultStatus are independent strings; this class does no mapping between
         * them.
         */
        private String status;
        private String resultStatus;
        private String pkstatus;
        /**
         * Task-wide totals, separate from the per-goods counts in DifferencelistBean; both are
         * text.
         */
        private String tinventory;
        private String ainventory;
        private String creatorname;
        private String creatortype;
        private String targetname;
        private String targetrole;
        private String targetorg;
        /**
         * Each string becomes one row in CategoriesAdapter; null until set.
         */
        private List<String> categories;
        /**
         * Feeds DifferenceAdapter, one entry per row; null until set.
         */
        private List<DifferencelistBean> differencelist;
        /**
         * Feeds OperatorsAdapter, one entry per row; null until set.
         */
        private List<OperatorsBean> operators;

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

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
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

        public String getPkstatus() {
            return pkstatus;
        }

        public void setPkstatus(String pkstatus) {
            this.pkstatus = pkstatus;
        }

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

        public List<String> getCategories() {
            return categories;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public List<DifferencelistBean> getDifferencelist() {
            return differencelist;
        }

        public void setDifferencelist(List<DifferencelistBean> differencelist) {
            this.differencelist = differencelist;
        }

        public List<OperatorsBean> getOperators() {
            return operators;
        }

        public void setOperators(List<OperatorsBean> operators) {
            this.operators = operators;
        }

        /**
         * One goods whose counted stock differs: theoretical and actual stock.
         */
        public static class DifferencelistBean {
            /**
             * Has the same fields as CheckResultBean's DifferenceBean but is a separate type, so
             * it has its own adapter, DifferenceAdapter.
             */
            private String goodsname;
            /**
             * With tinventory "10" and ainventory "8", DifferenceAdapter shows 理论：10 and 实际：8; the
             * text is not parsed.
             */
            private String tinventory;
            private String ainventory;

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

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

        /**
         * One person taking part in the task.
         */
        public static class OperatorsBean {
            /**
             * Both values are shown verbatim by OperatorsAdapter as the row's two cells.
             */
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
    }
}
