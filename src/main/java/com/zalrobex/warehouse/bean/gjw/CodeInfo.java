package com.zalrobex.warehouse.bean.gjw;

/**
 * 扫到的一个码: its type ("箱码" or "桶码") and the code text, as a scanner hands it on.
 */
public class CodeInfo {

    private String type;
    private String code;

    public CodeInfo(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
