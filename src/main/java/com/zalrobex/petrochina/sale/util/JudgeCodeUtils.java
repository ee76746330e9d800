package com.zalrobex.petrochina.sale.util;

/**
 * 码的判断: the same rules as the warehouse screens' JudgeCodeUtils (bottle code 18 characters,
 * box code 20 or 25).
 */
public class JudgeCodeUtils extends com.zalrobex.warehouse.utils.JudgeCodeUtils {
}
