package com.renlenor.jiewo.bean;

/**
 * A file attached to a report (ISmallBiz.postLittleReport): its name and its bytes as Base64 text.
 */
public class Base64File {
    private String fileName;
    private String base64;

    public Base64File(String fileName, String base64) {
        this.fileName = fileName;
        this.base64 = base64;
    }

    public String getFileName() {
        return fileName;
    }

    public String getBase64() {
        return base64;
    }
}
