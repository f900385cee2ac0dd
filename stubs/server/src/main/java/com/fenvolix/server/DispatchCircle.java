package com.fenvolix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * dispatch's circle: posts (dispatchPosts, likes as a list of user ids), their comments
 * (dispatchPostComments, looked once the post's owner read them), hot topics (dispatchTopics),
 * follows (dispatchFollows: userId follows attentionUserId); the shared pages and the share task.
 */
class DispatchCircle {
    private static final String P = "/dispatch/topic/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** overTaskShare's type → the daily task it counts for (only the welfare share has one). */
    private static final Map<String, String> SHARE_TASKS = Map.of("3", "task5");
    private static final Gson GSON = new Gson();

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "newSituation/public/allTopicList", r -> posts(s, r, row -> true));
        s.route(P + "attention/private/attentionTopicList", r -> {
            String me = me(s, r);
            return posts(s, r, row -> follows(d, me, Data.str(row, "userId")));
        });
        s.route(P + "attention/private/myAttentionFive", r -> Data.page(followed(s, r), 1, 5));
        s.route(P + "attention/private/myAttentionList", r -> list(followed(s, r), r));
        s.route(P + "newSituation/public/hotList", r -> list(topics(d), r));
        s.route(P + "newSituation/public/bestHotThree", r -> Data.page(topics(d), 1, 3));
        s.route(P + "newSituation/private/hotTopicDesc", r -> {
            String me = me(s, r);
            JsonObject topic = topic(d, r.param("thId"));
            if (topic == null) {
                throw new ApiError("话题不存在");
            }
            JsonObject bean = topic.deepCopy();
            bean.add("dongList", GSON.toJsonTree(sorted(d, me, r, row -> topic.get("thId").equals(row.get("thId")))));
            return bean;
        });
        s.route(P + "newSituation/private/userPublishTopic", r -> {
            String me = me(s, r);
            JsonObject post = new JsonObject();
            post.addProperty("tjId", d.nextId("dispatchPosts", "tjId"));
            post.addProperty("userId", me);
            post.addProperty("tjContent", r.required("tjContent", "信息不能为空"));
            JsonObject topic = topic(d, r.param("thId"));
            post.addProperty("thId", topic == null ? "0" : Data.str(topic, "thId"));
            for (String key : new String[]{"tjImages", "tjAddr", "tjLatitude", "tjLongitude"}) {
                post.addProperty(key, r.param(key) == null ? "" : r.param(key));
            }
            post.addProperty("tjCreateDate", LocalDateTime.now().format(TIME));
            post.add("likes", new JsonArray());
            d.insert("dispatchPosts", post);
            DispatchMe.taskDone(d, me, "task8");
            return new Server.Message("发表成功", null);
        });
        s.route(P + "newSituation/private/userPublishDesc", r -> {
            String me = me(s, r);
            JsonObject bean = bean(d, me, post(d, r.param("tjId")));
            bean.addProperty("isme", me.equals(Data.str(bean, "userId")) ? "yes" : "no");
            JsonArray comments = new JsonArray();
            for (JsonObject comment : d.rows("dispatchPostComments", row -> Data.str(row, "tjId").equals(r.param("tjId")))) {
                JsonObject c = comment.deepCopy();
                c.remove("looked");
                user(d, Data.str(c, "userId"), c, "");
                comments.add(c);
            }
            bean.add("discussList", comments);
            return bean;
        });
        s.route(P + "mine/private/userHomepagebyUserId", r -> homepage(s, r, me(s, r)));
        s.route(P + "newSituation/private/userHomepagebyUserId", r -> homepage(s, r, r.required("userId", "用户不存在")));
        s.route(P + "mine/private/addPing", r -> {
            String me = me(s, r);
            JsonObject post = post(d, r.param("tjId"));
            JsonObject comment = new JsonObject();
            comment.addProperty("tudId", d.nextId("dispatchPostComments", "tudId"));
            comment.add("tjId", post.get("tjId"));
            comment.addProperty("userId", me);
            comment.addProperty("tudContent", r.required("content", "信息不能为空"));
            comment.addProperty("tudCreateDate", LocalDateTime.now().format(TIME));
            comment.addProperty("looked", me.equals(Data.str(post, "userId")));
            d.insert("dispatchPostComments", comment);
            return new Server.Message("评论成功", null);
        });
        s.route(P + "mine/private/deletePing", r -> {
            String me = me(s, r);
            JsonObject comment = d.find("dispatchPostComments", "tudId", r.param("tudId"));
            if (comment == null || !me.equals(Data.str(comment, "userId"))) {
                throw new ApiError("只能删除自己的评论");
            }
            d.remove("dispatchPostComments", "tudId", Data.str(comment, "tudId"));
            return new Server.Message("删除成功", null);
        });
        s.route(P + "mine/private/clickZan", r -> {
            String me = me(s, r);
            JsonArray likes = post(d, r.param("tjId")).getAsJsonArray("likes");
            synchronized (likes) {
                if (!likes.remove(new JsonPrimitive(me))) {
                    likes.add(me);
                }
            }
            return null;
        });
        s.route(P + "mine/private/attentionUser", r -> {
            String me = me(s, r);
            String other = r.param("userId");
            if (d.find("dispatchUsers", "userId", other) == null || me.equals(other)) {
                throw new ApiError("不能关注该用户");
            }
            if (!d.table("dispatchFollows").remove(follow(d, me, other))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("attentionUserId", other);
                d.insert("dispatchFollows", row);
                return new Server.Message("关注成功", null);
            }
            return new Server.Message("已取消关注", null);
        });
        s.route(P + "mine/private/deleteMyDongtai", r -> {
            String me = me(s, r);
            JsonObject post = post(d, r.param("tjId"));
            if (!me.equals(Data.str(post, "userId"))) {
                throw new ApiError("只能删除自己的动态");
            }
            d.remove("dispatchPosts", "tjId", Data.str(post, "tjId"));
            for (JsonObject comment : d.rows("dispatchPostComments", c -> post.get("tjId").equals(c.get("tjId")))) {
                d.table("dispatchPostComments").remove(comment);
            }
            return new Server.Message("删除成功", null);
        });
        share(s, "shareTopicHtml", "tjId", "dispatchPosts", "tjId", "topic", row -> Data.str(row, "tjContent"));
        share(s, "shareProduct", "productId", "dispatchProducts", "productId", "product", row -> Data.str(row, "productName"));
        share(s, "shareSekillProdct", "seckillId", "dispatchSeckills", "seckillProductTimeId", "seckill", row -> productName(d, row));
        share(s, "shareMyCollectLikesHtml", "aclId", "dispatchCollectLikes", "aclId", "collectLikes", row -> productName(d, row));
        share(s, "sharePublicBenefitHtml", "pbId", "dispatchWelfares", "pbId", "publicBenefit", row -> Data.str(row, "pbMainTitle"));
        share(s, "supplierProduct", "productId", "dispatchSupplyProducts", "spId", "supplierProduct", row -> Data.str(row, "spName"));
        s.route("/dispatch/revision/vip/private/overTaskShare", r -> {
            String task = SHARE_TASKS.get(r.param("type"));
            if (task != null) {
                DispatchMe.taskDone(d, me(s, r), task);
            }
            return new Server.Message("分享成功", null);
        });
    }

    /**
     * A shared page (WebUrl.SHARE*): what is shared, and the link that opens it in the app (a MobLink
     * scene: its kind as category, its id as messageid).
     */
    private static void share(Server s, String page, String param, String table, String key, String category, Function<JsonObject, String> title) {
        s.route("/dispatch/my/share/public/" + page, r -> {
            JsonObject row = s.data().find(table, key, r.param(param));
            if (row == null) {
                throw new ApiError(404, "页面不存在");
            }
            return new Server.Html(title.apply(row), "<p><a href=\"dispatch://scene?category=" + category + "&amp;messageid="
                    + Data.str(row, key) + "\">打开App查看</a></p>");
        });
    }

    private static String productName(Data d, JsonObject row) {
        return Data.str(d.find("dispatchProducts", "productId", Data.str(row, "productId")), "productName");
    }

    static String me(Server s, Request r) {
        return Data.str(DispatchAccount.user(s, r), "userId");
    }

    /** The signed-in user's id, or "" when the request has none. */
    private static String maybeMe(Server s, Request r) {
        String me = s.data().userOf("dispatch", r.header("token"));
        return me == null ? "" : me;
    }

    private static JsonObject post(Data d, String tjId) {
        JsonObject post = d.find("dispatchPosts", "tjId", tjId);
        if (post == null) {
            throw new ApiError("动态不存在");
        }
        return post;
    }

    private static JsonObject topic(Data d, String thId) {
        return d.find("dispatchTopics", "thId", thId);
    }

    private static JsonObject follow(Data d, String userId, String other) {
        List<JsonObject> rows = d.rows("dispatchFollows", row -> userId.equals(Data.str(row, "userId")) && other.equals(Data.str(row, "attentionUserId")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean follows(Data d, String userId, String other) {
        return follow(d, userId, other) != null;
    }

    /** Copies the user's name, avatar and certifications into the bean, under keys that start with prefix. */
    static void user(Data d, String userId, JsonObject bean, String prefix) {
        JsonObject user = d.find("dispatchUsers", "userId", userId);
        bean.addProperty(prefix + "nikeName", Data.str(user, "nikeName"));
        bean.addProperty(prefix + "headImage", Data.str(user, "headImage"));
        String certified = Data.str(user, "authenticationList");
        bean.addProperty(prefix + "authenticationList", certified == null ? "" : certified);
    }

    /** CircleContentBean of a post as the user me sees it. */
    static JsonObject bean(Data d, String me, JsonObject post) {
        JsonObject bean = post.deepCopy();
        JsonArray likes = bean.getAsJsonArray("likes");
        bean.remove("likes");
        user(d, Data.str(post, "userId"), bean, "");
        bean.add("userHeadImage", bean.remove("headImage"));
        bean.addProperty("tjLikesCount", likes.size());
        bean.addProperty("dianzan", likes.contains(new JsonPrimitive(me)) ? 1 : 0);
        bean.addProperty("tjDiscussCount", d.rows("dispatchPostComments", c -> post.get("tjId").equals(c.get("tjId"))).size());
        bean.addProperty("myUserId", me);
        bean.addProperty("guanzhu", follows(d, me, Data.str(post, "userId")) ? "1" : "0");
        JsonObject topic = topic(d, Data.str(post, "thId"));
        bean.addProperty("thTitle", topic == null ? "" : Data.str(topic, "thTitle"));
        return bean;
    }

    /** The posts that pass the filter, sort 2 the most liked first, else the newest first. */
    private static List<JsonObject> sorted(Data d, String me, Request r, Predicate<JsonObject> filter) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject row) -> Data.str(row, "tjCreateDate"))
                .thenComparing(row -> Long.parseLong(Data.str(row, "tjId"))).reversed();
        Comparator<JsonObject> order = "2".equals(r.param("sort"))
                ? Comparator.comparing((JsonObject row) -> -row.getAsJsonArray("likes").size()).thenComparing(newest) : newest;
        return d.rows("dispatchPosts", filter).stream().sorted(order).map(row -> bean(d, me, row)).collect(Collectors.toList());
    }

    private static JsonObject posts(Server s, Request r, Predicate<JsonObject> filter) {
        return list(sorted(s.data(), maybeMe(s, r), r, filter), r);
    }

    /** BaseMapToListBean: the request's page of the rows, and their total. */
    static <T> JsonObject list(List<T> rows, Request r) {
        JsonObject bean = new JsonObject();
        bean.add("records", GSON.toJsonTree(Data.page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        bean.addProperty("total", rows.size());
        return bean;
    }

    /** AttentionBeans of the users the signed-in user follows, the latest followed first. */
    private static List<JsonObject> followed(Server s, Request r) {
        Data d = s.data();
        String me = me(s, r);
        List<JsonObject> rows = d.rows("dispatchFollows", row -> me.equals(Data.str(row, "userId")));
        Collections.reverse(rows);
        return rows.stream().map(row -> {
            JsonObject bean = new JsonObject();
            bean.add("userId", row.get("attentionUserId"));
            user(d, Data.str(row, "attentionUserId"), bean, "");
            bean.add("userSignature", d.find("dispatchUsers", "userId", Data.str(row, "attentionUserId")).get("userSignature"));
            return bean;
        }).collect(Collectors.toList());
    }

    /** TopicBeans, the most joined (posted in) first. */
    private static List<JsonObject> topics(Data d) {
        return d.rows("dispatchTopics", row -> true).stream().map(row -> {
            JsonObject bean = row.deepCopy();
            bean.addProperty("thJoinCount", d.rows("dispatchPosts", p -> row.get("thId").equals(p.get("thId"))).size());
            return bean;
        }).sorted(Comparator.comparing((JsonObject bean) -> -bean.get("thJoinCount").getAsInt())).collect(Collectors.toList());
    }

    /** MapMineCircleBean: a user's name, sex, fans and follows, and a page of their posts. */
    private static JsonObject homepage(Server s, Request r, String userId) {
        Data d = s.data();
        String me = me(s, r);
        JsonObject user = d.find("dispatchUsers", "userId", userId);
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        JsonObject bean = new JsonObject();
        bean.add("headImage", user.get("headImage"));
        bean.add("nikeName", user.get("nikeName"));
        bean.add("sex", user.get("userSex"));
        bean.addProperty("fansCount", d.rows("dispatchFollows", row -> userId.equals(Data.str(row, "attentionUserId"))).size());
        bean.addProperty("attentionCount", d.rows("dispatchFollows", row -> userId.equals(Data.str(row, "userId"))).size());
        bean.addProperty("guanzhu", follows(d, me, userId) ? "1" : "0");
        bean.add("topicList", list(sorted(d, me, r, row -> userId.equals(Data.str(row, "userId"))), r));
        return bean;
    }
}
