package bean;

/**
 * The newer app version the server announces in the reply header {@code App-Update}
 * (URL-encoded JSON of this bean); see {@link utils.OkhttpUtil}.
 */
public class UpdateVisionBean {
    /** version name, e.g. "2.1.0" */
    private String versionName;
    /** what the new version brings */
    private String content;
    /** where the new apk is downloaded */
    private String url;

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
