/*
 * Models one page of issue records. The outer bean holds only a list of DataBean issues, and each
 * issue holds a list of StreamsBean materials. Both nested types implement Parcelable, so an issue
 * can be passed with its materials between Android components; the outer bean does not. Each
 * type's Parcel constructor reads fields in exactly the order its writeToParcel writes them. The
 * issue's constructor rebuilds the material list through StreamsBean.CREATOR.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料发放记录的一页.
 */
public class IssueRecordBean {

    /**
     * Null until set; the outer bean is not Parcelable, so only single DataBean entries can travel
     * in a Parcel.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One issue: to whom, when, its sign-for status ("未签收" / "已签收") and the materials with their counts.
     */
    public static class DataBean implements Parcelable {

        /**
         * A long, so it is written with writeLong and read with readLong.
         */
        private long id;
        private String no;
        private String dealerName;
        private String createTime;
        private String signforStatus;
        private List<StreamsBean> streams;

        /**
         * Lets code create an empty issue to fill through setters; declaring the Parcel
         * constructor removes the implicit no-argument one.
         */
        public DataBean() {
        }

        /**
         * Reads in the order writeToParcel writes: long id, then no, dealerName, createTime and
         * signforStatus, then the typed list. Changing one side without the other misreads every
         * later field.
         */
        protected DataBean(Parcel in) {
            id = in.readLong();
            no = in.readString();
            dealerName = in.readString();
            createTime = in.readString();
            signforStatus = in.readString();
            // A fresh list, so streams is never null after unparcelling, because readTypedList
            // only fills this list in place.
            streams = new ArrayList<>();
            // Each element is rebuilt by StreamsBean.CREATOR, which calls StreamsBean's Parcel
            // constructor.
            in.readTypedList(streams, StreamsBean.CREATOR);
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSignforStatus() {
            return signforStatus;
        }

        public void setSignforStatus(String signforStatus) {
            this.signforStatus = signforStatus;
        }

        public List<StreamsBean> getStreams() {
            return streams;
        }

        public void setStreams(List<StreamsBean> streams) {
            this.streams = streams;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the contract the Parcel constructor reads back; keep both in
            // step.
            dest.writeLong(id);
            dest.writeString(no);
            dest.writeString(dealerName);
            dest.writeString(createTime);
            dest.writeString(signforStatus);
            // Writes each material through its own writeToParcel; this must stay the last write to
            // match the constructor's final read.
            dest.writeTypedList(streams);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to unparcel the type, so renaming
         * or removing it breaks reading.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One material of an issue; id is the stream's own id that an edit is keyed on.
         */
        public static class StreamsBean implements Parcelable {

            /**
             * The ids and num are ints, so they are paired with writeInt and readInt, unlike the
             * issue's long id.
             */
            private int id;
            private int materielId;
            private String materielName;
            private String materielNo;
            private int num;

            /**
             * Lets code build a material to fill through setters; otherwise the Parcel constructor
             * would be the only one.
             */
            public StreamsBean() {
            }

            /**
             * Reads id, materielId, materielName, materielNo and num in the same order
             * writeToParcel writes them. An id of 7 and num of 3 come back as 7 and 3 only while
             * the orders match.
             */
            protected StreamsBean(Parcel in) {
                id = in.readInt();
                materielId = in.readInt();
                materielName = in.readString();
                materielNo = in.readString();
                num = in.readInt();
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMaterielId() {
                return materielId;
            }

            public void setMaterielId(int materielId) {
                this.materielId = materielId;
            }

            public String getMaterielName() {
                return materielName;
            }

            public void setMaterielName(String materielName) {
                this.materielName = materielName;
            }

            public String getMaterielNo() {
                return materielNo;
            }

            public void setMaterielNo(String materielNo) {
                this.materielNo = materielNo;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Five writes in a fixed order. Adding a field means adding it at the same
                // position here and in the Parcel constructor.
                dest.writeInt(id);
                dest.writeInt(materielId);
                dest.writeString(materielName);
                dest.writeString(materielNo);
                dest.writeInt(num);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by DataBean's Parcel constructor, through readTypedList, to rebuild each
             * material.
             */
            public static final Creator<StreamsBean> CREATOR = new Creator<StreamsBean>() {
                @Override
                public StreamsBean createFromParcel(Parcel source) {
                    return new StreamsBean(source);
                }

                @Override
                public StreamsBean[] newArray(int size) {
                    return new StreamsBean[size];
                }
            };
        }
    }
}
