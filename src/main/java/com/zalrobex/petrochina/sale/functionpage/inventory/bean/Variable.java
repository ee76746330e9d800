/*
 * Static holder for the process: the login session id, the current stock-take Dealer, and a cache
 * of CodeInfo lists keyed by string.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.bean;

import com.zalrobex.warehouse.bean.gjw.CodeInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Variable {
    public static String SessionId;//系统登录id
    public static Dealer dealer;//盘点商
    public static Map<String, List<CodeInfo>> cacheCode = new HashMap<>();




}
