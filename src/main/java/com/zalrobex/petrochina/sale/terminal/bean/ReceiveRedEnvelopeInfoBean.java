/*
 * Holds one red-envelope receipt response. The outer state and msg wrap a DataBean with two
 * separate lists: the activity choices for the filter, and one page of receipt records. Each
 * record names its activity only by actName, never by actId.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 红包领取信息: the store's red-envelope activities (the filter choices) and one page of records.
 */
public class ReceiveRedEnvelopeInfoBean {

    /**
     * state and msg are plain text as sent. Nothing here checks them, so callers decide which
     * state counts as success.
     */
    private String state;
    private String msg;
    /**
     * Null until set, and a response filled without a data object leaves it null, so check it
     * before reading either list.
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

    public static class DataBean {
        /**
         * The two lists are not linked by id: ActRecordListBean has no actId, so a record can be
         * matched to an activity only by comparing actName text.
         */
        private List<ActiveListBean> activeList;
        private List<ActRecordListBean> actRecordList;

        public List<ActiveListBean> getActiveList() {
            return activeList;
        }

        public void setActiveList(List<ActiveListBean> activeList) {
            this.activeList = activeList;
        }

        public List<ActRecordListBean> getActRecordList() {
            return actRecordList;
        }

        public void setActRecordList(List<ActRecordListBean> actRecordList) {
            this.actRecordList = actRecordList;
        }

        public static class ActiveListBean {
            /**
             * actId is text, so compare a chosen filter id with equals rather than as a number.
             */
            private String actId;
            private String actName;

            public String getActId() {
                return actId;
            }

            public void setActId(String actId) {
                this.actId = actId;
            }

            public String getActName() {
                return actName;
            }

            public void setActName(String actName) {
                this.actName = actName;
            }
        }

        public static class ActRecordListBean {
            private String actName;
            private String memberName;
            private String memberPhone;
            /**
             * A primitive long, so a record without a receive time reads as 0 rather than null.
             */
            private long receiveTime;

            public String getActName() {
                return actName;
            }

            public void setActName(String actName) {
                this.actName = actName;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public void setMemberPhone(String memberPhone) {
                this.memberPhone = memberPhone;
            }

            public long getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(long receiveTime) {
                this.receiveTime = receiveTime;
            }
        }
    }
}
