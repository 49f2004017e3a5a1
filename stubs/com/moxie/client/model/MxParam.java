// Stand-in for the MoXie data-import SDK (com.moxie.client) that lets the app run without it.
package com.moxie.client.model;

/**
 * Stores every setting, but only userId and function can be read back here; the real SDK also
 * reads the rest.
 */
public class MxParam {
    private String userId;
    private String apiKey;
    private String function;
    private String loginType;
    private String loadingViewText;
    private TitleParams titleParams;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getFunction() {
        return function;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setLoadingViewText(String loadingViewText) {
        this.loadingViewText = loadingViewText;
    }

    public void setTitleParams(TitleParams titleParams) {
        this.titleParams = titleParams;
    }
}
