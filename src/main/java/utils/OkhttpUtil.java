/*
 * Sends each request as an asynchronous POST on one shared OkHttpClient, reads the reply text on
 * OkHttp's worker thread, and posts all handling to the main looper. For a reply, deliver first
 * reports header notices (app update, then activity data) and then exactly one result. A missing
 * network or a failed call gives noNetWork instead. GetUrlMode only decides which success method
 * receives a parsed bean. Bodies are form-encoded unless some value is a File, and the login token
 * and app version are read again for every call.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.utils.UpdateUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import bean.UpdateVisionBean;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts to the app's server and hands the reply to an {@link INetWorkCallBack} on the main thread.
 * Every reply is the envelope {code, msg, body}.
 */
public class OkhttpUtil {

    /** How a list request was made: first load, next page (pull up) or refresh (pull down). */
    public enum GetUrlMode {
        NORMAL, PULL_UP, PULL_DOWN
    }

    /** reply header: URL-encoded JSON of an activity to show (read by the callback's onHeaders) */
    public static final String HEADER_ACTIVITY = "Activity-Data";
    /** reply header: URL-encoded JSON of {@link UpdateVisionBean} when a newer app version exists */
    public static final String HEADER_UPDATE = "App-Update";

    /**
     * Shared by all calls so connections and threads are reused. Writes may take 60 seconds, reads
     * 30 and connecting 15.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private static final Gson gson = new Gson();

    /**
     * POSTs params to url (multipart when a value is a File or a List of Files, else form-encoded), with the
     * stored login token in the header {@code token}, and parses the reply into cla.
     */
    public static void postGetClass(Context context, String url, Map<String, Object> params, final Class cla,
                                    final GetUrlMode mode, final INetWorkCallBack callBack, String tag) {
        // A null tag reaches the callback as "".
        final String urlTag = tag == null ? "" : tag;
        // Built on the main looper so callbacks run on the UI thread even when this method is
        // called from a background thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (!isConnected(context)) {
            // Posted rather than called directly, so noNetWork always arrives after postGetClass
            // has returned, like the other results.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.noNetWork();
                }
            });
            return;
        }
        // Null params send an empty form body.
        if (params == null) {
            params = Collections.emptyMap();
        }
        // getAllDate fills missing fields with "", so with no stored login the token header is
        // empty.
        String token = MySharedData.getAllDate(context, new PassWordBean()).getToken();
        Request request = new Request.Builder()
                .url(url)
                .header("token", token == null ? "" : token)
                .header("App-Version", UpdateUtils.getVersionName(context))
                .post(buildBody(params))
                .build();
        LogUtil.d("post " + url + " " + params, OkhttpUtil.class);
        // enqueue returns at once; the callbacks below run on OkHttp's dispatcher threads, not the
        // main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("failed " + call.request().url() + ": " + e, OkhttpUtil.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.noNetWork();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Headers headers = response.headers();
                final String text;
                // The body is read fully into a string here, off the main thread.
                // Try-with-resources then closes it to release the connection.
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    // A failure while reading is reported like a failed call: noNetWork.
                    onFailure(call, e);
                    return;
                }
                LogUtil.d("reply " + call.request().url() + ": " + text, OkhttpUtil.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(text, headers, cla, mode, callBack, urlTag);
                    }
                });
            }
        });
    }

    /** Runs on the main thread: update notice, activity header, then the result. */
    private static void deliver(String text, Headers headers, Class cla, GetUrlMode mode,
                                INetWorkCallBack callBack, String tag) {
        // A bad App-Update value is logged and skipped; the activity header and the result are
        // still delivered.
        String update = headers.get(HEADER_UPDATE);
        if (update != null) {
            UpdateVisionBean updateVisionBean = null;
            try {
                updateVisionBean = gson.fromJson(URLDecoder.decode(update, "UTF-8"), UpdateVisionBean.class);
            } catch (Exception e) {
                LogUtil.e("bad " + HEADER_UPDATE + ": " + update, OkhttpUtil.class);
            }
            if (updateVisionBean != null) {
                callBack.onUpdateApp(updateVisionBean);
            }
        }
        // isHeaders is called on every reply, before onHeaders, which runs only when the header is
        // present.
        boolean hasActivity = headers.get(HEADER_ACTIVITY) != null;
        callBack.isHeaders(hasActivity);
        if (hasActivity) {
            callBack.onHeaders(headers, tag);
        }

        int code;
        String msg;
        String plainBody = "";
        Object bean = null;
        try {
            // Text that is not a JSON object, or that lacks code, throws a RuntimeException caught
            // below.
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            code = root.get("code").getAsInt();
            JsonElement msgElement = root.get("msg");
            msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
            JsonElement body = root.get("body");
            // A bean is parsed only for code 200 with an object or array body. It is parsed from
            // the whole envelope, so cla must model code, msg and body.
            if (code == 200 && body != null && (body.isJsonObject() || body.isJsonArray())) {
                bean = gson.fromJson(root, cla);
            } else if (body != null && body.isJsonPrimitive()) {
                // A primitive body such as "5" is kept as text. A null or missing body leaves
                // plainBody as "".
                plainBody = body.getAsString();
            }
        } catch (RuntimeException e) {
            LogUtil.e("unparsable reply for " + (cla == null ? "" : cla.getSimpleName()) + ": " + e, OkhttpUtil.class);
            // Status -1 marks an unparsable reply; the user-facing text is passed as the message.
            callBack.onError(-1, "", "数据解析失败", cla, tag);
            return;
        }

        // Example: {"code":200,"msg":"ok","body":"5"} goes to onError(200, "5", "ok"), whose
        // default reports "5". {"code":500,"msg":"busy"} goes to onError(500, "", "busy"), which
        // reports "busy".
        if (code != 200) {
            callBack.onError(code, plainBody, msg, cla, tag);
        } else if (bean == null) {
            callBack.onError(200, plainBody, msg, cla, tag);
        } else if (mode == GetUrlMode.PULL_UP) {
            callBack.onPullUpSuccess(bean, cla);
        } else if (mode == GetUrlMode.PULL_DOWN) {
            callBack.onPullDownSuccess(bean, cla);
        } else {
            callBack.onSuccess(bean, cla);
        }
    }

    /**
     * Chooses the encoding by scanning the values for a File, either directly or as an item of a
     * List. Lists nested deeper are not inspected.
     */
    private static RequestBody buildBody(Map<String, Object> params) {
        boolean hasFile = false;
        for (Object value : params.values()) {
            if (value instanceof File) {
                hasFile = true;
            } else if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    // The |= keeps hasFile true once any item is a File.
                    hasFile |= item instanceof File;
                }
            }
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values are sent as "", anything else as its String.valueOf text.
                form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Each list item becomes its own part under the same key, e.g. three files under "img"
            // send three "img" parts.
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    addPart(multipart, entry.getKey(), item);
                }
            } else {
                addPart(multipart, entry.getKey(), value);
            }
        }
        return multipart.build();
    }

    private static void addPart(MultipartBody.Builder multipart, String name, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            // The content type is guessed from the file name's extension, falling back to
            // application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart(name, file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        } else {
            // Non-file values in a multipart body are sent as text parts, with null sent as "".
            multipart.addFormDataPart(name, value == null ? "" : String.valueOf(value));
        }
    }

    /**
     * True only when there is an active network that reports connected. A missing service counts
     * as offline.
     */
    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
