/*
 * Describes a visit plan (ids, name, start and end times, user, status, creator and updater
 * fields, org data, store counts and an optional list of VisitPlanShopInfo shops) and carries it
 * between Android components as a Parcelable. The outer writeToParcel and Parcel constructor move
 * the fields in one fixed order and end with the shop list. Each VisitPlanShopInfo in that list is
 * written and read through its own pair of methods and its own CREATOR. Equality and hashing use
 * only id for a plan and only mdId for a shop. Times are stored as long milliseconds, even though
 * the start and end setters take a Date.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class VisitPlanInfo implements Parcelable {
    /**
     * The plan's identity; equals and hashCode compare nothing else.
     */
    private long id;
    private String visitplanName;
    /**
     * Milliseconds as returned by Date.getTime, filled by setStartTime and read back as a raw
     * long.
     */
    private long startTime;
    private long endTime;
    private int visitUserid;
    private String visitUsername;
    private int vconfigId;
    private String status;
    private int creatorId;
    private long createTime;
    private int updatorId;
    private long updateTime;
    private String isDelete;
    private int orgId;
    private String statusName;
    private int storeNum;
    private int noStoreNum;
    private String orgName;
    /**
     * Stored independently of startTime. Nothing here converts between the two, so setting one
     * leaves the other unchanged.
     */
    private String startDate;
    private String endDate;
    /**
     * total and count are plain strings handled only by their getters and setters. writeToParcel
     * and toString do not include them, so a copy rebuilt from a Parcel has both null.
     */
    private String total;
    private String count;
    /**
     * May stay null; writeTypedList and createTypedArrayList carry a null list across a Parcel as
     * null.
     */
    private List<VisitPlanShopInfo> storeInfoVolist;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVisitplanName() {
        return visitplanName;
    }

    public void setVisitplanName(String visitplanName) {
        this.visitplanName = visitplanName;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Keeps only the Date's millisecond value, not the Date itself, and a null argument throws
     * NullPointerException from getTime. Example: a Date 1000 ms after the epoch stores 1000, and
     * getStartTime returns 1000.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime.getTime();
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Same conversion as setStartTime; getEndTime returns the stored milliseconds, not a Date.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime.getTime();
    }

    public int getVisitUserid() {
        return visitUserid;
    }

    public void setVisitUserid(int visitUserid) {
        this.visitUserid = visitUserid;
    }

    public String getVisitUsername() {
        return visitUsername;
    }

    public void setVisitUsername(String visitUsername) {
        this.visitUsername = visitUsername;
    }

    public int getVconfigId() {
        return vconfigId;
    }

    public void setVconfigId(int vconfigId) {
        this.vconfigId = vconfigId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Unlike the start and end setters, this takes the millisecond long directly.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(int updatorId) {
        this.updatorId = updatorId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    public int getNoStoreNum() {
        return noStoreNum;
    }

    public void setNoStoreNum(int noStoreNum) {
        this.noStoreNum = noStoreNum;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getStartDate() {

        return startDate;
    }

    public void setStartDate(String startDate) {

        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so adding or removing shops through it changes this plan.
     */
    public List<VisitPlanShopInfo> getStoreInfoVolist() {
        return storeInfoVolist;
    }

    public void setStoreInfoVolist(List<VisitPlanShopInfo> storeInfoVolist) {
        this.storeInfoVolist = storeInfoVolist;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor below. Each writeLong, writeInt
        // and writeString must meet a readLong, readInt or readString at the same position, or
        // every later field is misread.
        dest.writeLong(this.id);
        dest.writeString(this.visitplanName);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.visitUserid);
        dest.writeString(this.visitUsername);
        dest.writeInt(this.vconfigId);
        dest.writeString(this.status);
        dest.writeInt(this.creatorId);
        dest.writeLong(this.createTime);
        dest.writeInt(this.updatorId);
        dest.writeLong(this.updateTime);
        dest.writeString(this.isDelete);
        dest.writeInt(this.orgId);
        dest.writeString(this.statusName);
        dest.writeInt(this.storeNum);
        dest.writeInt(this.noStoreNum);
        dest.writeString(this.orgName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // Writes the shop count and then each shop through VisitPlanShopInfo.writeToParcel; the
        // constructor reads it back at the same final position.
        dest.writeTypedList(this.storeInfoVolist);
    }

    /**
     * Starts every field at its Java default, including a null shop list, for callers that fill it
     * through setters.
     */
    public VisitPlanInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Long fields use readLong, so
     * changing a field's type means changing both sides.
     */
    protected VisitPlanInfo(Parcel in) {
        this.id = in.readLong();
        this.visitplanName = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.visitUserid = in.readInt();
        this.visitUsername = in.readString();
        this.vconfigId = in.readInt();
        this.status = in.readString();
        this.creatorId = in.readInt();
        this.createTime = in.readLong();
        this.updatorId = in.readInt();
        this.updateTime = in.readLong();
        this.isDelete = in.readString();
        this.orgId = in.readInt();
        this.statusName = in.readString();
        this.storeNum = in.readInt();
        this.noStoreNum = in.readInt();
        this.orgName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        // Needs VisitPlanShopInfo.CREATOR to build each element; the result is a new ArrayList,
        // not the list that was written.
        this.storeInfoVolist = in.createTypedArrayList(VisitPlanShopInfo.CREATOR);
    }

    /**
     * Android looks up this static field to rebuild a VisitPlanInfo from a Parcel or to allocate
     * arrays of it.
     */
    public static final Parcelable.Creator<VisitPlanInfo> CREATOR = new Parcelable.Creator<VisitPlanInfo>() {
        @Override
        public VisitPlanInfo createFromParcel(Parcel source) {
            return new VisitPlanInfo(source);
        }

        @Override
        public VisitPlanInfo[] newArray(int size) {
            return new VisitPlanInfo[size];
        }
    };

    @Override
    public String toString() {
        // Includes the shop list, whose elements print through VisitPlanShopInfo.toString.
        return "VisitPlanInfo{" +
                "id=" + id +
                ", visitplanName='" + visitplanName + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", visitUserid=" + visitUserid +
                ", visitUsername='" + visitUsername + '\'' +
                ", vconfigId=" + vconfigId +
                ", status='" + status + '\'' +
                ", creatorId=" + creatorId +
                ", createTime=" + createTime +
                ", updatorId=" + updatorId +
                ", updateTime=" + updateTime +
                ", isDelete='" + isDelete + '\'' +
                ", orgId=" + orgId +
                ", statusName='" + statusName + '\'' +
                ", storeNum=" + storeNum +
                ", noStoreNum=" + noStoreNum +
                ", orgName='" + orgName + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", storeInfoVolist=" + storeInfoVolist +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitPlanInfo visitPlanInfo = (VisitPlanInfo) o;
        // Two plans with id 42 are equal even if their names, times or shops differ. The getClass
        // check means a subclass instance never equals a VisitPlanInfo.
        return id == visitPlanInfo.id;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Hashes only id, matching equals. Because id is mutable, changing it while the plan is a
        // key in a hash-based collection hides it from lookups.
        return Objects.hash(id);
    }

    /**
     * One shop inside a plan. It carries data similar to ShopInfo but with different types:
     * bfCount is a String and vpmMdid an int. It also adds phone, type and status strings, so it
     * cannot be swapped for ShopInfo.
     */
    public static class VisitPlanShopInfo implements Parcelable {
        /**
         * The shop's identity for equals and hashCode.
         */
        private int mdId;
        private String orgName;
        private String mdName;
        private String contacts;
        private String contactsTel;
        private String bfCount;
        private int provinceCode;
        private int cityCode;
        private int countyCode;
        private String detailAddress;
        private String allAddress;
        private int vpmMdid;
        private String phone;
        private String type;
        private String status;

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

        public String getBfCount() {
            return bfCount;
        }

        public void setBfCount(String bfCount) {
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

        public int getVpmMdid() {
            return vpmMdid;
        }

        public void setVpmMdid(int vpmMdid) {
            this.vpmMdid = vpmMdid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen fields in a fixed order. The Parcel constructor below reads them back in the
            // same sequence, so both lists must change together.
            dest.writeInt(this.mdId);
            dest.writeString(this.orgName);
            dest.writeString(this.mdName);
            dest.writeString(this.contacts);
            dest.writeString(this.contactsTel);
            // bfCount is a String in this class, so it travels through writeString. Making it an
            // int would mean writeInt here and readInt in the constructor.
            dest.writeString(this.bfCount);
            dest.writeInt(this.provinceCode);
            dest.writeInt(this.cityCode);
            dest.writeInt(this.countyCode);
            dest.writeString(this.detailAddress);
            dest.writeString(this.allAddress);
            // vpmMdid is an int here and so uses writeInt, the reverse of ShopInfo, where it is a
            // String.
            dest.writeInt(this.vpmMdid);
            dest.writeString(this.phone);
            dest.writeString(this.type);
            dest.writeString(this.status);
        }

        /**
         * Default constructor for building a shop through setters; all fields start at 0 or null.
         */
        public VisitPlanShopInfo() {
        }

        protected VisitPlanShopInfo(Parcel in) {
            // Must mirror writeToParcel field by field, since one mismatched read type or position
            // shifts every read that follows it.
            this.mdId = in.readInt();
            this.orgName = in.readString();
            this.mdName = in.readString();
            this.contacts = in.readString();
            this.contactsTel = in.readString();
            this.bfCount = in.readString();
            this.provinceCode = in.readInt();
            this.cityCode = in.readInt();
            this.countyCode = in.readInt();
            this.detailAddress = in.readString();
            this.allAddress = in.readString();
            this.vpmMdid = in.readInt();
            this.phone = in.readString();
            this.type = in.readString();
            this.status = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each shop, and by any
         * code that unparcels a single shop.
         */
        public static final Creator<VisitPlanShopInfo> CREATOR = new Creator<VisitPlanShopInfo>() {
            @Override
            public VisitPlanShopInfo createFromParcel(Parcel source) {
                return new VisitPlanShopInfo(source);
            }

            @Override
            public VisitPlanShopInfo[] newArray(int size) {
                return new VisitPlanShopInfo[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VisitPlanShopInfo that = (VisitPlanShopInfo) o;
            // Shops match by mdId alone. A plan's list can therefore be searched with a
            // VisitPlanShopInfo that carries only the wanted mdId, for example 12.
            return mdId == that.mdId;
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public int hashCode() {
            // Consistent with equals because it hashes only mdId; the annotation notes the KITKAT
            // API level that Objects.hash relies on.
            return Objects.hash(mdId);
        }

        @Override
        public String toString() {
            // Quotes every String field, including bfCount, and prints mdId, the three codes and
            // vpmMdid unquoted.
            return "VisitPlanShopInfo{" +
                    "mdId=" + mdId +
                    ", orgName='" + orgName + '\'' +
                    ", mdName='" + mdName + '\'' +
                    ", contacts='" + contacts + '\'' +
                    ", contactsTel='" + contactsTel + '\'' +
                    ", bfCount='" + bfCount + '\'' +
                    ", provinceCode=" + provinceCode +
                    ", cityCode=" + cityCode +
                    ", countyCode=" + countyCode +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", allAddress='" + allAddress + '\'' +
                    ", vpmMdid=" + vpmMdid +
                    ", phone='" + phone + '\'' +
                    ", type='" + type + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
