package utils;

import bean.UpdateVisionBean;
import okhttp3.Headers;

/**
 * The answer to one {@link OkhttpUtil#postGetClass} request; every method runs on the main thread.
 * {@code cla} is the class the request was made with, {@code tag} the tag it was made with ("" for none).
 */
public abstract class INetWorkCallBack {

    /** No connection, or the request failed on the way. */
    public abstract void noNetWork();

    /** code 200 with an object or list body, for {@link OkhttpUtil.GetUrlMode#NORMAL}: the whole reply parsed into cla. */
    public abstract <T> void onSuccess(T t, Class cla);

    /**
     * Any reply that is not an object/list success. status 200 means success with an empty or plain body:
     * str is then the body when it carries a value, else the message; otherwise str is the message.
     */
    public abstract void onError(int status, String str, Class cla, String tag);

    /** Like {@link #onError(int, String, Class, String)}, with the body and the message apart. */
    public void onError(int status, String body, String msg, Class cla, String tag) {
        onError(status, (status == 200 && body != null && !body.isEmpty()) ? body : msg, cla, tag);
    }

    public void onError(int status, String msg, Class cla) {
        LogUtil.e("status=" + status + " msg=" + msg + " class=" + (cla == null ? "" : cla.getSimpleName()), getClass());
    }

    /** As {@link #onSuccess} for {@link OkhttpUtil.GetUrlMode#PULL_UP}. */
    public <T> void onPullUpSuccess(T t, Class cla) {
    }

    /** As {@link #onSuccess} for {@link OkhttpUtil.GetUrlMode#PULL_DOWN}. */
    public <T> void onPullDownSuccess(T t, Class cla) {
    }

    /** Whether the reply carries the header {@code Activity-Data}; told before the result. */
    public void isHeaders(boolean isHeaders) {
    }

    /** The reply's headers when they carry {@code Activity-Data} (URL-encoded JSON); true when handled. */
    public <T> boolean onHeaders(Headers headers, String tag) {
        return false;
    }

    /** The server announces a newer app version (header {@code App-Update}); true when handled. */
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        return false;
    }
}
