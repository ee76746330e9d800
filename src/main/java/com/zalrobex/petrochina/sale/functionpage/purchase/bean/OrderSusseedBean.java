/*
 * Holds a submitted order, with its long id, number and productPre text, and the list of its item
 * lines, which carry only a product name. All three classes are Serializable, so the object can be
 * passed as a Serializable extra as long as the list instance is serializable too.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交成功的订单与其商品.
 */
public class OrderSusseedBean implements Serializable {

    private OrderBean order;
    /**
     * Nothing here ties the item lines to the order id, and the list is null until set.
     */
    private List<OrdersItemListBean> ordersItemList;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<OrdersItemListBean> getOrdersItemList() {
        return ordersItemList;
    }

    public void setOrdersItemList(List<OrdersItemListBean> ordersItemList) {
        this.ordersItemList = ordersItemList;
    }

    public static class OrderBean implements Serializable {

        private long id;
        private String no;
        private String productPre;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getProductPre() {
            return productPre;
        }

        public void setProductPre(String productPre) {
            this.productPre = productPre;
        }
    }

    public static class OrdersItemListBean implements Serializable {

        private String productName;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
