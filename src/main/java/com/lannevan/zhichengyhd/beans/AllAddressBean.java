/*
 * Nests the region tree three levels deep: a province holds its cities, and each city holds its
 * areas. Each level pairs a code with a name. The toString overrides return only the name, so any
 * widget that draws items through toString shows plain names.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.List;

/**
 * 省市区: one province with its cities and their areas. toString gives the name a
 * wheel shows.
 */
public class AllAddressBean {
    private String pcode;
    private String pname;
    /**
     * Stays null when the reply has no citys entry; no empty list is put in its place.
     */
    private List<CitysBean> citys;

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    /**
     * Returns the name field as is, so a bean without pname gives null.
     */
    @Override
    public String toString() {
        return pname;
    }

    /**
     * 城市.
     */
    public static class CitysBean {
        private String ccode;
        private String cname;
        /**
         * Like citys, left null when absent.
         */
        private List<AreasBean> areas;

        public String getCcode() {
            return ccode;
        }

        public void setCcode(String ccode) {
            this.ccode = ccode;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public List<AreasBean> getAreas() {
            return areas;
        }

        public void setAreas(List<AreasBean> areas) {
            this.areas = areas;
        }

        /**
         * Returns only cname, so a city renders as its name.
         */
        @Override
        public String toString() {
            return cname;
        }

        /**
         * 区县.
         */
        public static class AreasBean {
            private String acode;
            private String aname;

            public String getAcode() {
                return acode;
            }

            public void setAcode(String acode) {
                this.acode = acode;
            }

            public String getAname() {
                return aname;
            }

            public void setAname(String aname) {
                this.aname = aname;
            }

            /**
             * Returns only aname, so an area renders as its name.
             */
            @Override
            public String toString() {
                return aname;
            }
        }
    }
}
