package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

/**
 * 物料发放: 可查看的四级机构 (分公司、省、市、区).
 */
public class MaterialIssueAreaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<Orginfo1Bean> orginfo1;
        private List<Orginfo2Bean> orginfo2;
        private List<Orginfo3Bean> orginfo3;
        private List<Orginfo4Bean> orginfo4;

        public List<Orginfo1Bean> getOrginfo1() {
            return orginfo1;
        }

        public void setOrginfo1(List<Orginfo1Bean> orginfo1) {
            this.orginfo1 = orginfo1;
        }

        public List<Orginfo2Bean> getOrginfo2() {
            return orginfo2;
        }

        public void setOrginfo2(List<Orginfo2Bean> orginfo2) {
            this.orginfo2 = orginfo2;
        }

        public List<Orginfo3Bean> getOrginfo3() {
            return orginfo3;
        }

        public void setOrginfo3(List<Orginfo3Bean> orginfo3) {
            this.orginfo3 = orginfo3;
        }

        public List<Orginfo4Bean> getOrginfo4() {
            return orginfo4;
        }

        public void setOrginfo4(List<Orginfo4Bean> orginfo4) {
            this.orginfo4 = orginfo4;
        }

        public static class Orginfo1Bean {

            private String id;
            private String name;
            private String orgCode;
            private String parentId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }

        public static class Orginfo2Bean {

            private String id;
            private String name;
            private String orgCode;
            private String parentId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }

        public static class Orginfo3Bean {

            private String id;
            private String name;
            private String orgCode;
            private String parentId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }

        public static class Orginfo4Bean {

            private String id;
            private String name;
            private String orgCode;
            private String parentId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }
    }
}
