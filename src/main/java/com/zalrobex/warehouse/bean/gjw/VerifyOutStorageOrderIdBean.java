/*
 * Holds the answer to checking an outbound order: a state, a message and, in data, a total plus
 * one name-and-quantity entry per product.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.util.List;

/**
 * 验证出库单: 单内待入库的商品和总数.
 */
public class VerifyOutStorageOrderIdBean {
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
        /**
         * An int total, while each entry's num is a String, so a sum of the entries must parse
         * each num, and nothing here checks that the sum matches this total.
         */
        private int totalcount;
        private List<GoodslistBean> goodslist;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        public static class GoodslistBean {
            private String productName;
            /**
             * Text, not a number: a value such as "12" needs Integer.parseInt before any
             * arithmetic, and that call throws NumberFormatException on empty or non-digit text.
             */
            private String num;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

        }
    }
}
