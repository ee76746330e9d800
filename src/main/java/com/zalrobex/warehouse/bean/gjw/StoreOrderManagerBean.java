package com.zalrobex.warehouse.bean.gjw;

/**
 * 门店进货入库单列表, 一页; 与经销商入库单列表同形.
 */
public class StoreOrderManagerBean extends IntoVoucherCheckBean {
}
