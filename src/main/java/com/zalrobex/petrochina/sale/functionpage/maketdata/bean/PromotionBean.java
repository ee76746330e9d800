/*
 * Groups a list of per-person expense entries with summary values: a long total and two amounts
 * held as text. PromotionAdapter binds the nested entries one row each, so this list is what feeds
 * that table.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.bean;

import java.util.List;

public class PromotionBean {

    /**
     * The overall amounts are strings and are not recomputed from the entries.
     */
    private String allMoney;
    private String allTaxMoney;
    /**
     * total defaults to 0, and nothing here ties it to the list size, so it can differ from the
     * number of entries.
     */
    private long total;
    private List<UserPromotionExpensesListVoBean> userPromotionExpensesListVo;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getAllTaxMoney() {
        return allTaxMoney;
    }

    public void setAllTaxMoney(String allTaxMoney) {
        this.allTaxMoney = allTaxMoney;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean. It is null until set.
     */
    public List<UserPromotionExpensesListVoBean> getUserPromotionExpensesListVo() {
        return userPromotionExpensesListVo;
    }

    public void setUserPromotionExpensesListVo(List<UserPromotionExpensesListVoBean> userPromotionExpensesListVo) {
        this.userPromotionExpensesListVo = userPromotionExpensesListVo;
    }

    /**
     * Declared static so it can be created without an outer PromotionBean; each instance becomes
     * one table row.
     */
    public static class UserPromotionExpensesListVoBean {

        private String name;
        private String subordinateStore;
        /**
         * The count is a long that the adapter concatenates into text, while the two amounts are
         * strings that are shown directly.
         */
        private long redPackSendCount;
        private String redPackSendTaxMoney;
        private String redPackSendMoney;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubordinateStore() {
            return subordinateStore;
        }

        public void setSubordinateStore(String subordinateStore) {
            this.subordinateStore = subordinateStore;
        }

        public long getRedPackSendCount() {
            return redPackSendCount;
        }

        public void setRedPackSendCount(long redPackSendCount) {
            this.redPackSendCount = redPackSendCount;
        }

        public String getRedPackSendTaxMoney() {
            return redPackSendTaxMoney;
        }

        public void setRedPackSendTaxMoney(String redPackSendTaxMoney) {
            this.redPackSendTaxMoney = redPackSendTaxMoney;
        }

        public String getRedPackSendMoney() {
            return redPackSendMoney;
        }

        public void setRedPackSendMoney(String redPackSendMoney) {
            this.redPackSendMoney = redPackSendMoney;
        }
    }
}
