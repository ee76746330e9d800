/*
 * Models a task list reply: an int state, a msg and a list of DataBean entries, one per task. Each
 * entry carries the task's id, name, start and end times, dealer and category labels, and three
 * codes: canaccess, result and status. All of these are strings. Nothing here checks the codes, so
 * callers decide what each value means.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

import java.util.List;

/**
 * 盘点任务列表.
 */
public class InventoryBean {
    /**
     * An int here, while CheckResultBean and InventoryDetailsBean keep state as a String.
     */
    private int state;
    private String msg;
    /**
     * Null until set; each entry is one task.
     */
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

    /**
     * One task: status 1 not started, 2 running, 3 result to confirm, 4 ended, 5 failed; result 1 normal, 2 abnormal; canaccess "0" when this user may not scan.
     */
    public static class DataBean {
        /**
         * The task id is text, so compare it with equals; the same id can be carried into detail
         * calls unchanged.
         */
        private String taskid;
        private String taskname;
        /**
         * Times are kept as the text received; this class does not parse or order them.
         */
        private String starttime;
        private String endtime;
        private String dealer;
        private String category;
        /**
         * Codes are strings, so test them with equals. For example, "0".equals(getCanaccess()) is
         * false for null, whereas calling equals on a null getCanaccess() would throw.
         */
        private String canaccess;
        private String result;
        /**
         * Compare it as text, e.g. "2".equals(getStatus()) for a running task; a null status
         * matches none of the codes.
         */
        private String status;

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

        public String getDealer() {
            return dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCanaccess() {
            return canaccess;
        }

        public void setCanaccess(String canaccess) {
            this.canaccess = canaccess;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
