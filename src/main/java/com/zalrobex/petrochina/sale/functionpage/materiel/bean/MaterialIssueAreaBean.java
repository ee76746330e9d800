/*
 * Holds the four organisation levels of the area answer as separate lists whose items all share
 * one field set through OrgBean. An item is tied to the level above only by the id and parentId
 * strings it carries. Only getters exist, so nothing in these classes fills or changes the data.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.bean;

import java.util.List;

/**
 * The answer of the area request: the organisation levels orginfo1 (company) to orginfo4
 * (district).
 */
public class MaterialIssueAreaBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each getter returns its stored list itself, or null when that level was never filled, so
     * callers should check for null before iterating.
     */
    public static class DataBean {
        private List<Orginfo1Bean> orginfo1;
        private List<Orginfo2Bean> orginfo2;
        private List<Orginfo3Bean> orginfo3;
        private List<Orginfo4Bean> orginfo4;

        public List<Orginfo1Bean> getOrginfo1() {
            return orginfo1;
        }

        public List<Orginfo2Bean> getOrginfo2() {
            return orginfo2;
        }

        public List<Orginfo3Bean> getOrginfo3() {
            return orginfo3;
        }

        public List<Orginfo4Bean> getOrginfo4() {
            return orginfo4;
        }

        /**
         * One organisation of a level; parentId is the id of its organisation one level up.
         */
        public static class OrgBean {
            /**
             * Ids are Strings, so matching a parentId against an id must use equals, not ==.
             */
            private String id;
            private String name;
            private String orgCode;
            private String parentId;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public String getParentId() {
                return parentId;
            }
        }

        /**
         * The four level classes add no members; they only give each list its own element type.
         */
        public static class Orginfo1Bean extends OrgBean {
        }

        public static class Orginfo2Bean extends OrgBean {
        }

        public static class Orginfo3Bean extends OrgBean {
        }

        public static class Orginfo4Bean extends OrgBean {
        }
    }
}
