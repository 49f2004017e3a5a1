package com.renlenor.jiewo.bean;

/**
 * The my-info checklist states, kept by utils.MySharedData, which stores and reads back every
 * declared String field by reflection: so only String fields, and a public no-arg constructor.
 */
public class UserStateBean {
    private String person;
    private String work;
    private String contact;
    private String face;
    private String mobile;
    private String wage;
    private String limit;

    public UserStateBean() {
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
