/*
 * Holds a display name and an int flag, both set by the constructor and replaceable through
 * setters; the class gives no particular flag value a meaning and does not check the name for
 * null.
 */
package com.zalrobex.petrochina.sale.main.bean;

public class InfoBean {
    private String info_name;
    private int flags;

    public InfoBean(String info_name,int flags){
        this.info_name=info_name;
        this.flags=flags;
    }

    public String getInfo_name() {
        return info_name;
    }

    public void setInfo_name(String info_name) {
        this.info_name = info_name;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
