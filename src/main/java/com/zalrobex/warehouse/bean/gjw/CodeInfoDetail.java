/*
 * Describes the codes of an order in two ways. numberDetails gives, per product, an int boxCount
 * and bottleCount. digitalDetails lists each code with its productCode, type, bottlesOrBox value
 * and productName. Both lists sit under one DataBean beside the text state and message. The
 * summary uses ints while every detail field is a String, so any total taken from digitalDetails
 * has to come from counting entries, not from reading a number.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 码详情: 各商品的箱/桶数量汇总 (numberDetails) 和每个码的明细 (digitalDetails).
 */
public class CodeInfoDetail implements Serializable {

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

        /**
         * These are the summary rows, null until set. A row whose counts were never filled reads 0
         * for both.
         */
        private List<NumberDetailsBean> numberDetails;
        /**
         * These are the detail rows, one per code. Nothing in the bean ties them to the summary
         * counts, so any check that the two agree must be done by the caller.
         */
        private List<DigitalDetailsBean> digitalDetails;

        public List<NumberDetailsBean> getNumberDetails() {
            return numberDetails;
        }

        public void setNumberDetails(List<NumberDetailsBean> numberDetails) {
            this.numberDetails = numberDetails;
        }

        public List<DigitalDetailsBean> getDigitalDetails() {
            return digitalDetails;
        }

        public void setDigitalDetails(List<DigitalDetailsBean> digitalDetails) {
            this.digitalDetails = digitalDetails;
        }

        public static class NumberDetailsBean implements Serializable {

            private String productName;
            /**
             * The counts are ints and can be summed directly across rows, for example rows with
             * boxCount 2 and 3 total 5 boxes.
             */
            private int boxCount;
            private int bottleCount;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getBoxCount() {
                return boxCount;
            }

            public void setBoxCount(int boxCount) {
                this.boxCount = boxCount;
            }

            public int getBottleCount() {
                return bottleCount;
            }

            public void setBottleCount(int bottleCount) {
                this.bottleCount = bottleCount;
            }
        }

        public static class DigitalDetailsBean implements Serializable {

            private String code;
            private String productCode;
            private String type;
            /**
             * Both type and bottlesOrBox are free text that the bean does not restrict, so compare
             * them with equals against the exact values received.
             */
            private String bottlesOrBox;
            private String productName;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBottlesOrBox() {
                return bottlesOrBox;
            }

            public void setBottlesOrBox(String bottlesOrBox) {
                this.bottlesOrBox = bottlesOrBox;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}
