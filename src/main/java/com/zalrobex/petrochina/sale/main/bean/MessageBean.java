package com.zalrobex.petrochina.sale.main.bean;

import java.util.List;

/**
 * 首页消息: the number of unread notices and one page of them.
 */
public class MessageBean {

    private int count;
    private List<MsgListBean> msgList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    public static class MsgListBean {
        private String id;
        /**
         * 0 store order to ship, 1 stock, 2 store, 3 other.
         */
        private String type;
        private String title;
        private String content;
        private String createTime;
        private String dealerStoreId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDealerStoreId() {
            return dealerStoreId;
        }

        public void setDealerStoreId(String dealerStoreId) {
            this.dealerStoreId = dealerStoreId;
        }
    }
}
