/*
 * Holds the answer to a trace lookup as a tree of plain getter/setter classes, read from the top
 * down. The outer object carries a state, a message and a list of products. Each product holds a
 * list of box entries, each box holds a list of barrel entries, and each barrel holds a list of
 * single in/out records. The lower levels all name their list field voList, so the element type
 * (VoListBeanXX, VoListBeanX or VoListBean) is what tells the levels apart. No method does more
 * than store or return a field.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 追溯结果: 商品 → 箱码 → 桶码 → 出入库记录.
 */
public class TraceDetailsBean implements Serializable {

    /**
     * The state is an int here, while VerificationCodeBean and VerifyOutStorageOrderIdBean keep
     * theirs as a String, so compare it as a number.
     */
    private int state;
    private String msg;
    /**
     * Stays null until set, because no field in the tree is initialised, so code walking the tree
     * must handle null as well as an empty list at every level.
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
     * Top level of the tree: one product name with its boxes. Like every nested class here it
     * implements Serializable, because Java serialization needs that of each object reachable from
     * the outer bean and otherwise throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String productName;
        private List<VoListBeanXX> voList;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<VoListBeanXX> getVoList() {
            return voList;
        }

        public void setVoList(List<VoListBeanXX> voList) {
            this.voList = voList;
        }

        /**
         * Second level: one box code and the barrels listed under that box.
         */
        public static class VoListBeanXX implements Serializable {

            private String boxcode;
            private List<VoListBeanX> voList;

            public String getBoxcode() {
                return boxcode;
            }

            public void setBoxcode(String boxcode) {
                this.boxcode = boxcode;
            }

            public List<VoListBeanX> getVoList() {
                return voList;
            }

            public void setVoList(List<VoListBeanX> voList) {
                this.voList = voList;
            }

            /**
             * Third level: one barrel code and the records listed for that barrel.
             */
            public static class VoListBeanX implements Serializable {

                private String barcode;
                private List<VoListBean> voList;

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public List<VoListBean> getVoList() {
                    return voList;
                }

                public void setVoList(List<VoListBean> voList) {
                    this.voList = voList;
                }

                /**
                 * Leaf level: one movement record, kept entirely as Strings with no parsing or
                 * checks, so createDateStr and inOrOut hold whatever text was set.
                 */
                public static class VoListBean implements Serializable {

                    private String serialNo;
                    private String type;
                    private String inOrOut;
                    private String createDateStr;
                    private String ownerName;
                    private String sourceName;
                    /**
                     * Stored apart from sourceName and targetName, and nothing here keeps the
                     * three consistent with each other.
                     */
                    private String sourceTargetName;
                    private String targetName;
                    private String operator;
                    /**
                     * Each address sits beside its name and may be null on its own.
                     */
                    private String sourceAddress;
                    private String targetAddress;

                    public String getSerialNo() {
                        return serialNo;
                    }

                    public void setSerialNo(String serialNo) {
                        this.serialNo = serialNo;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getInOrOut() {
                        return inOrOut;
                    }

                    public void setInOrOut(String inOrOut) {
                        this.inOrOut = inOrOut;
                    }

                    public String getCreateDateStr() {
                        return createDateStr;
                    }

                    public void setCreateDateStr(String createDateStr) {
                        this.createDateStr = createDateStr;
                    }

                    public String getOwnerName() {
                        return ownerName;
                    }

                    public void setOwnerName(String ownerName) {
                        this.ownerName = ownerName;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    public String getSourceTargetName() {
                        return sourceTargetName;
                    }

                    public void setSourceTargetName(String sourceTargetName) {
                        this.sourceTargetName = sourceTargetName;
                    }

                    public String getTargetName() {
                        return targetName;
                    }

                    public void setTargetName(String targetName) {
                        this.targetName = targetName;
                    }

                    public String getOperator() {
                        return operator;
                    }

                    public void setOperator(String operator) {
                        this.operator = operator;
                    }

                    public String getSourceAddress() {
                        return sourceAddress;
                    }

                    public void setSourceAddress(String sourceAddress) {
                        this.sourceAddress = sourceAddress;
                    }

                    public String getTargetAddress() {
                        return targetAddress;
                    }

                    public void setTargetAddress(String targetAddress) {
                        this.targetAddress = targetAddress;
                    }
                }
            }
        }
    }
}
