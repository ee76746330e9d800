/*
 * Carries a seller id, a list of dealers and a list of product types. The dealer entries also hold
 * a select flag with a setter, so a caller can mark entries in place, while the product types are
 * two upper-case String fields. Nothing here restricts how many dealers are selected.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.bean;

import java.util.List;

/**
 * 采购: 上级经销商 (订货会) 与其产品类型.
 */
public class PurchaseGoodTypeBean {

    /**
     * A String here, while DealerListBean.parentDealerId is an int, so comparing them needs a
     * conversion, e.g. String.valueOf(12) equals "12".
     */
    private String sellerId;
    private List<DealerListBean> dealerList;
    private List<ProductTypeListBean> productTypeList;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public List<DealerListBean> getDealerList() {
        return dealerList;
    }

    public void setDealerList(List<DealerListBean> dealerList) {
        this.dealerList = dealerList;
    }

    public List<ProductTypeListBean> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<ProductTypeListBean> productTypeList) {
        this.productTypeList = productTypeList;
    }

    public static class DealerListBean {

        private int parentDealerId;
        private String parentDealerName;
        /**
         * Starts false; setSelect changes it on this entry only, so clearing other entries is left
         * to the caller.
         */
        private boolean select;

        public int getParentDealerId() {
            return parentDealerId;
        }

        public void setParentDealerId(int parentDealerId) {
            this.parentDealerId = parentDealerId;
        }

        public String getParentDealerName() {
            return parentDealerName;
        }

        public void setParentDealerName(String parentDealerName) {
            this.parentDealerName = parentDealerName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class ProductTypeListBean {

        /**
         * The getters and setters keep the upper-case field names: getGOODSTYPE and getGOODSNAME.
         */
        private String GOODSTYPE;
        private String GOODSNAME;

        public String getGOODSTYPE() {
            return GOODSTYPE;
        }

        public void setGOODSTYPE(String GOODSTYPE) {
            this.GOODSTYPE = GOODSTYPE;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }
    }
}
