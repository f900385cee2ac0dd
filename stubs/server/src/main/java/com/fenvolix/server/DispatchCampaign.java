/*
 * Registers the dispatch app's home-tab campaign routes: flash-sale listing, detail, buy records
 * and purchase; the collect-likes overview, detail, joining, buying likes with points, and voting;
 * and public-benefit listing, detail and voting. sale, like and welfare turn rows into the beans
 * the app reads, joining product and merchant rows and adding derived fields such as status.
 * status compares the current time, formatted as yyyy-MM-dd HH:mm:ss text, with startTime and
 * endTime. Routes that check and then change stock, joins, votes or points do so inside
 * synchronized (d), the lock that Data's synchronized methods take, so other threads' calls into
 * Data wait until the check and the change are done. Purchases build an unpaid order through order
 * and hand it to DispatchShop.settle; a join that carries an orderNumber counts as a participant
 * only once that order's orderStatue is above 1. A user may buy each sale once, vote once per
 * collect-likes campaign and vote once per public-benefit event.
 */
package com.fenvolix.server;

import static com.fenvolix.server.DispatchDinner.P;
import static com.fenvolix.server.DispatchDinner.array;
import static com.fenvolix.server.DispatchDinner.eq;
import static com.fenvolix.server.DispatchDinner.num;
import static com.fenvolix.server.DispatchDinner.page;
import static com.fenvolix.server.DispatchDinner.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * dispatch's campaigns on the home tab: the flash sale (dispatchSeckills: a sale of a product of
 * dispatchProducts today, ifToday "1", or tomorrow, "2", in a morning or afternoon session, between
 * its clock times; its orders are type "1"), collect-likes campaigns (dispatchCollectLikes, their
 * participants dispatchCollectLikesJoins, counted once their join order, type "6", is paid, and the
 * votes dispatchCollectLikesVotes) and public-benefit votes (dispatchWelfares, their entrants
 * dispatchWelfareJoins, dispatchWelfareVotes). A campaign runs between its startTime and endTime.
 */
class DispatchCampaign {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Server s) {
        Data d = s.data();
        // flash sale
        s.route(P + "revision/index/public/sckillProductList", r -> sales(d, r, r.param("type")));
        s.route(P + "index/seckillProduct/public/getSeckillProductList", r -> sales(d, r, r.param("shangxiawu")));
        s.route(P + "index/seckillProduct/public/selectOneSekillProductOneApp", r -> {
            JsonObject row = found(d, "dispatchSeckills", "seckillProductTimeId", r.param("seckillProductTimeId"), "抢购商品不存在");
            JsonObject bean = sale(d, row);
            JsonObject product = d.find("dispatchProducts", "productId", Data.str(row, "productId"));
            JsonObject m = d.find("dispatchMerchants", "userId", Data.str(product, "userId"));
            String userId = d.userOf("dispatch", r.header("token"));
            bean.add("productImages", product.get("productImages"));
            bean.addProperty("over", num(row, "inventory") <= 0);
            bean.addProperty("ifBuy", userId != null && !orders(d, "seckillProductTimeId", Data.str(row, "seckillProductTimeId"), userId, false).isEmpty() ? "1" : "0");
            bean.add("merchantId", m.get("userId"));
            bean.add("merchantLogo", m.get("merchantLogo"));
            bean.add("nikeName", m.get("merchantName"));
            for (String key : new String[]{"province", "city", "county", "address"}) {
                bean.add(key, m.get(key));
            }
            List<JsonObject> tui = new ArrayList<>();
            d.rows("dispatchSeckills", other -> eq(other, "ifToday", "1") && other != row).forEach(other -> tui.add(sale(d, other)));
            bean.add("tuiList", array(tui));
            return bean;
        });
        s.route(P + "revision/index/public/getSeckillProductBuyRecord", r -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject order : orders(d, "seckillProductTimeId", String.valueOf(r.param("seckillId")), null, true)) {
                JsonObject buyer = d.find("dispatchUsers", "userId", Data.str(order, "userId"));
                JsonObject record = new JsonObject();
                record.add("buyCount", order.get("orderProductCount"));
                record.add("buyUserName", buyer.get("nikeName"));
                record.add("buyUserHeadImage", buyer.get("headImage"));
                record.add("buyDate", order.get("createDate"));
                records.add(record);
            }
            return page(records, r);
        });
        s.route(P + "index/seckillProduct/private/paySeckillProduct", r -> {
            String userId = user(s, r);
            synchronized (d) {
                JsonObject row = found(d, "dispatchSeckills", "seckillProductTimeId", r.param("seckillProductTimeId"), "抢购商品不存在");
                running(sale(d, row));
                if (num(row, "inventory") <= 0) {
                    throw new ApiError("商品已抢光");
                }
                if (!orders(d, "seckillProductTimeId", Data.str(row, "seckillProductTimeId"), userId, false).isEmpty()) {
                    throw new ApiError("您已抢购过该商品");
                }
                JsonObject order = order(d, userId, "1", Data.str(row, "productId"), Data.str(row, "newPrice"), r);
                order.add("seckillProductTimeId", row.get("seckillProductTimeId"));
                JsonObject bean = DispatchShop.settle(d, order, r.param("dcuId"));
                row.addProperty("inventory", (int) num(row, "inventory") - 1);
                return bean;
            }
        });

        // collect likes
        s.route(P + "revision/index/public/getActivityCollectLikes", r -> {
            String userId = d.userOf("dispatch", r.header("token"));
            JsonObject bean = new JsonObject();
            bean.add("bannerList", DispatchDinner.banners(d, "10", null));
            JsonArray messages = new JsonArray();
            for (JsonObject join : joins(d, null)) {
                JsonObject message = new JsonObject();
                message.addProperty("title", "集赞动态");
                message.addProperty("comMessage", Data.str(d.find("dispatchUsers", "userId", Data.str(join, "userId")), "nikeName") + " 参与了「"
                        + Data.str(product(d, d.find("dispatchCollectLikes", "aclId", Data.str(join, "aclId"))), "productName") + "」集赞");
                messages.add(message);
            }
            bean.add("likeMessageList", messages);
            bean.add("likeProductListNotStart", array(likes(d, 1, userId)));
            bean.add("likeProductListStart", array(likes(d, 2, userId)));
            return bean;
        });
        s.route(P + "revision/index/public/activityCollectLikesNotStartList", r -> {
            JsonObject bean = new JsonObject();
            bean.add("likeProductListNotStart", page(likes(d, 1, d.userOf("dispatch", r.header("token"))), r));
            return bean;
        });
        s.route(P + "index/collectLikes/private/selectAllCollectLikesOneDetil", r -> {
            String userId = user(s, r);
            JsonObject row = found(d, "dispatchCollectLikes", "aclId", r.param("aclId"), "活动不存在");
            JsonObject bean = new JsonObject();
            bean.addProperty("userIntegral", String.valueOf(DispatchMe.points(d, userId)));
            bean.add("integralLike", row.get("integralLike"));
            bean.add("collectLikes", like(d, row, userId));
            JsonArray persons = new JsonArray();
            for (JsonObject join : joins(d, Data.str(row, "aclId"))) {
                JsonObject u = d.find("dispatchUsers", "userId", Data.str(join, "userId"));
                JsonObject person = new JsonObject();
                person.add("activityJoinPersonId", join.get("activityJoinPersonId"));
                person.add("nikeName", u.get("nikeName"));
                person.add("headImage", u.get("headImage"));
                person.add("voteCount", join.get("voteCount"));
                person.addProperty("isClick", !d.rows("dispatchCollectLikesVotes", v -> userId.equals(Data.str(v, "userId"))
                        && Data.str(join, "activityJoinPersonId").equals(Data.str(v, "activityJoinPersonId"))).isEmpty());
                persons.add(person);
            }
            bean.add("joinPersonList", persons);
            List<JsonObject> tui = new ArrayList<>();
            likes(d, 2, userId).stream().filter(other -> !Data.str(other, "aclId").equals(Data.str(row, "aclId"))).forEach(tui::add);
            bean.add("tuiList", array(tui));
            return bean;
        });
        s.route(P + "index/collectLikes/private/collectLikesJoin", r -> {
            String userId = user(s, r);
            synchronized (d) {
                JsonObject row = running(d, "dispatchCollectLikes", "aclId", r.param("aclId"));
                if (joined(d, row, userId) != null) {
                    throw new ApiError("您已参与该活动");
                }
                JsonObject order = order(d, userId, "6", Data.str(row, "productId"), Data.str(row, "newPrice"), r);
                List<JsonObject> unpaid = d.rows("dispatchCollectLikesJoins", join -> eq(join, "aclId", Data.str(row, "aclId")) && userId.equals(Data.str(join, "userId")));
                JsonObject join = unpaid.isEmpty() ? new JsonObject() : unpaid.get(0);
                if (unpaid.isEmpty()) {
                    join.addProperty("activityJoinPersonId", d.nextId("dispatchCollectLikesJoins", "activityJoinPersonId"));
                    join.add("aclId", row.get("aclId"));
                    join.addProperty("userId", userId);
                    join.addProperty("voteCount", 0);
                    d.insert("dispatchCollectLikesJoins", join);
                }
                join.add("orderNumber", order.get("orderNumber"));
                return DispatchShop.settle(d, order, null);
            }
        });
        s.route(P + "revision/vip/private/integralExchangeList", r -> {
            String userId = user(s, r);
            int like = r.intParam("like", 0);
            if (like <= 0) {
                throw new ApiError("请输入要兑换的赞数");
            }
            synchronized (d) {
                JsonObject row = running(d, "dispatchCollectLikes", "aclId", r.param("aclId"));
                JsonObject join = joined(d, row, userId);
                if (join == null) {
                    throw new ApiError("参与活动后才能积分换赞");
                }
                int cost = like * (int) num(row, "integralLike");
                if (cost > DispatchMe.points(d, userId)) {
                    throw new ApiError("积分不足");
                }
                DispatchMe.integral(d, userId, "2", cost, "积分换赞");
                join.addProperty("voteCount", (int) num(join, "voteCount") + like);
            }
            return new Server.Message("兑换成功", null);
        });
        s.route(P + "index/collectLikes/private/activityVote", r -> {
            String userId = user(s, r);
            synchronized (d) {
                JsonObject row = running(d, "dispatchCollectLikes", "aclId", r.param("aclId"));
                JsonObject join = d.find("dispatchCollectLikesJoins", "activityJoinPersonId", r.param("activityJoinPersonId"));
                if (join == null || !joins(d, Data.str(row, "aclId")).contains(join)) {
                    throw new ApiError("参与者不存在");
                }
                if (!d.rows("dispatchCollectLikesVotes", v -> userId.equals(Data.str(v, "userId")) && eq(v, "aclId", Data.str(row, "aclId"))).isEmpty()) {
                    throw new ApiError("您已为该活动点过赞");
                }
                JsonObject vote = new JsonObject();
                vote.add("aclId", row.get("aclId"));
                vote.addProperty("userId", userId);
                vote.add("activityJoinPersonId", join.get("activityJoinPersonId"));
                d.insert("dispatchCollectLikesVotes", vote);
                join.addProperty("voteCount", (int) num(join, "voteCount") + 1);
                DispatchMe.taskDone(d, userId, "task12");
            }
            return new Server.Message("点赞成功", null);
        });
        s.route(P + "revision/index/public/winnerActivityList", r -> {
            String type = "0".equals(r.param("type")) ? null : r.param("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : d.rows("dispatchCollectLikes", row -> status(row) == 3 && eq(row, "winnerStatue", type))) {
                List<JsonObject> joins = joins(d, Data.str(row, "aclId"));
                if (!joins.isEmpty()) {
                    JsonObject winner = d.find("dispatchUsers", "userId", Data.str(joins.get(0), "userId"));
                    JsonObject bean = like(d, row, null);
                    String phone = Data.str(winner, "phone");
                    bean.add("winnerName", winner.get("nikeName"));
                    bean.addProperty("winnerPhone", phone.substring(0, 3) + "****" + phone.substring(7));
                    bean.addProperty("voteCount", Data.str(joins.get(0), "voteCount"));
                    bean.add("winnerThumbnail", bean.get("productThumbnail"));
                    bean.add("winnerImages", row.get("winnerImages"));
                    bean.add("winnerStatue", row.get("winnerStatue"));
                    rows.add(bean);
                }
            }
            return page(rows, r);
        });

        // public-benefit votes
        s.route(P + "index/publicBenefit/public/selectListPublicBenefit", r -> {
            List<JsonObject> rows = d.rows("dispatchWelfares", row -> true);
            rows.sort(Comparator.comparingDouble(row -> num(row, "sort")));
            rows.replaceAll(row -> welfare(d, row));
            return page(rows, r);
        });
        s.route(P + "index/publicBenefit/public/publicBenefitDetil", r -> {
            JsonObject row = found(d, "dispatchWelfares", "pbId", r.param("pbId"), "活动不存在");
            String userId = d.userOf("dispatch", r.header("token"));
            String team = "3".equals(r.param("ifTeam")) ? null : r.param("ifTeam");
            List<JsonObject> joins = d.rows("dispatchWelfareJoins", join -> eq(join, "publicBenefitId", Data.str(row, "pbId"))
                    && eq(join, "ifTeam", team) && DispatchDinner.named(join, "name", r.param("searchValue")));
            joins.sort("2".equals(r.param("orderByType")) ? Comparator.comparingDouble((JsonObject join) -> num(join, "voteCount")).reversed()
                    : Comparator.comparing((JsonObject join) -> Data.str(join, "joinNumber")));
            JsonObject vote = welfareVote(d, row, userId);
            JsonObject bean = new JsonObject();
            bean.addProperty("ifVote", vote == null ? "111" : Data.str(vote, "pbpId"));
            bean.add("publicBenefit", welfare(d, row));
            bean.add("JoinPersonList", page(joins, r));
            return bean;
        });
        s.route(P + "index/publicBenefit/public/selectPublicBenefitJoinDetil", r -> {
            JsonObject join = found(d, "dispatchWelfareJoins", "pbpId", r.param("pbpId"), "参赛者不存在");
            JsonObject row = d.find("dispatchWelfares", "pbId", Data.str(join, "publicBenefitId"));
            JsonObject bean = join.deepCopy();
            bean.addProperty("activityStatue", String.valueOf(status(row)));
            bean.addProperty("ifVote", welfareVote(d, row, d.userOf("dispatch", r.header("token"))) == null ? "1" : "2");
            return bean;
        });
        s.route(P + "index/publicBenefit/privete/publicBenefitVote", r -> {
            String userId = user(s, r);
            synchronized (d) {
                JsonObject row = running(d, "dispatchWelfares", "pbId", r.param("pbId"));
                JsonObject join = d.find("dispatchWelfareJoins", "pbpId", r.param("pbpId"));
                if (join == null || !Data.str(row, "pbId").equals(Data.str(join, "publicBenefitId"))) {
                    throw new ApiError("参赛者不存在");
                }
                if (welfareVote(d, row, userId) != null) {
                    throw new ApiError("您已投过票了");
                }
                JsonObject vote = new JsonObject();
                vote.add("pbId", row.get("pbId"));
                vote.addProperty("userId", userId);
                vote.add("pbpId", join.get("pbpId"));
                d.insert("dispatchWelfareVotes", vote);
                join.addProperty("voteCount", (int) num(join, "voteCount") + 1);
                DispatchMe.taskDone(d, userId, "task4");
            }
            return new Server.Message("投票成功", null);
        });
    }

    /** The row, or an ApiError with the message. */
    static JsonObject found(Data d, String table, String key, String id, String msg) {
        JsonObject row = d.find(table, key, id);
        if (row == null) {
            throw new ApiError(msg);
        }
        return row;
    }

    /** 1 not started, 2 running, 3 ended, by the row's startTime and endTime. */
    static int status(JsonObject row) {
        String now = LocalDateTime.now().format(TIME);
        return now.compareTo(Data.str(row, "startTime")) < 0 ? 1 : now.compareTo(Data.str(row, "endTime")) > 0 ? 3 : 2;
    }

    /** The row (with startTime and endTime) while it runs, else 活动未开始 / 活动已结束. */
    private static JsonObject running(JsonObject row) {
        if (status(row) != 2) {
            throw new ApiError(status(row) == 1 ? "活动未开始" : "活动已结束");
        }
        return row;
    }

    private static JsonObject running(Data d, String table, String key, String id) {
        return running(found(d, table, key, id, "活动不存在"));
    }

    /** An unpaid order of the user for one of the product at that price, kept by settle. */
    static JsonObject order(Data d, String userId, String type, String productId, String price, Request r) {
        JsonObject product = d.find("dispatchProducts", "productId", productId);
        JsonObject order = DispatchDinner.order(d, userId, type, 0, null, r);
        DispatchDinner.item(order, productId, Data.str(product, "productName"), Data.str(product, "productThumbnail"), price, 1, Data.str(product, "productUnit"));
        order.add("merchantId", product.get("userId"));
        order.add("merchantName", d.find("dispatchMerchants", "userId", Data.str(product, "userId")).get("merchantName"));
        return order;
    }

    /** Orders whose key is value (of the user when given; paid ones only when paid). */
    static List<JsonObject> orders(Data d, String key, String value, String userId, boolean paid) {
        return d.rows("dispatchOrders", o -> value.equals(Data.str(o, key)) && (userId == null || userId.equals(Data.str(o, "userId")))
                && (!paid || num(o, "orderStatue") > 1));
    }

    /** An order that is missing or paid. */
    static boolean paid(Data d, JsonObject row) {
        JsonObject order = d.find("dispatchOrders", "orderNumber", Data.str(row, "orderNumber"));
        return !row.has("orderNumber") || order != null && num(order, "orderStatue") > 1;
    }

    /** RushGoodsBean of a sale: its times are today's or tomorrow's. */
    private static JsonObject sale(Data d, JsonObject row) {
        JsonObject product = d.find("dispatchProducts", "productId", Data.str(row, "productId"));
        String day = LocalDate.now().plusDays("2".equals(Data.str(row, "ifToday")) ? 1 : 0).toString();
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"seckillProductTimeId", "productId", "newPrice", "inventory", "presellInventory", "ifHotPush"}) {
            bean.add(key, row.get(key));
        }
        bean.add("productName", product.get("productName"));
        bean.add("productThumbnail", product.get("productThumbnail"));
        bean.add("oldPrice", product.get("productNewPrice"));
        bean.addProperty("startTime", day + " " + Data.str(row, "startClock"));
        bean.addProperty("endTime", day + " " + Data.str(row, "endClock"));
        bean.addProperty("toTime", LocalDateTime.now().format(TIME));
        return bean;
    }

    private static JsonObject sales(Data d, Request r, String session) {
        List<JsonObject> rows = d.rows("dispatchSeckills", row -> eq(row, "ifToday", r.param("ifToday")) && eq(row, "shangxiawu", session));
        rows.replaceAll(row -> sale(d, row));
        return page(rows, r);
    }

    private static JsonObject product(Data d, JsonObject campaign) {
        return d.find("dispatchProducts", "productId", Data.str(campaign, "productId"));
    }

    /** The campaign's participants (their join paid), most liked first; all campaigns' when aclId is null. */
    static List<JsonObject> joins(Data d, String aclId) {
        List<JsonObject> rows = d.rows("dispatchCollectLikesJoins", join -> (aclId == null || aclId.equals(Data.str(join, "aclId"))) && paid(d, join));
        rows.sort(Comparator.comparingDouble((JsonObject join) -> num(join, "voteCount")).reversed());
        return rows;
    }

    private static JsonObject joined(Data d, JsonObject campaign, String userId) {
        return joins(d, Data.str(campaign, "aclId")).stream().filter(join -> userId.equals(Data.str(join, "userId"))).findFirst().orElse(null);
    }

    /** CollectGoodBean of a campaign; ifInclude 2 when the user takes part. */
    static JsonObject like(Data d, JsonObject row, String userId) {
        JsonObject product = product(d, row);
        JsonObject m = d.find("dispatchMerchants", "userId", Data.str(product, "userId"));
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"aclId", "productId", "newPrice", "startTime", "endTime", "activityExplain", "ifHotPush"}) {
            bean.add(key, row.get(key));
        }
        for (String key : new String[]{"productName", "productThumbnail", "productImages"}) {
            bean.add(key, product.get(key));
        }
        bean.add("oldPrice", product.get("productNewPrice"));
        bean.add("merchantId", m.get("userId"));
        for (String key : new String[]{"merchantName", "merchantLogo", "merchantScore"}) {
            bean.add(key, m.get(key));
        }
        bean.addProperty("activityStatue", status(row));
        bean.addProperty("statue", status(row));
        bean.addProperty("votePersonCount", joins(d, Data.str(row, "aclId")).size());
        bean.addProperty("ifInclude", userId != null && joined(d, row, userId) != null ? 2 : 1);
        return bean;
    }

    private static List<JsonObject> likes(Data d, int status, String userId) {
        List<JsonObject> rows = d.rows("dispatchCollectLikes", row -> status(row) == status);
        rows.replaceAll(row -> like(d, row, userId));
        return rows;
    }

    /** WelfareBean / PublicBenefitBean of an event: its voters are the votes its entrants got. */
    static JsonObject welfare(Data d, JsonObject row) {
        List<JsonObject> joins = d.rows("dispatchWelfareJoins", join -> eq(join, "publicBenefitId", Data.str(row, "pbId")));
        JsonObject bean = row.deepCopy();
        bean.addProperty("votePersonCount", (int) joins.stream().mapToDouble(join -> num(join, "voteCount")).sum());
        bean.addProperty("pbJoinCount", joins.size());
        bean.addProperty("activityStatue", String.valueOf(status(row)));
        return bean;
    }

    private static JsonObject welfareVote(Data d, JsonObject row, String userId) {
        List<JsonObject> votes = d.rows("dispatchWelfareVotes", v -> userId != null && userId.equals(Data.str(v, "userId")) && eq(v, "pbId", Data.str(row, "pbId")));
        return votes.isEmpty() ? null : votes.get(0);
    }
}
