/*
 * Holds the user's job details, with the company address kept both as text parts and by region,
 * plus income, a status string and attached file paths, and both levels implement Serializable so
 * the bean can be written with Java serialization.
 */
package com.renlenor.jiewo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工作信息, also handed to the certification screen as an Intent extra.
 */
public class WorkInfoBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String companyName;
        private String affiDepart;
        private String affiDepartId;
        private String payDay;
        private String companyTel;
        private String companyAddr;
        private String addrUp;
        private String addrDown;
        /**
         * Same names as GetMapInfoBean's region fields; here too they are plain strings.
         */
        private String country;
        private String province;
        private String city;
        private String careerTime;
        /**
         * The only int field: it reads 0 when the value is missing, so a missing income and a real
         * 0 look alike.
         */
        private int userIncome;
        private String isVered;
        /**
         * Writing the bean needs the list object itself to be Serializable, as ArrayList is; a
         * list type that is not makes writeObject throw.
         */
        private List<String> filesPath;

        public String getCompanyName() {
            return companyName;
        }

        public String getAffiDepart() {
            return affiDepart;
        }

        public String getAffiDepartId() {
            return affiDepartId;
        }

        public String getPayDay() {
            return payDay;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public String getAddrUp() {
            return addrUp;
        }

        public String getAddrDown() {
            return addrDown;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCareerTime() {
            return careerTime;
        }

        public int getUserIncome() {
            return userIncome;
        }

        public String getIsVered() {
            return isVered;
        }

        public List<String> getFilesPath() {
            return filesPath;
        }
    }
}
