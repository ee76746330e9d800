/*
 * Holds the parsed detail of one visit record in three parts: visit for the visit's own fields,
 * img for its photo addresses and problem for answered questions grouped by type. Every class here
 * is a plain holder with getters and setters and no logic. Nothing is defaulted, so each field
 * stays null (or 0 for visitTime) until something sets it.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

import java.util.List;

/**
 * The detail of one visit record: the visit itself, its photos and the answered questions.
 */
public class VisitRecordDtBean {
    /**
     * A single object, while the photos and question groups below are lists.
     */
    private VisitBean visit;
    private List<ImgBean> img;
    private List<ProblemBean> problem;

    public VisitBean getVisit() {
        return visit;
    }

    public void setVisit(VisitBean visit) {
        this.visit = visit;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    public List<ProblemBean> getProblem() {
        return problem;
    }

    public void setProblem(List<ProblemBean> problem) {
        this.problem = problem;
    }

    /**
     * The visit's shop name, time, visiting user, type, map address and info; visitTime is kept as
     * a raw long and nothing here converts it.
     */
    public static class VisitBean {
        private String mdname;
        private long visitTime;
        private String visitUsername;
        private String type;
        private String mapAddress;
        private String info;

        public String getMdname() {
            return mdname;
        }

        public void setMdname(String mdname) {
            this.mdname = mdname;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }

        public String getVisitUsername() {
            return visitUsername;
        }

        public void setVisitUsername(String visitUsername) {
            this.visitUsername = visitUsername;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMapAddress() {
            return mapAddress;
        }

        public void setMapAddress(String mapAddress) {
            this.mapAddress = mapAddress;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    /**
     * One photo, holding only its image address.
     */
    public static class ImgBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * One group of questions: ptypeName names the group and vicpList holds its entries.
     */
    public static class ProblemBean {
        private String ptypeName;
        private List<VicpListBean> vicpList;

        public String getPtypeName() {
            return ptypeName;
        }

        public void setPtypeName(String ptypeName) {
            this.ptypeName = ptypeName;
        }

        public List<VicpListBean> getVicpList() {
            return vicpList;
        }

        public void setVicpList(List<VicpListBean> vicpList) {
            this.vicpList = vicpList;
        }

        /**
         * A single answered entry, carrying only its problem text.
         */
        public static class VicpListBean {
            private String problem;

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }
        }
    }
}
