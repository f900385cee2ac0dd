package com.fenvolix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * dispatch's "Me" tab: the user's overview (dispatchUsers), the buyer's orders (dispatchOrders),
 * wallets (dispatchMoneyRecords: userId, userType, recordType 1 in / 2 out, money, tixianStatue),
 * points (dispatchIntegralRecords: recordType 1 add / 2 deduct) and daily tasks (dispatchTasks,
 * dispatchTaskAwards, progress a day in dispatchTaskDays), VIP (dispatchVip, orders of type "vip"),
 * invites (dispatchUsers.inviterId) and favourites (dispatchCollects). Balances and points are
 * the sums of their records.
 */
class DispatchMe {
    private static final String P = "/dispatch/";
    private static final String SIGN_KEY = "fenvolix-dispatch";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "my/message/getLoginUserMessgae", r -> {
            JsonObject user = user(d, r);
            JsonObject bean = user.deepCopy();
            bean.remove("password");
            String userId = Data.str(user, "userId");
            bean.addProperty("shoucangCount", String.valueOf(d.rows("dispatchCollects", mine(userId)).size()));
            bean.addProperty("guanzhuCount", String.valueOf(d.rows("dispatchFollows", mine(userId)).size()));
            JsonObject vip = d.table("dispatchVip").get(0).getAsJsonObject();
            vip.keySet().forEach(key -> bean.add(key, vip.get(key)));
            bean.addProperty("ifVipUser", vip(user) ? "2" : "1");
            DispatchRole.roles(d, userId, bean);
            return bean;
        });
        s.route(P + "revision/newMy/public/myRecommendProduct", r -> {
            List<JsonObject> rows = d.rows("dispatchSupplyProducts", row -> true);
            rows.sort(Comparator.comparingDouble(row -> -DispatchDinner.num(row, "orderCount")));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows.subList(0, Math.min(6, rows.size()))) {
                JsonObject bean = new JsonObject();
                bean.add("productId", row.get("spId"));
                bean.add("productName", row.get("spName"));
                bean.add("productThumbnail", row.get("spThumbnail"));
                bean.add("productNewPrice", row.get("salePrice"));
                bean.add("productOldPrice", row.get("oldPrice"));
                bean.add("buyCount", row.get("orderCount"));
                list.add(bean);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("productType", "3");
            bean.add("productList", list);
            return bean;
        });

        // the buyer's orders
        s.route(P + "my/order/selectMyOrderAll", r -> {
            String userId = Data.str(user(d, r), "userId");
            String statue = r.param("orderStatue");
            List<JsonObject> rows = d.rows("dispatchOrders", row -> userId.equals(Data.str(row, "userId"))
                    && !"1".equals(Data.str(row, "userDelete")) && !"vip".equals(Data.str(row, "orderType")) && DispatchDinner.eq(row, "orderStatue", statue));
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed());
            rows.replaceAll(row -> bean(d, row));
            return DispatchDinner.page(rows, r);
        });
        s.route(P + "my/order/orderDetil", r -> detail(d, r));
        s.route(P + "my/order/feastOrSupplierOrderDetil", r -> detail(d, r));
        s.route(P + "revision/newMy/private/userGetSupplierOrderDetils", r -> detail(d, r));
        s.route(P + "my/order/deleteOrder", r -> {
            JsonObject order = myOrder(d, r, "该订单不能删除", 1, 4, 5, 7);
            order.addProperty("userDelete", "1");
            return "删除成功";
        });
        s.route(P + "my/order/private/returnOrder", r -> {
            myOrder(d, r, "该订单不能退单", 2, 3).addProperty("orderStatue", 6);
            return "已申请退单";
        });
        s.route(P + "my/order/private/feastNotarize", r -> {
            myOrder(d, r, "该订单不能确认", 2, 3).addProperty("orderStatue", 4);
            return "已确认";
        });
        s.route(P + "my/order/private/payPhone", r -> {
            String phone = r.required("phone", "请输入手机号码");
            JsonObject order = myOrder(d, r, "该订单不能充值", 2, 3);
            if (!"2".equals(Data.str(order, "ifTelephoneFee"))) {
                throw new ApiError("该订单不能充值");
            }
            order.addProperty("pushPhone", phone);
            order.addProperty("orderStatue", 4);
            return "充值成功";
        });

        s.route(P + "my/order/pingJiaProduct", r -> {
            String userId = Data.str(user(d, r), "userId");
            String content = r.required("pingjiaContent", "信息不能为空");
            JsonObject item = null;
            synchronized (DispatchMe.class) {
                JsonObject order = myOrder(d, r, "该订单不能评价", 4);
                for (var each : order.getAsJsonArray("orderItems")) {
                    if (Data.str(each.getAsJsonObject(), "productId").equals(r.param("productId")) && !"1".equals(Data.str(each.getAsJsonObject(), "ifPingjia"))) {
                        item = each.getAsJsonObject();
                    }
                }
                if (item == null) {
                    throw new ApiError("该商品已评价");
                }
                item.addProperty("ifPingjia", "1");
                JsonObject comment = new JsonObject();
                comment.addProperty("commentId", d.nextId("dispatchComments", "commentId"));
                comment.add("productId", item.get("productId"));
                comment.addProperty("userId", userId);
                comment.addProperty("evaluateFenshu", r.param("evaluateFenshu"));
                comment.addProperty("pingjiaContent", content);
                comment.addProperty("pingjiaImages", r.param("pingjiaImages") == null ? "" : r.param("pingjiaImages"));
                comment.addProperty("createDate", LocalDateTime.now().format(TIME));
                d.insert("dispatchComments", comment);
                boolean all = true;
                for (var each : order.getAsJsonArray("orderItems")) {
                    all &= "1".equals(Data.str(each.getAsJsonObject(), "ifPingjia"));
                }
                if (all) {
                    order.addProperty("orderStatue", 5);
                }
            }
            taskDone(d, userId, "task14");
            return "评论成功";
        });

        // wallets: the user's own (1) and those of the roles (2 merchant, 3 supplier manager, 4 pickup point)
        s.route(P + "revision/newMy/private/tixianShow", r -> wallet(d, r, "1"));
        s.route(P + "revision/newMy/private/merchantMoneyList", r -> wallet(d, r, "2"));
        s.route(P + "revision/newMy/private/supplierManagerMoneyList", r -> wallet(d, r, "3"));
        s.route(P + "revision/newMy/private/taskGoodsAddressMoneyList", r -> wallet(d, r, "4"));
        s.route(P + "revision/newMy/private/tixian", r -> {
            String userId = Data.str(user(d, r), "userId");
            checkSign(r);
            String account = r.required("tixianAccount", "请输入提现账号");
            withdraw(d, userId, r, "提现到" + r.required("tixianBanckname", "请输入收款人姓名") + " " + account);
            return "提现申请已提交";
        });
        s.route(P + "my/myMoney/tixian", r -> {
            String userId = Data.str(user(d, r), "userId");
            checkSign(r);
            JsonObject account = d.find("dispatchCashAccounts", "id", r.param("cashAccountId"));
            if (account == null || !userId.equals(Data.str(account, "userId"))) {
                throw new ApiError("请选择提现账号");
            }
            withdraw(d, userId, r, "提现到" + Data.str(account, "accountName") + " " + Data.str(account, "accountNumber"));
            return "提现申请已提交";
        });
        s.route(P + "my/myMoney/getMyMoneyAndCashAccoundList", r -> {
            String userId = Data.str(user(d, r), "userId");
            JsonObject bean = DispatchDinner.page(records(d, userId, r.param("userType"), null, null, null), r);
            bean.addProperty("userMoney", DispatchDinner.money(balance(d, userId, r.param("userType"))));
            return bean;
        });
        s.route(P + "my/myMoney/getMoneyRecordListByUserId", r ->
                DispatchDinner.page(records(d, Data.str(user(d, r), "userId"), r.param("userType"), null, null, null), r));

        // points and daily tasks
        s.route(P + "revision/vip/private/myIntegralHead", r -> {
            String userId = Data.str(user(d, r), "userId");
            int points = points(d, userId);
            List<JsonObject> users = d.rows("dispatchUsers", row -> true);
            long below = users.stream().filter(row -> points(d, Data.str(row, "userId")) < points).count();
            JsonObject bean = new JsonObject();
            bean.addProperty("userIntegral", String.valueOf(points));
            bean.addProperty("geIntegral", String.valueOf(below * 100 / Math.max(1, users.size() - 1)));
            return bean;
        });
        s.route(P + "revision/vip/private/myIntegralList", r -> {
            String userId = Data.str(user(d, r), "userId");
            String type = "0".equals(r.param("type")) ? null : r.param("type");
            List<JsonObject> rows = d.rows("dispatchIntegralRecords", row -> userId.equals(Data.str(row, "userId"))
                    && DispatchDinner.eq(row, "recordType", type));
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed());
            return DispatchDinner.page(rows, r);
        });
        s.route(P + "revision/vip/private/integralTixian", r -> {
            String userId = Data.str(user(d, r), "userId");
            int integral = r.intParam("integral", 0);
            if (integral <= 0) {
                throw new ApiError("请输入提现积分");
            }
            synchronized (DispatchMe.class) {
                if (integral > points(d, userId)) {
                    throw new ApiError("积分不足");
                }
                integral(d, userId, "2", integral, "积分提现");
                money(d, userId, "1", "1", integral / 100.0, "积分提现", 0);
            }
            return "提现成功";
        });
        s.route(P + "revision/vip/private/takeTask", r -> {
            day(d, Data.str(user(d, r), "userId"), LocalDate.now().toString(), true);
            return "领取成功";
        });
        s.route(P + "revision/vip/private/taskList", r ->
                tasks(d, day(d, Data.str(user(d, r), "userId"), LocalDate.now().toString(), false)));
        s.route(P + "revision/vip/private/historicalTaskDetils", r -> {
            JsonObject day = day(d, Data.str(user(d, r), "userId"), r.param("today"), false);
            if (day == null) {
                throw new ApiError("没有这天的任务");
            }
            return tasks(d, day);
        });
        s.route(P + "revision/vip/private/historicalTask", r -> {
            String userId = Data.str(user(d, r), "userId");
            String today = LocalDate.now().toString();
            List<JsonObject> days = d.rows("dispatchTaskDays", row -> userId.equals(Data.str(row, "userId"))
                    && Data.str(row, "today").compareTo(today) < 0);
            days.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "today")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject day : days) {
                JsonObject tasks = tasks(d, day);
                JsonObject bean = new JsonObject();
                bean.add("toDate", day.get("today"));
                bean.add("overTaskCount", tasks.get("overTaskCount"));
                bean.addProperty("taskCount", tasks.getAsJsonArray("taskList").size());
                list.add(bean);
            }
            return list;
        });
        s.route(P + "revision/vip/private/getExtraAward", r -> {
            String userId = Data.str(user(d, r), "userId");
            int award = r.intParam("extraAward", 0);
            synchronized (DispatchMe.class) {
                JsonObject day = day(d, userId, LocalDate.now().toString(), true);
                JsonObject tasks = tasks(d, day);
                if (award != tasks.get("alreadyExtraAward").getAsInt() + 1) {
                    throw new ApiError("请按顺序领取");
                }
                JsonArray awards = tasks.getAsJsonArray("extraAwardIntegral");
                if (award > awards.size() || tasks.get("overTaskCount").getAsInt() < awards.get(award - 1).getAsJsonObject().get("need").getAsInt()) {
                    throw new ApiError("完成的任务还不够");
                }
                integral(d, userId, "1", awards.get(award - 1).getAsJsonObject().get("taskIntegral").getAsInt(), "额外任务奖励");
                day.addProperty("alreadyExtraAward", award);
            }
            return "领取成功";
        });

        // VIP: an order (type "vip") that DispatchPay hands to the payment stand-ins, which leave it unpaid
        s.route(P + "revision/vip/private/becomeVipUser", r -> {
            JsonObject user = user(d, r);
            if (vip(user)) {
                throw new ApiError("你已经是vip了");
            }
            double price = DispatchDinner.num(d.table("dispatchVip").get(0).getAsJsonObject(), "vipMoney");
            return DispatchDinner.insert(d, DispatchDinner.order(d, Data.str(user, "userId"), "vip", price, null, r));
        });

        // invites
        s.route(P + "revision/newMy/private/getInviteRecord", r -> {
            String userId = Data.str(user(d, r), "userId");
            JsonObject task = d.find("dispatchTasks", "taskId", "task2");
            List<JsonObject> rows = d.rows("dispatchUsers", row -> userId.equals(Data.str(row, "inviterId")));
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed());
            rows.replaceAll(row -> {
                JsonObject bean = new JsonObject();
                String phone = Data.str(row, "phone");
                bean.addProperty("inviteUserPhone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                bean.add("createDate", row.get("createDate"));
                bean.add("integral", task.get("taskIntegral"));
                return bean;
            });
            return DispatchDinner.page(rows, r);
        });
        s.route(P + "set/public/goInviteUserHtml", r -> {
            JsonObject inviter = d.find("dispatchUsers", "invitationCode", r.param("invitationCode"));
            return new Server.Html("邀请注册", inviter == null ? "<p>邀请码无效</p>"
                    : "<p>" + Data.str(inviter, "nikeName") + " 邀请你注册，邀请码：" + Data.str(inviter, "invitationCode") + "</p>");
        });

        // my activities: collect-likes campaigns I liked (1) or joined (2, with my rank), public-benefit votes I voted in (3)
        s.route(P + "revision/newMy/private/myActivity", r -> {
            String userId = Data.str(user(d, r), "userId");
            String type = r.param("type");
            List<JsonObject> rows;
            if ("3".equals(type)) {
                rows = d.rows("dispatchWelfares", row -> !d.rows("dispatchWelfareVotes", vote -> userId.equals(Data.str(vote, "userId"))
                        && Data.str(row, "pbId").equals(Data.str(vote, "pbId"))).isEmpty());
                rows.replaceAll(row -> DispatchCampaign.welfare(d, row));
                return DispatchDinner.page(rows, r);
            }
            boolean joined = "2".equals(type);
            rows = d.rows("dispatchCollectLikes", row -> !d.rows(joined ? "dispatchCollectLikesJoins" : "dispatchCollectLikesVotes",
                    mine -> userId.equals(Data.str(mine, "userId")) && Data.str(row, "aclId").equals(Data.str(mine, "aclId"))
                            && (!joined || DispatchCampaign.paid(d, mine))).isEmpty());
            rows.replaceAll(row -> {
                JsonObject bean = DispatchCampaign.like(d, row, userId);
                bean.add("winnerStatue", row.get("winnerStatue"));
                List<JsonObject> joins = DispatchCampaign.joins(d, Data.str(row, "aclId"));
                for (int i = 0; i < joins.size(); i++) {
                    if (userId.equals(Data.str(joins.get(i), "userId"))) {
                        bean.addProperty("paiming", String.valueOf(i + 1));
                    }
                }
                return bean;
            });
            return DispatchDinner.page(rows, r);
        });

        // favourites: 0 supply-market goods (dispatchCollects kind "5"), 1 feasts (kind "feast")
        s.route(P + "revision/newMy/private/getMyCollect", r -> {
            String userId = Data.str(user(d, r), "userId");
            boolean feast = "1".equals(r.param("type"));
            List<JsonObject> rows = d.rows("dispatchCollects", row -> userId.equals(Data.str(row, "userId"))
                    && (feast ? "feast" : "5").equals(Data.str(row, "kind")));
            rows.replaceAll(row -> {
                JsonObject product = feast ? d.find("dispatchFeasts", "sfId", Data.str(row, "id")) : d.find("dispatchSupplyProducts", "spId", Data.str(row, "id"));
                JsonObject bean = new JsonObject();
                bean.add("productId", row.get("id"));
                bean.add("productName", product.get(feast ? "sfName" : "spName"));
                bean.add("productThumbnail", product.get(feast ? "sfThumbnail" : "spThumbnail"));
                bean.add("productPrice", product.get(feast ? "sfSellingPrice" : "salePrice"));
                bean.add("oldPrice", product.get(feast ? "sfOldPrice" : "oldPrice"));
                bean.add("productSalesVolume", product.get(feast ? "sfSalesVolume" : "orderCount"));
                return bean;
            });
            return DispatchDinner.page(rows, r);
        });
    }

    /** The signed-in user's row, or 请先登录. */
    static JsonObject user(Data d, Request r) {
        JsonObject user = d.find("dispatchUsers", "userId", d.userOf("dispatch", r.header("token")));
        if (user == null) {
            throw new ApiError("请先登录");
        }
        return user;
    }

    private static Predicate<JsonObject> mine(String userId) {
        return row -> userId.equals(Data.str(row, "userId"));
    }

    private static boolean vip(JsonObject user) {
        String end = Data.str(user, "vipEndTime");
        return end != null && end.compareTo(LocalDate.now().toString()) >= 0;
    }

    /** The order (orderNumber) that the signed-in user bought or sells, as OrderDetailBean. */
    private static JsonObject detail(Data d, Request r) {
        String userId = Data.str(user(d, r), "userId");
        JsonObject order = d.find("dispatchOrders", "orderNumber", r.param("orderNumber"));
        if (order == null || !userId.equals(Data.str(order, "userId")) && !userId.equals(Data.str(order, "merchantUserId")) && !DispatchRole.sees(d, userId, order)) {
            throw new ApiError("订单不存在");
        }
        JsonObject detil = bean(d, order);
        detil.remove("orderItems");
        JsonObject bean = new JsonObject();
        bean.add("orderDetil", detil);
        bean.add("orderProductList", order.get("orderItems"));
        return bean;
    }

    /** The order as the app reads it: the shop's user, logo and phone from dispatchMerchants, the pickup code, no second payment yet. */
    private static JsonObject bean(Data d, JsonObject order) {
        JsonObject bean = order.deepCopy();
        JsonObject merchant = d.find("dispatchMerchants", "userId", Data.str(order, "merchantId"));
        for (String[] field : new String[][]{{"merchantUserId", "userId"}, {"merchantLogo", "merchantLogo"}, {"servicePhone", "servicePhone"}}) {
            if (!bean.has(field[0]) && merchant != null && merchant.has(field[1])) {
                bean.add(field[0], merchant.get(field[1]));
            }
        }
        for (String[] field : new String[][]{{"couponCode", Data.str(order, "orderNumber")}, {"ifInstallment", "1"}, {"twoPayType", "0"}}) {
            if (!bean.has(field[0])) {
                bean.addProperty(field[0], field[1]);
            }
        }
        return bean;
    }

    /** The signed-in user's order (orderNumber) when its status is one of those given, else the message. */
    private static JsonObject myOrder(Data d, Request r, String refused, int... statues) {
        String userId = Data.str(user(d, r), "userId");
        JsonObject order = d.find("dispatchOrders", "orderNumber", r.param("orderNumber"));
        if (order == null || !userId.equals(Data.str(order, "userId")) || "1".equals(Data.str(order, "userDelete"))) {
            throw new ApiError("订单不存在");
        }
        for (int statue : statues) {
            if (order.get("orderStatue").getAsInt() == statue) {
                return order;
            }
        }
        throw new ApiError(refused);
    }

    /** MapYuEBean of a wallet: balance, today's income, and the records of type (0 all) between the dates. */
    private static JsonObject wallet(Data d, Request r, String userType) {
        String userId = Data.str(user(d, r), "userId");
        String today = LocalDate.now().toString();
        JsonObject bean = new JsonObject();
        bean.addProperty("userMoney", DispatchDinner.money(balance(d, userId, userType)));
        bean.addProperty("todayMoney", DispatchDinner.money(records(d, userId, userType, "1", today, today).stream()
                .mapToDouble(row -> DispatchDinner.num(row, "money")).sum()));
        String type = "0".equals(r.param("type")) ? null : r.param("type");
        bean.add("userMoneyRecordList", DispatchDinner.array(Data.page(records(d, userId, userType, type, r.param("startTime"), r.param("endTime")),
                r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        return bean;
    }

    /** The wallet's records, newest first: of recordType (any when empty), on the days from..to (open when empty). */
    private static List<JsonObject> records(Data d, String userId, String userType, String recordType, String from, String to) {
        List<JsonObject> rows = d.rows("dispatchMoneyRecords", row -> userId.equals(Data.str(row, "userId"))
                && DispatchDinner.eq(row, "userType", userType) && DispatchDinner.eq(row, "recordType", recordType)
                && (from == null || from.isEmpty() || Data.str(row, "createDate").substring(0, 10).compareTo(from) >= 0)
                && (to == null || to.isEmpty() || Data.str(row, "createDate").substring(0, 10).compareTo(to) <= 0));
        rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed());
        return rows;
    }

    /** Income less what went out; a refused withdrawal (tixianStatue 3) comes back. */
    private static double balance(Data d, String userId, String userType) {
        double balance = 0;
        for (JsonObject row : records(d, userId, userType, null, null, null)) {
            double money = DispatchDinner.num(row, "money");
            balance += "1".equals(Data.str(row, "recordType")) ? money : "3".equals(Data.str(row, "tixianStatue")) ? 0 : -money;
        }
        return Math.round(balance * 100) / 100.0;
    }

    private static void money(Data d, String userId, String userType, String recordType, double money, String reason, int tixianStatue) {
        JsonObject row = new JsonObject();
        row.addProperty("id", d.nextId("dispatchMoneyRecords", "id"));
        row.addProperty("userId", userId);
        row.addProperty("userType", userType);
        row.addProperty("recordType", recordType);
        row.addProperty("money", DispatchDinner.money(money));
        row.addProperty("reason", reason);
        row.addProperty("tixianStatue", tixianStatue);
        row.addProperty("createDate", LocalDateTime.now().format(TIME));
        d.insert("dispatchMoneyRecords", row);
    }

    /** A withdrawal of money from the userType wallet, waiting for the payout (tixianStatue 1). */
    static synchronized void withdraw(Data d, String userId, Request r, String reason) {
        String userType = r.required("userType", "提现类型不能为空");
        double money = number(r.param("money"));
        if (money <= 0) {
            throw new ApiError("提现金额不合法");
        }
        if (money > balance(d, userId, userType)) {
            throw new ApiError("余额不足");
        }
        money(d, userId, userType, "2", money, reason, 1);
    }

    /** The request's sign must be SignUtil's over its other fields, and the timestamp at most 5 minutes old. */
    static void checkSign(Request r) throws Exception {
        Map<String, String> fields = new TreeMap<>(r.params);
        String sign = fields.remove("sign");
        StringBuilder builder = new StringBuilder();
        fields.forEach((key, value) -> builder.append(key).append('=').append(value).append('&'));
        builder.append("key=").append(SIGN_KEY);
        byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
        long timestamp = (long) number(r.param("timestamp"));
        if (!String.format("%032x", new BigInteger(1, digest)).equals(sign) || Math.abs(System.currentTimeMillis() - timestamp) > 300_000) {
            throw new ApiError("签名错误");
        }
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The user's points: what the records added less what they took. */
    static int points(Data d, String userId) {
        int points = 0;
        for (JsonObject row : d.rows("dispatchIntegralRecords", mine(userId))) {
            points += ("1".equals(Data.str(row, "recordType")) ? 1 : -1) * (int) DispatchDinner.num(row, "integral");
        }
        return points;
    }

    /** A points record of the user: recordType "1" adds, "2" takes. */
    static void integral(Data d, String userId, String recordType, int integral, String reason) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("recordType", recordType);
        row.addProperty("integral", String.valueOf(integral));
        row.addProperty("reason", reason);
        row.addProperty("createDate", LocalDateTime.now().format(TIME));
        d.insert("dispatchIntegralRecords", row);
    }

    /** The user's task progress of the day (made when create and missing; else null when missing). */
    private static synchronized JsonObject day(Data d, String userId, String today, boolean create) {
        List<JsonObject> rows = d.rows("dispatchTaskDays", row -> userId.equals(Data.str(row, "userId")) && today.equals(Data.str(row, "today")));
        if (!rows.isEmpty() || !create) {
            return rows.isEmpty() ? null : rows.get(0);
        }
        JsonObject day = new JsonObject();
        day.addProperty("userId", userId);
        day.addProperty("today", today);
        day.add("done", new JsonObject());
        day.addProperty("alreadyExtraAward", 0);
        d.insert("dispatchTaskDays", day);
        return day;
    }

    /** MapScoreTaskBean of a day's progress (none yet when day is null). */
    private static JsonObject tasks(Data d, JsonObject day) {
        JsonObject done = day == null ? new JsonObject() : day.getAsJsonObject("done");
        JsonArray list = new JsonArray();
        int over = 0;
        for (JsonObject task : d.rows("dispatchTasks", row -> true)) {
            JsonObject bean = task.deepCopy();
            int number = task.get("taskNumber").getAsInt();
            int count = Math.min(number, done.has(Data.str(task, "taskId")) ? done.get(Data.str(task, "taskId")).getAsInt() : 0);
            bean.addProperty("overTaskNumber", count);
            bean.addProperty("ifOver", count >= number ? 2 : 1);
            over += count >= number ? 1 : 0;
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("taskList", list);
        bean.add("extraAwardIntegral", d.table("dispatchTaskAwards").deepCopy());
        bean.addProperty("overTaskCount", over);
        bean.addProperty("alreadyExtraAward", day == null ? 0 : day.get("alreadyExtraAward").getAsInt());
        return bean;
    }

    /** Counts one doing of a daily task (taskId) for the user, with its points while under the task's number. */
    static synchronized void taskDone(Data d, String userId, String taskId) {
        JsonObject task = d.find("dispatchTasks", "taskId", taskId);
        JsonObject done = day(d, userId, LocalDate.now().toString(), true).getAsJsonObject("done");
        int count = done.has(taskId) ? done.get(taskId).getAsInt() : 0;
        if (task != null && count < task.get("taskNumber").getAsInt()) {
            done.addProperty(taskId, count + 1);
            integral(d, userId, "1", task.get("taskIntegral").getAsInt(), Data.str(task, "tasktitle"));
        }
    }
}
