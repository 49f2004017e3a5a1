package com.renlenor.jiewo.bean;

import java.util.List;

/**
 * 选择列表 (job titles, banks, loan uses): body is a list of key/value entries.
 */
public class ChooseSelectBean {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String key;
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
