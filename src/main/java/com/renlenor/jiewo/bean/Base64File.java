package com.renlenor.jiewo.bean;

/**
 * A file attached to a report: the element type of ISmallBiz.postLittleReport's list. Nothing builds one.
 */
public class Base64File {
}
