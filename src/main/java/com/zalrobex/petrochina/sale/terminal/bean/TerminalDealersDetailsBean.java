/*
 * Holds the detail response for one store or dealer. The outer state and msg wrap a DataBean that
 * combines the StoreBean profile, two lists of business scopes and seven counters. The store's own
 * scopes carry only id and name, while the full scope list adds a checked flag on each entry. The
 * counters are kept as sent; nothing here derives one from another.
 */
package com.zalrobex.petrochina.sale.terminal.bean;

import java.util.List;

/**
 * 终端网点详情: the store or dealer, its business scopes, member and sales counts and stock total.
 */
public class TerminalDealersDetailsBean {

    /**
     * state is text, and the class sets no rule for which value means success.
     */
    private String state;
    private String msg;
    /**
     * Null until set, and left null when a response has no data object, so check it before reading
     * the store, the lists or the counters.
     */
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The profile of the store or dealer itself; its id is an int, while its region codes are
         * text.
         */
        private StoreBean store;
        /**
         * The scopes attached to this store, each with id and name only and no checked flag.
         */
        private List<StoreScopeBusinessListBean> storeScopeBusinessList;
        /**
         * Every scope, each with a checked flag. The ids are ints here and in
         * storeScopeBusinessList alike.
         */
        private List<AllScopeBusinessListBean> allScopeBusinessList;
        /**
         * The seven counters from here to totalCount are primitive longs, so a missing value reads
         * as 0 and never null; 0 cannot tell an absent count from a real zero. Names such as
         * cummember, lmonthng and tmonthng are mirrored by their getters and setters, so renaming
         * one means renaming both accessors too.
         */
        private long cummember;
        private long lmonthng;
        private long tmonthng;
        private long scanCount;
        private long todayCount;
        private long toMonthCount;
        /**
         * totalCount is taken as sent; it is not summed from todayCount or toMonthCount here.
         */
        private long totalCount;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public List<StoreScopeBusinessListBean> getStoreScopeBusinessList() {
            return storeScopeBusinessList;
        }

        public void setStoreScopeBusinessList(List<StoreScopeBusinessListBean> storeScopeBusinessList) {
            this.storeScopeBusinessList = storeScopeBusinessList;
        }

        public List<AllScopeBusinessListBean> getAllScopeBusinessList() {
            return allScopeBusinessList;
        }

        public void setAllScopeBusinessList(List<AllScopeBusinessListBean> allScopeBusinessList) {
            this.allScopeBusinessList = allScopeBusinessList;
        }

        public long getCummember() {
            return cummember;
        }

        public void setCummember(long cummember) {
            this.cummember = cummember;
        }

        public long getLmonthng() {
            return lmonthng;
        }

        public void setLmonthng(long lmonthng) {
            this.lmonthng = lmonthng;
        }

        public long getTmonthng() {
            return tmonthng;
        }

        public void setTmonthng(long tmonthng) {
            this.tmonthng = tmonthng;
        }

        public long getScanCount() {
            return scanCount;
        }

        public void setScanCount(long scanCount) {
            this.scanCount = scanCount;
        }

        public long getTodayCount() {
            return todayCount;
        }

        public void setTodayCount(long todayCount) {
            this.todayCount = todayCount;
        }

        public long getToMonthCount() {
            return toMonthCount;
        }

        public void setToMonthCount(long toMonthCount) {
            this.toMonthCount = toMonthCount;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public static class StoreBean {
            /**
             * An int id, unlike the String region codes below; an absent id reads as 0.
             */
            private int id;
            private String dealerstoreName;
            private String contacts;
            private String phone;
            /**
             * address is one text field that sits beside the split province, city and county parts
             * and detailAddress. Nothing here keeps them consistent, so setting one does not
             * update the others.
             */
            private String address;
            /**
             * Each region level comes as a code and name pair. The codes are text, so compare them
             * with equals.
             */
            private String provinceCode;
            private String provinceName;
            private String cityCode;
            private String cityName;
            private String countyCode;
            private String countyName;
            private String detailAddress;
            /**
             * imgUrl is kept as the given text; nothing here checks or builds it.
             */
            private String imgUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDealerstoreName() {
                return dealerstoreName;
            }

            public void setDealerstoreName(String dealerstoreName) {
                this.dealerstoreName = dealerstoreName;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Shares id and name with AllScopeBusinessListBean but is a separate type, so a list of
         * one cannot be assigned to a list of the other.
         */
        public static class StoreScopeBusinessListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class AllScopeBusinessListBean {
            private int id;
            private String name;
            /**
             * A primitive boolean, so a missing flag reads as false. Its getter takes the
             * isChecked form used for booleans.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
