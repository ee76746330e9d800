package com.zalrobex.warehouse.bean.gjw;

/**
 * 扫到的一个码: the code text and its type, as a scanner hands it on.
 */
public class CodeInfo {

    private String code;
    private String type;

    public CodeInfo(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
