package com.zalrobex.warehouse.bean.gjw;

/**
 * 门店进货入库单详情, 与经销商入库单详情同形.
 */
public class SubStoreInOrderDetailsBean extends IntoVoucherDetailsBean {
}
