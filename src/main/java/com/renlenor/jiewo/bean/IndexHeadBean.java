/*
 * Holds the home page pop-up as an int id and four strings, all read through getters only.
 */
package com.renlenor.jiewo.bean;

/**
 * 首页活动弹窗, parsed from the URL-decoded "Activity-Data" reply header.
 */
public class IndexHeadBean {
    /**
     * An int, so it reads 0 when never set.
     */
    private int id;
    private String picUrl;
    private String title;
    private String content;
    private String url;

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
