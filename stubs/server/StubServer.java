// A stand-in for the app's own server, which can't be had: a small HTTP server on loopback that answers every
// ConstantsUrls path the app posts to, in the {code, msg, body} envelope, from the in-memory State and seed.json,
// and serves placeholders for the images (/img/) and pages (/web/) that the seed names.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 服务端替身：路径 → 处理器；请求（表单或 multipart）解析、token 会话、{code,msg,body} 回复。
 * 各业务接口在 AccountRoutes、HomeRoutes、ProfileRoutes、LoanRoutes、RepayRoutes 中。
 */
public class StubServer {

    /** token 缺失或无效 */
    static final int SESSION = 222;

    private static final Gson GSON = new Gson();

    final State state;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> needUser = new HashSet<>();

    interface Handler {
        Reply handle(Req req) throws IOException;
    }

    /** 一次请求：参数、上传的文件、token 对应的用户 */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        State.User user;
        String host;
        String appVersion;

        /** 参数值，缺失时为 "" */
        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** multipart 中的一个文件 */
    static class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** 回复：{code, msg, body} 与附加的响应头 */
    static class Reply {
        final int code;
        final String msg;
        final Object body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int code, String msg, Object body) {
            this.code = code;
            this.msg = msg;
            this.body = body;
        }

        static Reply ok(String msg) {
            return new Reply(200, msg, "");
        }

        static Reply ok(String msg, Object body) {
            return new Reply(200, msg, body);
        }

        static Reply fail(int code, String msg) {
            return new Reply(code, msg, "");
        }
    }

    private StubServer(int port) throws IOException {
        state = new State(System.getProperty("server.seed", "stubs/server/seed.json"));
        new AccountRoutes(this);
        new HomeRoutes(this);
        new ProfileRoutes(this);
        new LoanRoutes(this);
        new RepayRoutes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** 在本机回环的 port 上启动 */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    /** 最近发给该手机号的短信验证码（测试读取，如同手机收到短信） */
    public String smsCode(String mobile) {
        return state.smsCode(mobile);
    }

    public static void main(String[] args) throws IOException {
        String host = System.getProperty("app.host", "127.0.0.1:8089");
        start(Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
        System.out.println("server stand-in listening on http://" + host);
    }

    /** 注册接口；needUser 为 true 时没有有效 token 回 222 */
    void route(String path, boolean userOnly, Handler handler) {
        routes.put(path, handler);
        if (userOnly) {
            needUser.add(path);
        }
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().matches("/(img|web)/.+")) {
            placeholder(exchange, exchange.getRequestURI().getPath());
            return;
        }
        Reply reply;
        String host = exchange.getRequestHeaders().getFirst("Host");
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = routes.get(path);
            if (handler == null) {
                reply = Reply.fail(404, "接口不存在");
            } else {
                Req req = parse(exchange);
                req.host = host;
                synchronized (state) {
                    req.user = state.byToken(exchange.getRequestHeaders().getFirst("token"));
                    reply = needUser.contains(path) && req.user == null ? Reply.fail(SESSION, "登录已失效，请重新登录")
                            : handler.handle(req);
                }
                String update = updateHeader(req);
                if (update != null) {
                    reply.headers.put("App-Update", update);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器错误");
        }
        System.out.println("[server] " + exchange.getRequestURI().getPath() + " -> " + reply.code + " " + reply.msg);
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code);
        json.addProperty("msg", reply.msg);
        json.add("body", absoluteUrls(GSON.toJsonTree(reply.body), host));
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** seed 中的图片（/img/）：一个纯色方块，颜色由文件名得出；页面（/web/）：写着页面名的简单 HTML */
    private static void placeholder(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(5), type = "text/html; charset=utf-8";
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        if (path.startsWith("/img/")) {
            BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor(Math.floorMod(name.hashCode() * 0x9E3779B9, 360) / 360f, 0.6f, 0.85f));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            bytes = png.toByteArray();
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** seed 中以 "/" 开头的图片、链接（键名以 url / logo 结尾）补成本服务器的地址 */
    static JsonElement absoluteUrls(JsonElement element, String host) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                absoluteUrls(item, host);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && entry.getKey().toLowerCase().matches(".*(url|logo)")
                        && value.getAsString().startsWith("/")) {
                    entry.setValue(new JsonPrimitive("http://" + host + value.getAsString()));
                } else {
                    absoluteUrls(value, host);
                }
            }
        }
        return element;
    }

    /** 请求头 App-Version 不是 seed 的最新版本时，回复头 App-Update 带上最新版本 */
    private String updateHeader(Req req) throws UnsupportedEncodingException {
        JsonObject latest = state.seed.getAsJsonObject("latestVersion");
        if (req.appVersion == null || req.appVersion.equals(latest.get("versionName").getAsString())) {
            return null;
        }
        return URLEncoder.encode(absoluteUrls(latest.deepCopy(), req.host).toString(), "UTF-8");
    }


    private static Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.appVersion = exchange.getRequestHeaders().getFirst("App-Version");
        parseForm(exchange.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/form-data") && boundary.find()) {
            parseMultipart(body, boundary.group(1), req);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void parseForm(String text, Req req) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            req.params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** multipart/form-data：普通字段进 params，带 filename 的段进 files（按 ISO-8859-1 逐字节切分） */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        Charset iso = StandardCharsets.ISO_8859_1;
        String text = new String(body, iso), delimiter = "--" + boundary;
        for (int pos = text.indexOf(delimiter), next; pos >= 0; pos = next) {
            int start = pos + delimiter.length() + 2, dataAt = text.indexOf("\r\n\r\n", start);
            next = text.indexOf(delimiter, start);
            if (next < 0 || dataAt < 0 || dataAt > next) {
                break;
            }
            String head = new String(text.substring(start, dataAt).getBytes(iso), StandardCharsets.UTF_8);
            byte[] data = text.substring(dataAt + 4, Math.max(dataAt + 4, next - 2)).getBytes(iso);
            String name = headerAttr(head, "name"), fileName = headerAttr(head, "filename");
            if (fileName == null) {
                req.params.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                req.files.add(new Part(fileName, data));
            }
        }
    }

    private static String headerAttr(String head, String attr) {
        Matcher m = Pattern.compile("\\b" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
