package com.fenvolix.server;

import com.google.gson.JsonObject;

import java.util.Random;

/** vegetableuser's store accounts (table vegUsers): log in, SMS code, register, reset password. */
class VegetableAccount {
    private static final Random RANDOM = new Random();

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
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            data.remove("vegCodes", "phone", phone);
            JsonObject row = new JsonObject();
            row.addProperty("phone", phone);
            row.addProperty("code", code);
            data.insert("vegCodes", row);
            System.out.println("[SMS] " + phone + " 验证码 " + code);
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
    }

    /** The phone, once the code sent to it matches; a code is used once. */
    private static String checkCode(Data data, Request r) {
        String phone = r.required("phone", "请输入手机号");
        JsonObject sent = data.find("vegCodes", "phone", phone);
        if (sent == null || !Data.str(sent, "code").equals(r.param("code"))) {
            throw new ApiError("验证码错误");
        }
        data.remove("vegCodes", "phone", phone);
        return phone;
    }
}
