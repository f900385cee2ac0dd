package com.fenvolix.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * vegetableuser's "mine" jobs: profile (vegUsers), messages (vegMessages), help centre (vegProblems),
 * feedback (vegFeedback). The app takes a success without data as an error, so each answer has some.
 */
class VegetableMine {
    private static final int PAGE = 10;

    static void register(Server s) {
        Data data = s.data();
        s.route("/vegetableuser/user/data", r -> {
            JsonObject bean = VegetableAccount.user(data, r).deepCopy();
            bean.remove("password");
            return bean;
        });
        s.route("/vegetableuser/user/updateHeadImg", r -> {
            JsonObject user = VegetableAccount.user(data, r);
            Request.Part header = r.files.get("header");
            if (header == null) {
                throw new ApiError("请选择头像");
            }
            user.addProperty("headimg", Files.keep(s, header));
            return Data.str(user, "headimg");
        });
        s.route("/vegetableuser/user/updatePassword", r -> {
            JsonObject user = VegetableAccount.user(data, r);
            if (!r.required("oldPassword", "请输入原密码").equals(Data.str(user, "password"))) {
                throw new ApiError("原密码错误");
            }
            user.addProperty("password", r.required("newPassword", "请输入新密码"));
            return Data.str(user, "userId");
        });
        s.route("/vegetableuser/user/updateUserName", r -> {
            JsonObject user = VegetableAccount.user(data, r);
            user.addProperty("userName", r.required("userName", "请输入用户名"));
            return Data.str(user, "userName");
        });
        s.route("/vegetableuser/user/updatePhone", r -> {
            JsonObject user = VegetableAccount.user(data, r);
            String phone = VegetableAccount.checkCode(data, r);
            if (data.find("vegUsers", "phone", phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            user.addProperty("phone", phone);
            return phone;
        });
        s.route("/vegetableuser/user/feedback", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("feedbackId", data.nextId("vegFeedback", "feedbackId"));
            row.addProperty("userId", Data.str(VegetableAccount.user(data, r), "userId"));
            row.addProperty("content", r.required("content", "内容不能为空"));
            row.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            data.insert("vegFeedback", row);
            return Data.str(row, "feedbackId");
        });
        s.route("/vegetableuser/user/newsList", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            List<JsonObject> rows = data.rows("vegMessages", row -> userId.equals(Data.str(row, "userId")));
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed());
            return Data.page(rows, r.intParam("page", 0) / PAGE + 1, PAGE);
        });
        s.route("/vegetableuser/help/problems", r -> {
            int size = Math.max(1, r.intParam("size", PAGE));
            return Data.page(data.rows("vegProblems", row -> true), r.intParam("offset", 0) / size + 1, size);
        });
        s.route("/vegetableuser/web/messageDetail", r -> {
            JsonObject row = data.find("vegMessages", "id", r.param("id"));
            if (row == null) {
                return new Server.Html("消息详情", "<p>消息不存在</p>");
            }
            return new Server.Html(Data.str(row, "title"), "<p>" + Data.str(row, "createDate") + "</p><p>" + Data.str(row, "content") + "</p>");
        });
        s.route("/vegetableuser/web/helpDetail", r -> {
            JsonObject row = data.find("vegProblems", "problemId", r.param("problemId"));
            if (row == null) {
                return new Server.Html("帮助详情", "<p>问题不存在</p>");
            }
            return new Server.Html(Data.str(row, "title"), "<p>" + Data.str(row, "content") + "</p>");
        });
    }
}
