/*
 * Holds process-wide static state: the current dealer, a session id, and two caches of
 * scanned-code lists keyed by string. The caches are plain HashMaps with no synchronisation, and
 * all values exist only for the life of the process.
 */
package com.zalrobex.warehouse.utils;

import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.bean.gjw.Dealer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Variable {
    public static Dealer dealer;
    public static String SessionId;
    public static Map<String,List<CodeInfoDetail.DataBean.DigitalDetailsBean>> cacheCode=new HashMap<>();

    public static Map<String,List<CodeInfo>> cacheCode2=new HashMap<>();


}
