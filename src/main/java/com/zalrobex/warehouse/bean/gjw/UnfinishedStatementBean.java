package com.zalrobex.warehouse.bean.gjw;

/**
 * 未完成的结算单 (type 1), 一页; 与已完成的结算单同形.
 */
public class UnfinishedStatementBean extends CompletedStatementBean {
}
