package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 还款成功: body lists the repaid periods whose calendar reminders are to be removed.
 */
public class RepaymentSuccessfulBean {
    private String msg;
    private List<String> body;

    public String getMsg() {
        return msg;
    }

    public List<String> getBody() {
        return body;
    }
}
