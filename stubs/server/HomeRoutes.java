// Part of the stand-in for the app's own server, which can't be had (see StubServer): the home page, channels, recommendations and messages (/index/*, /channel/*, /msg/*).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import server.StubServer.Reply;
import server.StubServer.Req;

import static server.StubServer.map;

/**
 * 首页、渠道、消息：/index/*、/channel/*、/msg/*。
 */
class HomeRoutes {

    private final State state;

    HomeRoutes(StubServer server) {
        state = server.state;
        server.route("/index/datas", false, this::datas);
        server.route("/index/home", false, this::home);
        server.route("/index/submitApp", true, this::submitApp);
        server.route("/index/recommend", false, this::recommend);
        server.route("/channel/list", false, this::channels);
        server.route("/channel/record", false, this::channelRecord);
        server.route("/msg/list", false, this::messages);
        server.route("/msg/count", false, this::unreadCount);
        server.route("/msg/read", true, this::read);
    }

    /** 额度、利率、期数与用途、上次的选择、轮播图；登录用户第一次打开时带上活动弹窗头 */
    private Reply datas(Req req) throws UnsupportedEncodingException {
        State.User u = req.user;
        Reply reply = Reply.ok("", map("quotaMoney", String.valueOf(state.quota(u)),
                "interest", state.seed.get("interest").getAsString(),
                "loanPeriod", u == null ? "" : u.loanPeriod, "loanUse", u == null ? "" : u.loanUse,
                "period", state.list("periods"), "use", state.list("uses"), "bannerList", state.list("banners")));
        JsonObject activity = state.seed.getAsJsonObject("activity");
        if (u != null && !u.activityShown && activity != null) {
            u.activityShown = true;
            String json = StubServer.absoluteUrls(activity.deepCopy(), req.host).toString();
            reply.headers.put("Activity-Data", URLEncoder.encode(json, "UTF-8"));
        }
        return reply;
    }

    /** 旧版首页：启用的轮播图，滚动条为最近的放款和公告标题 */
    private Reply home(Req req) {
        List<Object> banners = new ArrayList<>(), rolls = new ArrayList<>();
        for (JsonElement banner : state.list("banners")) {
            JsonObject b = banner.getAsJsonObject();
            if (b.get("isEnable").getAsInt() == 1) {
                banners.add(map("bannerPicUrl", b.get("bannerPicUrl").getAsString(),
                        "bannerLinkUrl", b.get("bannerLinkUrl").getAsString()));
            }
        }
        for (State.User u : state.users.values()) {
            if (u.loan != null) {
                rolls.add(map("content", "用户" + State.mask(u.mobile) + "成功借款"
                        + State.money(u.loan.principal) + "元"));
            }
        }
        for (JsonElement notice : state.list("notices")) {
            rolls.add(map("content", notice.getAsJsonObject().get("title").getAsString()));
        }
        return Reply.ok("", map("bannerList", banners, "homepageRollList", rolls));
    }

    /** 记下申请（用途、期数），用户状态变为 "1" 审核中 */
    private Reply submitApp(Req req) {
        State.User u = req.user;
        if (!"0".equals(u.userStat) && !"8".equals(u.userStat) && !"9".equals(u.userStat)) {
            return Reply.fail(500, "您已有进行中的借款申请");
        }
        if (!contains(state.list("uses"), "value", req.param("loanUse"))) {
            return Reply.fail(400, "请选择借款用途");
        }
        if (!contains(state.list("periods"), "value", req.param("loanPeriod"))) {
            return Reply.fail(400, "请选择借款期限");
        }
        u.loanUse = req.param("loanUse");
        u.loanPeriod = req.param("loanPeriod");
        u.userStat = "1";
        u.promise = 0;
        u.voiceFails = 0;
        u.loan = null;
        return Reply.ok("申请已提交，请完善资料");
    }

    private Reply recommend(Req req) {
        return Reply.ok("", page(state.list("recommendations").asList(), req.param("number"), req.param("size")));
    }

    private Reply channels(Req req) {
        List<Object> page = page(state.list("channels").asList(), req.param("pageNum"), req.param("pageSize"));
        return Reply.ok("", map("data", page));
    }

    private Reply channelRecord(Req req) {
        for (JsonElement channel : state.list("channels")) {
            int id = channel.getAsJsonObject().get("channelId").getAsInt();
            if (String.valueOf(id).equals(req.param("channelId"))) {
                Integer clicks = state.channelClicks.get(id);
                state.channelClicks.put(id, clicks == null ? 1 : clicks + 1);
                return Reply.ok("已记录");
            }
        }
        return Reply.fail(400, "渠道不存在");
    }

    /** 某类消息的一页（新的在前） */
    private Reply messages(Req req) {
        JsonArray notices = state.list("notices");
        List<Integer> ofType = new ArrayList<>();
        for (int i = 0; i < notices.size(); i++) {
            if (notices.get(i).getAsJsonObject().get("type").getAsString().equals(req.param("msgType"))) {
                ofType.add(i);
            }
        }
        List<Object> page = new ArrayList<>();
        for (Object id : page(ofType, req.param("page"), req.param("size"))) {
            JsonObject n = notices.get((Integer) id).getAsJsonObject();
            page.add(map("id", String.valueOf(id), "title", n.get("title").getAsString(),
                    "content", n.get("content").getAsString(), "createTime", n.get("createTime").getAsString()));
        }
        return Reply.ok("", page);
    }

    /** 打开一条消息：记为已读 */
    private Reply read(Req req) {
        JsonArray notices = state.list("notices");
        int id;
        try {
            id = Integer.parseInt(req.param("msgId"));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "消息不存在");
        }
        if (id < 0 || id >= notices.size()
                || !notices.get(id).getAsJsonObject().get("type").getAsString().equals(req.param("msgType"))) {
            return Reply.fail(400, "消息不存在");
        }
        req.user.readNotices.add(id);
        return Reply.ok("已读");
    }

    /** 未读公告数（消息列表只列 NOTICE 类，其它类读不到），作为纯文本的 body */
    private Reply unreadCount(Req req) {
        JsonArray notices = state.list("notices");
        int unread = 0;
        for (int i = 0; i < notices.size(); i++) {
            boolean notice = "NOTICE".equals(notices.get(i).getAsJsonObject().get("type").getAsString());
            unread += notice && (req.user == null || !req.user.readNotices.contains(i)) ? 1 : 0;
        }
        return Reply.ok("", String.valueOf(unread));
    }


    /** 第 page 页（从 1 起），每页 size 条 */
    static List<Object> page(List<?> all, String page, String size) {
        int n = number(page, 1), s = number(size, 10);
        List<Object> items = new ArrayList<>();
        for (int i = (n - 1) * s; n > 0 && i < Math.min(all.size(), n * s); i++) {
            items.add(all.get(i));
        }
        return items;
    }

    static int number(String text, int otherwise) {
        return text.matches("\\d{1,6}") ? Integer.parseInt(text) : otherwise;
    }

    private static boolean contains(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            if (!value.isEmpty() && item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
