/*
 * Plain event payload carrying a type code from the TYPE_ constants plus an optional id, text
 * content and the class that raised it; every field is public and mutable, and any field a
 * constructor does not set stays null.
 */
package com.zalrobex.petrochina.sale.base;

public class BaseEvent {

    /**
     * 终止，结束.
     */
    public static final int TYPE_FINISH = 0X1;

    /**
     * 刷新.
     */
    public static final int TYPE_REFRESH = 0X2;

    /**
     * 添加.
     */
    public static final int TYPE_ADD = 0X3;

    /**
     * 更新.
     */
    public static final int TYPE_UPDATE = 0X4;

    /**
     * 删除.
     */
    public static final int TYPE_DELETE = 0X5;


    /**
     * id .
     */
    public String id;

    /**
     * content .
     */
    public String content;

    /**
     * type .
     */
    public int type;

    /**
     * class .
     */
    public Class sourceClass;

    /**
     * Only the type is set; id, content and sourceClass remain null.
     */
    public BaseEvent(int type) {
        this.type = type;
    }

    public BaseEvent(String id, String content, int type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    /**
     * sourceClass records which class posted the event, so subscribers can filter by sender.
     */
    public BaseEvent(String id, String content, int type ,Class sourceClass) {
        this.id = id;
        this.content = content;
        this.type = type;
        this.sourceClass = sourceClass;
    }
}
