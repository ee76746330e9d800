package com.zalrobex.warehouse.bean.gjw;

/**
 * 调货入库订单列表: 与采购订单列表同一接口, 同一结构.
 */
public class InAdjustOrderBean extends InPurchaseOrderBean {
}
