package com.fenvolix.server;

import com.google.gson.JsonObject;


/**
 * vegetableuser's store accounts (table vegUsers): log in, SMS code, register, reset password; and
 * the store certification (tables vegStores, vegManageTypes).
 */
class VegetableAccount {

    static void register(Server s) {
        Data data = s.data();
        s.route("/vegetableuser/user/login", r -> {
            JsonObject user = data.find("vegUsers", "phone", r.required("phone", "请输入手机号"));
            if (user == null) {
                throw new ApiError("该手机号未注册");
            }
            if (!r.required("password", "请输入密码").equals(Data.str(user, "password"))) {
                throw new ApiError("密码错误");
            }
            JsonObject bean = user.deepCopy();
            bean.remove("password");
            return bean;
        });
        s.route("/vegetableuser/user/gainCode", r -> {
            String phone = r.required("phone", "请输入手机号");
            data.sendCode("vegCodes", phone);
            return "验证码已发送";
        });
        s.route("/vegetableuser/user/register", r -> {
            String phone = checkCode(data, r);
            if (data.find("vegUsers", "phone", phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", data.nextId("vegUsers", "userId"));
            user.addProperty("phone", phone);
            user.addProperty("password", r.required("password", "请输入密码"));
            user.addProperty("state", "0");
            user.addProperty("userName", phone);
            user.addProperty("storeName", "");
            user.addProperty("headimg", "");
            data.insert("vegUsers", user);
            return new Server.Message("注册成功，请登录", null);
        });
        s.route("/vegetableuser/user/forgetPassword", r -> {
            String phone = checkCode(data, r);
            JsonObject user = data.find("vegUsers", "phone", phone);
            if (user == null) {
                throw new ApiError("该手机号未注册");
            }
            user.addProperty("password", r.required("password", "请输入密码"));
            return new Server.Message("密码已重置", phone);
        });
        s.route("/vegetableuser/store/manageType", r -> data.table("vegManageTypes"));
        s.route("/vegetableuser/store/approveReason", r -> Data.str(store(data, r), "approveReason"));
        s.route("/vegetableuser/store/approveEcho", r -> {
            JsonObject store = store(data, r);
            JsonObject echo = store.deepCopy();
            echo.addProperty("idcard", Data.str(store, "idCard"));
            JsonObject type = data.find("vegManageTypes", "typeId", Data.str(store, "typeId"));
            echo.addProperty("typeName", type == null ? null : Data.str(type, "name"));
            return echo;
        });
        s.route("/vegetableuser/store/approve", r -> {
            JsonObject user = user(data, r);
            String userId = Data.str(user, "userId");
            if (data.find("vegManageTypes", "typeId", r.param("typeId")) == null) {
                throw new ApiError("请选择主营分类");
            }
            JsonObject form = new JsonObject();
            for (String key : new String[]{"name", "legalPerson", "idCard", "phone", "typeId"}) {
                form.addProperty(key, r.required(key, "内容不能为空"));
            }
            JsonObject store = data.find("vegStores", "userId", userId);
            Request.Part license = r.files.get("header");
            if (license == null && store == null) {
                throw new ApiError("请上传营业执照");
            }
            if (store == null) {
                store = new JsonObject();
                store.addProperty("userId", userId);
                data.insert("vegStores", store);
            }
            for (String key : form.keySet()) {
                store.add(key, form.get(key));
            }
            if (license != null) {
                store.addProperty("license", Files.keep(s, license));
            }
            user.addProperty("state", "1");
            user.addProperty("storeName", Data.str(store, "name"));
            return new Server.Message("提交成功，请等待审核", null);
        });
    }

    /** The user whose userId the request names. */
    static JsonObject user(Data data, Request r) {
        JsonObject user = data.find("vegUsers", "userId", r.required("userId", "请先登录"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        return user;
    }

    private static JsonObject store(Data data, Request r) {
        JsonObject store = data.find("vegStores", "userId", Data.str(user(data, r), "userId"));
        if (store == null) {
            throw new ApiError("尚未提交店铺认证");
        }
        return store;
    }

    /** The phone, once the code sent to it matches; a code is used once. */
    static String checkCode(Data data, Request r) {
        String phone = r.required("phone", "请输入手机号");
        data.checkCode("vegCodes", phone, r.param("code"));
        data.remove("vegCodes", "phone", phone);
        return phone;
    }
}
