/*
 * Describes one shop record (ids, names, contact details, region codes, addresses and a mutable
 * isSelect flag) and can pass between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must move the thirteen fields in the same order, and CREATOR is the
 * hook Android uses to rebuild instances. Equality and hashing look only at mdId, so list and set
 * operations treat records with the same mdId as one shop.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import java.util.Objects;

public class ShopInfo implements Parcelable {
    private int mdId;
    private String orgName;
    private String mdName;
    private String contacts;
    private String contactsTel;
    private int bfCount;
    private int provinceCode;
    private int cityCode;
    private int countyCode;
    private String detailAddress;
    private String allAddress;
    private String vpmMdid;
    /**
     * Left out of equals and hashCode, so toggling selection never changes which shop an instance
     * matches.
     */
    private boolean isSelect;

    public int getMdId() {
        return mdId;
    }

    public void setMdId(int mdId) {
        this.mdId = mdId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getMdName() {
        return mdName;
    }

    public void setMdName(String mdName) {
        this.mdName = mdName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }

    public int getBfCount() {
        return bfCount;
    }

    public void setBfCount(int bfCount) {
        this.bfCount = bfCount;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(int countyCode) {
        this.countyCode = countyCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAllAddress() {
        return allAddress;
    }

    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }

    public String getVpmMdid() {
        return vpmMdid;
    }

    public void setVpmMdid(String vpmMdid) {
        this.vpmMdid = vpmMdid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads the same sequence. Adding,
        // removing or reordering a field needs the same change in both places, or every later
        // field is read from the wrong slot.
        dest.writeInt(this.mdId);
        dest.writeString(this.orgName);
        dest.writeString(this.mdName);
        dest.writeString(this.contacts);
        dest.writeString(this.contactsTel);
        dest.writeInt(this.bfCount);
        dest.writeInt(this.provinceCode);
        dest.writeInt(this.cityCode);
        dest.writeInt(this.countyCode);
        dest.writeString(this.detailAddress);
        dest.writeString(this.allAddress);
        dest.writeString(this.vpmMdid);
        // The flag travels as a single byte, 1 for true and 0 for false, to match readByte() != 0
        // in the constructor.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default (0, null, false) for callers that fill it through
     * setters.
     */
    public ShopInfo() {
    }

    protected ShopInfo(Parcel in) {
        this.mdId = in.readInt();
        this.orgName = in.readString();
        this.mdName = in.readString();
        this.contacts = in.readString();
        this.contactsTel = in.readString();
        this.bfCount = in.readInt();
        this.provinceCode = in.readInt();
        this.cityCode = in.readInt();
        this.countyCode = in.readInt();
        this.detailAddress = in.readString();
        this.allAddress = in.readString();
        this.vpmMdid = in.readString();
        // Any nonzero byte reads as true, so the 1 written above comes back as selected.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Parcelable requires this field. Android calls createFromParcel to rebuild one instance and
     * newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<ShopInfo> CREATOR = new Parcelable.Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel source) {
            return new ShopInfo(source);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShopInfo shopInfo = (ShopInfo) o;
        // Only mdId decides equality. Two records with mdId 7 but different names or addresses
        // compare equal, so contains or remove on a list matches either one.
        return mdId == shopInfo.mdId;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Hashes only mdId to stay consistent with equals. Changing mdId while the object is in a
        // HashSet or is a HashMap key leaves it in the old bucket. The annotation reflects that
        // Objects.hash comes with the KITKAT API level.
        return Objects.hash(mdId);
    }

    @Override
    public String toString() {
        // isSelect is not part of this text.
        return "ShopInfo{" +
                "mdId=" + mdId +
                ", orgName='" + orgName + '\'' +
                ", mdName='" + mdName + '\'' +
                ", contacts='" + contacts + '\'' +
                ", contactsTel='" + contactsTel + '\'' +
                ", bfCount=" + bfCount +
                ", provinceCode=" + provinceCode +
                ", cityCode=" + cityCode +
                ", countyCode=" + countyCode +
                ", detailAddress='" + detailAddress + '\'' +
                ", allAddress='" + allAddress + '\'' +
                ", vpmMdid='" + vpmMdid + '\'' +
                '}';
    }

}
