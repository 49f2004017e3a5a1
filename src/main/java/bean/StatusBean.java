package bean;

/**
 * A reply envelope whose body is a plain value: {code, msg, body}.
 */
public class StatusBean {
    private String code;
    private String msg;
    private String body = "";

    public StatusBean() {
    }

    public StatusBean(String code, String msg, String body) {
        this.code = code;
        this.msg = msg;
        this.body = body;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBody() {
        return body;
    }
}
