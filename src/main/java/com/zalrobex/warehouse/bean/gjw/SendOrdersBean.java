package com.zalrobex.warehouse.bean.gjw;

/**
 * 派单/召回出库提交结果, 与销售出库提交结果同形: state 1 成功, 2 缺货, 3 有错误码.
 */
public class SendOrdersBean extends SubmitSellOutWarehouseBean {
}
