package com.fenvolix.server;

import static com.fenvolix.server.DispatchDinner.P;
import static com.fenvolix.server.DispatchDinner.money;
import static com.fenvolix.server.DispatchDinner.num;
import static com.fenvolix.server.DispatchDinner.user;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.UUID;

/**
 * dispatch's payments of any order in dispatchOrders: pay types (dispatchPayTypes), the payment
 * orders handed to Alipay, WeChat and UnionPay (whose stand-ins answer unpaid), a deposit's
 * installment, and settling a zero-amount order (orderStatue 1 unpaid → 2 paid).
 */
class DispatchPay {

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "pay/buy/getPayType", r -> d.rows("dispatchPayTypes", row -> true));
        s.route(P + "pay/buy/private/payMoneyZero", r -> {
            JsonObject order = unpaid(s, r);
            if (num(order, "orderPrice") != 0) {
                throw new ApiError("订单金额不为0，请选择支付方式");
            }
            order.addProperty("orderStatue", 2);
            for (var item : order.getAsJsonArray("orderItems")) {
                JsonObject p = d.find("dispatchProducts", "productId", Data.str(item.getAsJsonObject(), "productId"));
                if (p != null && !"7".equals(Data.str(order, "orderType"))) {
                    p.addProperty("buyCount", (int) num(p, "buyCount") + item.getAsJsonObject().get("productAmount").getAsInt());
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("orderNumber", order.get("orderNumber"));
            return bean;
        });
        s.route(P + "my/order/private/getOrderInstallment", r -> {
            JsonObject order = unpaid(s, r);
            JsonObject bean = new JsonObject();
            bean.addProperty("installment", order.has("installment") ? Data.str(order, "installment") : Data.str(order, "orderPrice"));
            return bean;
        });
        // Real Alipay app payments take an order string signed with the merchant's key; here it
        // carries only out_trade_no, total_amount and subject, with no signature.
        for (String path : new String[]{"pay/aliPay/launchAliPay", "pay/aliPay/private/launchAliPayTwo", "pay/aliPay/private/aliVipUserPay"}) {
            s.route(P + path, r -> {
                JsonObject order = unpaid(s, r);
                return "out_trade_no=" + Data.str(order, "orderNumber") + "&total_amount=" + amount(order, r) + "&subject=" + Data.str(order, "orderNumber");
            });
        }
        for (String path : new String[]{"pay/weixinPay/launchWeixinPay", "pay/weixinPay/launchWeixinPayTwo", "pay/weixinPay/private/weixinVipUserPay"}) {
            s.route(P + path, r -> {
                JsonObject order = unpaid(s, r);
                JsonObject bean = new JsonObject();
                bean.addProperty("appid", "dispatch");
                bean.addProperty("partnerid", "dispatch");
                bean.addProperty("prepayid", "wx" + Data.str(order, "orderNumber"));
                bean.addProperty("packageValue", "Sign=WXPay");
                bean.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                bean.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // Unlike WeChat Pay, which issues the prepayid and signs the sorted parameters
                // with the merchant key, this builds prepayid from the order number and takes an
                // MD5 of prepayid, amount and nonce.
                bean.addProperty("sign", HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(
                        (bean.get("prepayid").getAsString() + amount(order, r) + bean.get("noncestr").getAsString()).getBytes())));
                return bean;
            });
        }
        // UnionPay issues tn from its own server; here it is "tn" plus the order number.
        for (String path : new String[]{"pay/unionPay/private/createPay", "pay/unionPay/private/unionFeastPayTwo", "pay/unionPay/private/unionUserVipPay"}) {
            s.route(P + path, r -> "tn" + Data.str(unpaid(s, r), "orderNumber"));
        }
    }

    /** The signed-in user's unpaid order named by orderNumber. */
    private static JsonObject unpaid(Server s, Request r) {
        String userId = user(s, r);
        JsonObject order = s.data().find("dispatchOrders", "orderNumber", r.param("orderNumber"));
        if (order == null || !userId.equals(Data.str(order, "userId"))) {
            throw new ApiError("订单不存在");
        }
        if (num(order, "orderStatue") != 1) {
            throw new ApiError("订单已支付");
        }
        return order;
    }

    private static String amount(JsonObject order, Request r) {
        return money(num(order, "orderPrice"));
    }
}
