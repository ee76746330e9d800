/*
 * Generic reply envelope: fastjson's JSONField maps the JSON keys state, data and msg onto public
 * fields, with data typed by T, and toString prints all three.
 */
package com.zalrobex.warehouse.bean.gjw;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 描述: 基础访问返回类
 * {state: "0", data: null, msg: "获取AllCode成功！"}
 */
public class BaseResponse<T> {

    @JSONField(name = "state")
    public String state;

    @JSONField(name = "data")
    public T data;

    @JSONField(name = "msg")
    public String msg;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "state='" + state + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }
}
