/*
 * Carries the reply to confirming a goods receipt: an int state, a message, and one DataBean. The
 * DataBean holds the receivingtype, the serialnos list and the products with their num.
 */
package com.zalrobex.warehouse.bean.gjw;

import java.io.Serializable;
import java.util.List;

/**
 * 确认入库: 订单的发货单号、商品和入库方式.
 */
public class ConfirmIntoStorageBean {
    /**
     * Unlike most beans in this package, state is an int here, so it defaults to 0 when absent and
     * is compared numerically.
     */
    private int state;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String receivingtype;
        /**
         * Each serial number is one plain String. The bean neither filters duplicates nor checks
         * the format.
         */
        private List<String> serialnos;
        private List<ItemsBean> items;

        public String getReceivingtype() {
            return receivingtype;
        }

        public void setReceivingtype(String receivingtype) {
            this.receivingtype = receivingtype;
        }

        public List<String> getSerialnos() {
            return serialnos;
        }

        public void setSerialnos(List<String> serialnos) {
            this.serialnos = serialnos;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Only this innermost class implements Serializable. The item list can therefore be
         * serialized on its own, while serializing the enclosing DataBean or response throws
         * NotSerializableException.
         */
        public static class ItemsBean implements Serializable {
            private String productName;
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
