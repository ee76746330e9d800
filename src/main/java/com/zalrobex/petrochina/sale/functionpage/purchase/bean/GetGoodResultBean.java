/*
 * Holds one page of products offered for purchase as a list of DealerShopProductListBean, each
 * with a long product id, a name, a code and a picture string; there is only storage here, no
 * paging logic.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import java.util.List;

/**
 * 采购商品列表的一页.
 */
public class GetGoodResultBean {

    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<DealerShopProductListBean> dealerShopProductList;

    public List<DealerShopProductListBean> getDealerShopProductList() {
        return dealerShopProductList;
    }

    public void setDealerShopProductList(List<DealerShopProductListBean> dealerShopProductList) {
        this.dealerShopProductList = dealerShopProductList;
    }

    public static class DealerShopProductListBean {

        /**
         * A long that reads 0 when never set.
         */
        private long productId;
        private String productname;
        private String code;
        /**
         * Stored as given; this class neither builds nor checks it.
         */
        private String productpicture;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getProductpicture() {
            return productpicture;
        }

        public void setProductpicture(String productpicture) {
            this.productpicture = productpicture;
        }
    }
}
