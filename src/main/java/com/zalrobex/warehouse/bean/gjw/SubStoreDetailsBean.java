/*
 * Holds a store profile reply: a String state and message, and a DataBean. The DataBean has
 * contact fields, member and monthly figures, several integral values, a stock total and a list of
 * GoodsBean name and count pairs. The field types are mixed: cummember, lmonthng, tmonthng and
 * stocktotal are ints, while every integral value and each goods count is a String. The accessors
 * only store and return values, so no total here is derived from the goods list. Every type
 * implements Serializable so the object tree can pass through Java serialization as a whole.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 门店资料: 会员、积分、库存.
 */
public class SubStoreDetailsBean implements Serializable {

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

        private String name;
        private String linkman;
        private String phone;
        private String address;
        /**
         * The four int fields read 0 when never set, so a missing value and a real zero look
         * alike. The String fields read null instead.
         */
        private int cummember;
        private int lmonthng;
        private int tmonthng;
        /**
         * Integral values are Strings and must be parsed before arithmetic. For example, "30" and
         * "12" add to 42 as numbers but join to "3012" as text.
         */
        private String cumintegral;
        private String nglifelongintegral;
        private String lmonthintegral;
        private String tmonthintegral;
        private String tmonthretailintegral;
        private String tmonthngintegral;
        /**
         * This is an int, while each GoodsBean count is a String. Comparing the two needs
         * Integer.parseInt on each count; for example, counts "3" and "5" sum to 8 for comparison
         * with stocktotal.
         */
        private int stocktotal;
        /**
         * This is null when unset. Iterating it without a check throws NullPointerException, while
         * an empty list just gives no rows.
         */
        private List<GoodsBean> goods;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCummember() {
            return cummember;
        }

        public void setCummember(int cummember) {
            this.cummember = cummember;
        }

        public int getLmonthng() {
            return lmonthng;
        }

        public void setLmonthng(int lmonthng) {
            this.lmonthng = lmonthng;
        }

        public int getTmonthng() {
            return tmonthng;
        }

        public void setTmonthng(int tmonthng) {
            this.tmonthng = tmonthng;
        }

        public String getCumintegral() {
            return cumintegral;
        }

        public void setCumintegral(String cumintegral) {
            this.cumintegral = cumintegral;
        }

        public String getNglifelongintegral() {
            return nglifelongintegral;
        }

        public void setNglifelongintegral(String nglifelongintegral) {
            this.nglifelongintegral = nglifelongintegral;
        }

        public String getLmonthintegral() {
            return lmonthintegral;
        }

        public void setLmonthintegral(String lmonthintegral) {
            this.lmonthintegral = lmonthintegral;
        }

        public String getTmonthintegral() {
            return tmonthintegral;
        }

        public void setTmonthintegral(String tmonthintegral) {
            this.tmonthintegral = tmonthintegral;
        }

        public String getTmonthretailintegral() {
            return tmonthretailintegral;
        }

        public void setTmonthretailintegral(String tmonthretailintegral) {
            this.tmonthretailintegral = tmonthretailintegral;
        }

        public String getTmonthngintegral() {
            return tmonthngintegral;
        }

        public void setTmonthngintegral(String tmonthngintegral) {
            this.tmonthngintegral = tmonthngintegral;
        }

        public int getStocktotal() {
            return stocktotal;
        }

        public void setStocktotal(int stocktotal) {
            this.stocktotal = stocktotal;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean implements Serializable {

            private String name;
            private String count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

        }

    }

}
