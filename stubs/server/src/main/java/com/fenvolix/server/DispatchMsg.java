package com.fenvolix.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * dispatch's messages: system messages (dispatchSysMessages) and activity messages
 * (dispatchActivityMessages) of each user, looked (ifLook 1) once read; comment messages are the
 * comments others left on the user's circle posts (DispatchCircle).
 */
class DispatchMsg {
    private static final String P = "/dispatch/message/messgaeShow/";

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "getUserNotLookMessageCount", r -> {
            String me = DispatchCircle.me(s, r);
            JsonObject bean = new JsonObject();
            bean.addProperty("sysCount", unlooked(mine(d, "dispatchSysMessages", me)));
            bean.addProperty("activityCount", unlooked(mine(d, "dispatchActivityMessages", me)));
            bean.addProperty("topicCount", discussions(d, me).stream().filter(c -> !c.get("looked").getAsBoolean()).count());
            return bean;
        });
        s.route(P + "lookSysMessage", r -> DispatchCircle.list(mine(d, "dispatchSysMessages", DispatchCircle.me(s, r)), r));
        s.route(P + "getMessageDetil", r -> {
            String me = DispatchCircle.me(s, r);
            JsonObject message = d.find("dispatchSysMessages", "recordId", r.param("recordId"));
            if (message == null || !me.equals(Data.str(message, "userId"))) {
                throw new ApiError("消息不存在");
            }
            message.addProperty("ifLook", 1);
            JsonObject bean = message.deepCopy();
            bean.add("messageId", bean.remove("recordId"));
            return bean;
        });
        s.route(P + "getActivityMessage", r -> {
            List<JsonObject> rows = mine(d, "dispatchActivityMessages", DispatchCircle.me(s, r));
            JsonObject page = DispatchCircle.list(rows, r);
            rows.forEach(row -> row.addProperty("ifLook", 1));
            return page;
        });
        s.route(P + "userDiscussMessage", r -> {
            String me = DispatchCircle.me(s, r);
            List<JsonObject> beans = discussions(d, me).stream().map(comment -> {
                JsonObject post = d.find("dispatchPosts", "tjId", Data.str(comment, "tjId"));
                JsonObject bean = DispatchCircle.bean(d, me, post);
                bean.add("headImage", bean.get("userHeadImage"));
                bean.add("tudContent", comment.get("tudContent"));
                bean.add("tudCreateDate", comment.get("tudCreateDate"));
                DispatchCircle.user(d, Data.str(comment, "userId"), bean, "d");
                return bean;
            }).collect(Collectors.toList());
            return DispatchCircle.list(beans, r);
        });
        s.route(P + "readAllDiscuss", r -> {
            discussions(d, DispatchCircle.me(s, r)).forEach(c -> c.addProperty("looked", true));
            return null;
        });
    }

    /** The user's rows of the table, the newest first. */
    private static List<JsonObject> mine(Data d, String table, String me) {
        return d.rows(table, row -> me.equals(Data.str(row, "userId"))).stream()
                .sorted(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed()).collect(Collectors.toList());
    }

    private static long unlooked(List<JsonObject> rows) {
        return rows.stream().filter(row -> row.get("ifLook").getAsInt() == 0).count();
    }

    /** Comments others left on the user's posts, the newest first. */
    private static List<JsonObject> discussions(Data d, String me) {
        return d.rows("dispatchPostComments", c -> !me.equals(Data.str(c, "userId"))
                        && me.equals(Data.str(d.find("dispatchPosts", "tjId", Data.str(c, "tjId")), "userId"))).stream()
                .sorted(Comparator.comparing((JsonObject c) -> Data.str(c, "tudCreateDate")).reversed()).collect(Collectors.toList());
    }
}
