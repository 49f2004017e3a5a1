package com.renlenor.jiewo.bean;

/**
 * 登录凭据, kept by utils.MySharedData, which stores and reads back every declared String field by
 * reflection: so only String fields, and a public no-arg constructor. Filled from the sign-up and
 * log-in replies.
 */
public class PassWordBean {
    private String token;
    private String userID;
    private String userName;
    private String plainNum;
    private String taskID;
    private String tongDunID;

    public PassWordBean() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getPlainNum() {
        return plainNum;
    }

    public void setPlainNum(String plainNum) {
        this.plainNum = plainNum;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTongDunID() {
        return tongDunID;
    }
}
