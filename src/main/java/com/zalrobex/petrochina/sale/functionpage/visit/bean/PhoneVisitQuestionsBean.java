/*
 * Models a two-level question list: a top-level flag string plus a list of ProblemBean groups,
 * each with its own ptypeId, ptypeName and a list of VicpListBean items. Every class has only the
 * default constructor and getter/setter pairs, so fields start at Java defaults (0, false, null)
 * until set. Lists are stored by reference, so edits made through a returned list are seen by the
 * bean. VicpListBean's isSel flag is the only boolean in the model and starts false.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.bean;

import java.util.List;

public class PhoneVisitQuestionsBean {

    private String flag;
    private List<ProblemBean> problem;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<ProblemBean> getProblem() {
        return problem;
    }

    public void setProblem(List<ProblemBean> problem) {
        this.problem = problem;
    }

    public static class ProblemBean {

        private int ptypeId;
        private int vconfigId;
        private String ptypeName;
        /**
         * Typed as Object, so this field and flag below accept any value, and callers must cast
         * whatever getVisitInfoConfigProblemArray or getFlag returns.
         */
        private Object visitInfoConfigProblemArray;
        private Object flag;
        /**
         * Null until setVicpList runs, so code that iterates the list has to check for null first.
         */
        private List<VicpListBean> vicpList;

        public int getPtypeId() {
            return ptypeId;
        }

        public void setPtypeId(int ptypeId) {
            this.ptypeId = ptypeId;
        }

        public int getVconfigId() {
            return vconfigId;
        }

        public void setVconfigId(int vconfigId) {
            this.vconfigId = vconfigId;
        }

        public String getPtypeName() {
            return ptypeName;
        }

        public void setPtypeName(String ptypeName) {
            this.ptypeName = ptypeName;
        }

        public Object getVisitInfoConfigProblemArray() {
            return visitInfoConfigProblemArray;
        }

        public void setVisitInfoConfigProblemArray(Object visitInfoConfigProblemArray) {
            this.visitInfoConfigProblemArray = visitInfoConfigProblemArray;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public List<VicpListBean> getVicpList() {
            return vicpList;
        }

        public void setVicpList(List<VicpListBean> vicpList) {
            this.vicpList = vicpList;
        }

        public static class VicpListBean {

            private int cproblemId;
            /**
             * Repeats the enclosing group's ptypeId and ptypeName on every item, and nothing here
             * keeps the two copies in step.
             */
            private int ptypeId;
            private String problem;
            private String ptypeName;
            /**
             * Selection state for this item; false by default and changed only through setSel.
             */
            private boolean isSel;

            public String getPtypeName() {
                return ptypeName;
            }

            public void setPtypeName(String ptypeName) {
                this.ptypeName = ptypeName;
            }

            public boolean isSel() {
                return isSel;
            }

            public void setSel(boolean sel) {
                isSel = sel;
            }

            public int getCproblemId() {
                return cproblemId;
            }

            public void setCproblemId(int cproblemId) {
                this.cproblemId = cproblemId;
            }

            public int getPtypeId() {
                return ptypeId;
            }

            public void setPtypeId(int ptypeId) {
                this.ptypeId = ptypeId;
            }

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }
        }
    }
}
