package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情（m/orders/get）：订单商品与出入库单.
 */
public class PurchaseOrderDetailsBean implements Serializable {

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

        private String no;
        private String statusStr;
        private String createDateYmdHMS;
        private String createUserName;
        private String buyerUserName;
        private String buyerOrgName;
        private String mobile;
        private String sellerOrgId;
        private String sellerOrgName;
        private String totalProCodeNum;
        private String noInNum;
        private String noOutNum;
        private String outWayStr;
        private List<ItemsBean> items;
        private List<InsBean> ins;
        private List<OutsBean> outs;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getCreateDateYmdHMS() {
            return createDateYmdHMS;
        }

        public void setCreateDateYmdHMS(String createDateYmdHMS) {
            this.createDateYmdHMS = createDateYmdHMS;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public void setBuyerUserName(String buyerUserName) {
            this.buyerUserName = buyerUserName;
        }

        public String getBuyerOrgName() {
            return buyerOrgName;
        }

        public void setBuyerOrgName(String buyerOrgName) {
            this.buyerOrgName = buyerOrgName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public String getSellerOrgName() {
            return sellerOrgName;
        }

        public void setSellerOrgName(String sellerOrgName) {
            this.sellerOrgName = sellerOrgName;
        }

        public String getTotalProCodeNum() {
            return totalProCodeNum;
        }

        public void setTotalProCodeNum(String totalProCodeNum) {
            this.totalProCodeNum = totalProCodeNum;
        }

        public String getNoInNum() {
            return noInNum;
        }

        public void setNoInNum(String noInNum) {
            this.noInNum = noInNum;
        }

        public String getNoOutNum() {
            return noOutNum;
        }

        public void setNoOutNum(String noOutNum) {
            this.noOutNum = noOutNum;
        }

        public String getOutWayStr() {
            return outWayStr;
        }

        public void setOutWayStr(String outWayStr) {
            this.outWayStr = outWayStr;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<InsBean> getIns() {
            return ins;
        }

        public void setIns(List<InsBean> ins) {
            this.ins = ins;
        }

        public List<OutsBean> getOuts() {
            return outs;
        }

        public void setOuts(List<OutsBean> outs) {
            this.outs = outs;
        }

        /**
         * 订单商品.
         */
        public static class ItemsBean implements Serializable {

            private String goodsid;
            private String name;
            private String standard;
            private String imageurl;
            private String count;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        /**
         * 出库单或入库单.
         */
        public static class BillBean implements Serializable {

            private String serialNo;
            private long createDate;
            private String count;

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        /**
         * 入库单.
         */
        public static class InsBean extends BillBean {
        }

        /**
         * 出库单.
         */
        public static class OutsBean extends BillBean {
        }
    }
}
