/*
 * Carries one visit record's seven string fields (confirmation flag, link type, phone, record id,
 * visit time, visitor id and name) and lets Android pass it between components as a Parcelable.
 * Callers fill it through the setters or read it through the getters. writeToParcel flattens the
 * fields into a Parcel, and CREATOR rebuilds an instance from that Parcel through the protected
 * Parcel constructor, so the two must agree field by field.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VmtBean implements Parcelable {

    private String isConfirm;
    private String linkType;
    private String phone;
    private String recordId;
    private String visitTime;
    private String visitUserId;
    private String visitUserName;

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitUserId() {
        return visitUserId;
    }

    public void setVisitUserId(String visitUserId) {
        this.visitUserId = visitUserId;
    }

    public String getVisitUserName() {
        return visitUserName;
    }

    public void setVisitUserName(String visitUserName) {
        this.visitUserName = visitUserName;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the parcel holds no file descriptors, which is true here
        // because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor below. Adding, removing or
        // swapping a line on only one side shifts every later value into the wrong field without
        // any error. Null fields are allowed, since Parcel.writeString accepts null.
        dest.writeString(this.isConfirm);
        dest.writeString(this.linkType);
        dest.writeString(this.phone);
        dest.writeString(this.recordId);
        dest.writeString(this.visitTime);
        dest.writeString(this.visitUserId);
        dest.writeString(this.visitUserName);
    }

    /**
     * Leaves all seven fields null until the setters are called.
     */
    public VmtBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them, restoring null where
     * null was written.
     */
    protected VmtBean(Parcel in) {
        this.isConfirm = in.readString();
        this.linkType = in.readString();
        this.phone = in.readString();
        this.recordId = in.readString();
        this.visitTime = in.readString();
        this.visitUserId = in.readString();
        this.visitUserName = in.readString();
    }

    /**
     * Parcelable needs this static field to unmarshal the class. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size whose slots are all
     * null.
     */
    public static final Parcelable.Creator<VmtBean> CREATOR = new Parcelable.Creator<VmtBean>() {
        @Override
        public VmtBean createFromParcel(Parcel source) {
            return new VmtBean(source);
        }

        @Override
        public VmtBean[] newArray(int size) {
            return new VmtBean[size];
        }
    };
}
