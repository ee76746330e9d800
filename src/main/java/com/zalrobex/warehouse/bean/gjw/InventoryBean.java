/*
 * Holds one reply listing tasks: an int state, a msg, and one DataBean per task whose fields are
 * all text. Unlike most of the replies beside it, state here is a primitive int. It defaults to 0
 * when never set and is compared with == rather than equals.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 盘点任务列表（app/takeStock/taskList）.
 */
public class InventoryBean implements Serializable {

    /**
     * Primitive, so a missing value reads as 0 rather than null. Code cannot tell an absent state
     * from a real 0.
     */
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

    public static class DataBean implements Serializable {

        private String taskid;
        private String taskname;
        /**
         * Start and end times are kept as strings with no parsing, so any ordering or range check
         * must parse them first.
         */
        private String starttime;
        private String endtime;
        private String category;
        private String dealer;
        private String status;
        private String result;
        /**
         * Held as text, not boolean. Callers compare the string themselves and must allow for
         * null.
         */
        private String canaccess;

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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getDealer() {
            return dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getCanaccess() {
            return canaccess;
        }

        public void setCanaccess(String canaccess) {
            this.canaccess = canaccess;
        }
    }
}
