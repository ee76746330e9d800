/*
 * Carries one activity's id, link, name, introduction, date and status as plain strings. They are
 * filled through the single six-argument constructor, then read or replaced one by one through
 * getters and setters. Nothing checks the values, so any field may hold null.
 */
package com.zalrobex.warehouse.bean.gjw;

public class ActivityInfo {
    /** 活动Id */
    private String activityid;
    /** 活动链接 */
    private String activitylink;
    /** 活动名称 */
    private String activityname;
    /** 活动简介 */
    private String introduction;
    /** 活动时间 */
    private String date;
    /**
     * 状态 0：未完成 1:已完成
     */
    private  String status;

    /**
     * All six parameters are Strings assigned in order, so swapping two arguments still compiles;
     * keep the order id, link, name, introduction, date, status.
     */
    public ActivityInfo(String activityid, String activitylink, String activityname, String introduction, String date, String status) {
        this.activityid = activityid;
        this.activitylink = activitylink;
        this.activityname = activityname;
        this.introduction = introduction;
        this.date = date;
        this.status = status;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getActivitylink() {
        return activitylink;
    }

    public void setActivitylink(String activitylink) {
        this.activitylink = activitylink;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores any string; nothing limits it to the 0 and 1 listed on the field.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
