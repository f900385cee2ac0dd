/*
 * Registers the dispatch app's account routes on the server: password login that issues a token,
 * sending an SMS code, registering, changing the phone, updating profile fields, help-centre
 * pages, and the user's delivery addresses and withdrawal accounts. Private routes find the caller
 * through user, which maps the token header to a dispatchUsers row or refuses with 请先登录; mine and
 * mineById then limit rows to that user's userId. Handlers edit the JsonObject rows that Data
 * returns in place, so a change lands in the shared tables with no separate save. A code from
 * sendMessage must match in checkCode, which also refuses a phone that is already registered and
 * deletes the code so it works once; register and updatePhone therefore need a sendMessage first.
 */
package com.fenvolix.server;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * dispatch's accounts (table dispatchUsers): log in, SMS code, register, profile, password, phone;
 * help centre (dispatchProblems); delivery addresses (dispatchAddresses); withdrawal accounts
 * (dispatchCashAccounts).
 */
class DispatchAccount {

    static void register(Server s) {
        Data d = s.data();
        s.route("/dispatch/login/unionLogin/unionLogin", r -> {
            if (!"shusongzhe_general".equals(r.param("unionPublicId"))) {
                throw new ApiError("暂不支持该登录方式");
            }
            JsonObject user = d.find("dispatchUsers", "phone", r.required("phone", "手机号或密码不能为空"));
            if (user == null) {
                throw new ApiError("该手机号未注册");
            }
            if (!r.required("password", "手机号或密码不能为空").equals(Data.str(user, "password"))) {
                throw new ApiError("密码错误");
            }
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"userId", "phone", "headImage", "nikeName"}) {
                bean.add(key, user.get(key));
            }
            bean.addProperty("token", d.signIn("dispatch", Data.str(user, "userId")));
            bean.addProperty("openIdifExist", "0");
            return bean;
        });
        s.route("/dispatch/login/unionLogin/sendMessage", r -> {
            String phone = r.required("phone", "手机号不能为空");
            d.sendCode("dispatchCodes", phone);
            return "验证码已发送";
        });
        s.route("/dispatch/login/unionLogin/register", r -> {
            String phone = checkCode(d, r);
            JsonObject user = new JsonObject();
            user.addProperty("userId", d.nextId("dispatchUsers", "userId"));
            user.addProperty("phone", phone);
            user.addProperty("password", r.required("password", "密码不能为空"));
            user.addProperty("nikeName", phone);
            user.addProperty("headImage", "");
            user.addProperty("userSex", "");
            user.addProperty("userSignature", "");
            d.insert("dispatchUsers", user);
            return new Server.Message("注册成功", null);
        });
        s.route("/dispatch/my/myServer/public/uploadImage", r -> {
            Request.Part img = r.files.get("img1");
            if (img == null) {
                throw new ApiError("请选择图片");
            }
            return Files.keep(s, img);
        });
        set(s, "updateHeadImage", "headImage");
        set(s, "updateNikeName", "nikeName");
        set(s, "updateSex", "userSex");
        set(s, "updateSignature", "userSignature");
        s.route("/dispatch/my/message/private/updatePassword", r -> {
            JsonObject user = user(s, r);
            if (!r.required("oldPwd", "信息不能为空").equals(Data.str(user, "password"))) {
                throw new ApiError("原密码错误");
            }
            user.addProperty("password", r.required("newPwd", "信息不能为空"));
            return new Server.Message("修改成功", null);
        });
        s.route("/dispatch/my/message/private/updatePhone", r -> {
            JsonObject user = user(s, r);
            if (!Data.str(user, "phone").equals(r.param("oldphone"))) {
                throw new ApiError("原手机号错误");
            }
            user.addProperty("phone", checkCode(d, r));
            return new Server.Message("修改成功", null);
        });
        s.route("/dispatch/set/helpCenter", r -> d.rows("dispatchProblems", row -> Data.str(row, "shcType").equals(r.param("shcType"))));
        s.route("/dispatch/set/public/teachDesc", r -> {
            JsonObject problem = d.find("dispatchProblems", "shcId", r.param("shcId"));
            if (problem == null) {
                throw new ApiError(404, "页面不存在");
            }
            return new Server.Html(Data.str(problem, "shcTitle"), "<p>" + Data.str(problem, "shcContent") + "</p>");
        });
        addresses(s);
        cashAccounts(s);
    }

    private static void addresses(Server s) {
        Data d = s.data();
        s.route("/dispatch/my/message/private/userAddressList", r -> d.rows("dispatchAddresses", mine(s, r)));
        s.route("/dispatch/my/message/private/getDefaultAddress", r -> {
            String userId = Data.str(user(s, r), "userId");
            return d.rows("dispatchAddresses", row -> userId.equals(Data.str(row, "userId")) && "1".equals(Data.str(row, "defau")))
                    .stream().findFirst().orElse(new JsonObject());
        });
        s.route("/dispatch/my/message/private/saveAddress", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", d.nextId("dispatchAddresses", "id"));
            row.addProperty("userId", Data.str(user(s, r), "userId"));
            row.addProperty("defau", "1".equals(r.param("defau")) ? "1" : "0");
            fillAddress(row, r);
            if ("1".equals(Data.str(row, "defau"))) {
                d.rows("dispatchAddresses", mine(s, r)).forEach(other -> other.addProperty("defau", "0"));
            }
            d.insert("dispatchAddresses", row);
            return new Server.Message("保存成功", null);
        });
        s.route("/dispatch/my/message/private/updateAddress", r -> {
            fillAddress(address(s, r), r);
            return new Server.Message("保存成功", null);
        });
        s.route("/dispatch/my/message/private/updateDefauAddress", r -> {
            JsonObject address = address(s, r);
            d.rows("dispatchAddresses", mine(s, r)).forEach(row -> row.addProperty("defau", row == address ? "1" : "0"));
            return new Server.Message("设置成功", null);
        });
        s.route("/dispatch/my/message/private/deleteAddress", r -> {
            d.remove("dispatchAddresses", "id", Data.str(address(s, r), "id"));
            return new Server.Message("删除成功", null);
        });
    }

    private static void cashAccounts(Server s) {
        Data d = s.data();
        s.route("/dispatch/my/message/private/cashAccountList", r -> d.rows("dispatchCashAccounts", mine(s, r)));
        s.route("/dispatch/my/message/private/addEditAccount", r -> {
            JsonObject row = "1".equals(r.param("flag")) ? new JsonObject() : mineById(s, r, "dispatchCashAccounts");
            if (!row.has("id")) {
                row.addProperty("id", d.nextId("dispatchCashAccounts", "id"));
                row.addProperty("userId", Data.str(user(s, r), "userId"));
                d.insert("dispatchCashAccounts", row);
            }
            row.addProperty("type", r.intParam("type", 1));
            for (String key : new String[]{"accountName", "accountNumber", "banckname"}) {
                row.addProperty(key, r.param(key));
            }
            return new Server.Message("添加成功", null);
        });
        s.route("/dispatch/my/message/private/deleteAccount", r -> {
            d.remove("dispatchCashAccounts", "id", Data.str(mineById(s, r, "dispatchCashAccounts"), "id"));
            return new Server.Message("删除成功", null);
        });
    }

    /** The signed-in user of the request (by its token header), or 请先登录. */
    static JsonObject user(Server s, Request r) {
        JsonObject user = s.data().find("dispatchUsers", "userId", s.data().userOf("dispatch", r.header("token")));
        if (user == null) {
            throw new ApiError("请先登录");
        }
        return user;
    }

    private static Predicate<JsonObject> mine(Server s, Request r) {
        String userId = Data.str(user(s, r), "userId");
        return row -> userId.equals(Data.str(row, "userId"));
    }

    /** The signed-in user's row of the table under the request's id. */
    private static JsonObject mineById(Server s, Request r, String table) {
        JsonObject row = s.data().find(table, "id", r.param("id"));
        if (row == null || !mine(s, r).test(row)) {
            throw new ApiError("记录不存在");
        }
        return row;
    }

    private static JsonObject address(Server s, Request r) {
        return mineById(s, r, "dispatchAddresses");
    }

    private static void fillAddress(JsonObject row, Request r) {
        for (String key : new String[]{"name", "phone", "area", "addr"}) {
            row.addProperty(key, r.required(key, "信息不能为空"));
        }
    }

    /** my/message/private/NAME sets the user's field from the request's param of that name. */
    private static void set(Server s, String name, String field) {
        s.route("/dispatch/my/message/private/" + name, r -> {
            user(s, r).addProperty(field, r.required(field, "内容不能为空"));
            return new Server.Message("修改成功", null);
        });
    }

    /** The phone, once the code sent to it matches and no user has it yet; a code is used once. */
    private static String checkCode(Data d, Request r) {
        String phone = r.required("phone", "手机号不能为空");
        d.checkCode("dispatchCodes", phone, r.param("code"));
        if (d.find("dispatchUsers", "phone", phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        d.remove("dispatchCodes", "phone", phone);
        return phone;
    }
}
