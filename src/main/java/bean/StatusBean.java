package bean;

/**
 * A reply envelope whose body is a plain value: {code, msg, body}.
 */
public class StatusBean {
    private String code;
    private String msg;
    private String body = "";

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
