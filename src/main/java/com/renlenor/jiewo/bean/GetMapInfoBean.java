/*
 * Carries one place picked on the map back to its caller as a plain mutable holder, where each of
 * the six String fields has a getter and a setter, so the sender fills it field by field and the
 * receiver reads the same fields back.
 */
package com.renlenor.jiewo.bean;

import java.io.Serializable;

/**
 * 地图选点结果, returned by MapSelectLocActivity as a Serializable extra: the place's name (title),
 * full address, its region and the city's telephone area code (e.g. "0571").
 */
public class GetMapInfoBean implements Serializable {
    /**
     * All six fields are Strings, and String is Serializable, so default Java serialization of
     * this bean needs nothing extra.
     */
    private String title;
    private String address;
    private String country;
    private String province;
    private String city;
    private String cityCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
