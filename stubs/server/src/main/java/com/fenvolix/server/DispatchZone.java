package com.fenvolix.server;

import static com.fenvolix.server.DispatchDinner.P;
import static com.fenvolix.server.DispatchDinner.array;
import static com.fenvolix.server.DispatchDinner.eq;
import static com.fenvolix.server.DispatchDinner.named;
import static com.fenvolix.server.DispatchDinner.num;
import static com.fenvolix.server.DispatchDinner.page;
import static com.fenvolix.server.DispatchDinner.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * dispatch's zones on the home tab: the discount zone (dispatchDiscounts: a product of
 * dispatchProducts at a discount price, type "1" low price, "2" picked, "3" half price), “guang yi
 * guang” browsing and the poverty-alleviation zone over dispatchProducts (a product's type is its
 * merchant's type, dispatchMerchantTypes), and task delegation (dispatchMissions, published once
 * their order, type "3", is paid; joiners dispatchMissionJoins, ifWinner "2" for the chosen one).
 */
class DispatchZone {

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "revision/index/public/getTypeList", r -> {
            JsonObject bean = new JsonObject();
            bean.add("listType", array(d.rows("dispatchMerchantTypes", row -> true)));
            return bean;
        });

        // discount zone
        s.route(P + "revision/index/public/discountsProductHeadMessage", r -> {
            JsonObject bean = new JsonObject();
            bean.add("listLowPrice", array(discounts(d, row -> eq(row, "type", "1")).stream().limit(2).toList()));
            bean.add("listOptimization", array(discounts(d, row -> eq(row, "type", "2")).stream().limit(2).toList()));
            bean.add("listDiscount5", array(discounts(d, row -> eq(row, "type", "3"))));
            return bean;
        });
        s.route(P + "revision/index/public/getDiscountsProductList", r -> {
            String type = "4".equals(r.param("type")) ? null : r.param("type");
            return page(discounts(d, row -> eq(row, "type", type) && named(row, "productName", r.param("searchName"))
                    && ofType(d, row, r.param("typeKindId"))), r);
        });

        // guang yi guang
        s.route(P + "revision/index/public/guangyiguang", r -> {
            JsonObject bean = new JsonObject();
            bean.add("bannerAddress5", DispatchDinner.banners(d, "12", null));
            bean.add("tehui", array(discounts(d, row -> true).stream().limit(2).toList()));
            List<JsonObject> recommend = recommended(d);
            recommend.replaceAll(row -> {
                JsonObject slot = row.deepCopy();
                slot.add("newPrice", row.get("productNewPrice"));
                return slot;
            });
            bean.add("recommendProductList", array(recommend.stream().limit(2).toList()));
            bean.addProperty("banner", "");
            return bean;
        });
        s.route(P + "revision/index/public/guangyiguangRecommendProductList", r -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("banner", "");
            bean.add("recommendProductList", array(Data.page(recommended(d), r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
            return bean;
        });
        s.route(P + "revision/index/public/guangyiguangProductList", r -> {
            List<JsonObject> rows = DispatchShop.goods(d, row -> ofType(d, row, r.param("typeId")) && named(row, "productName", r.param("searchValue")));
            DispatchShop.sort(rows, "1".equals(r.param("sortType")) ? "1" : "1".equals(r.param("price")) ? "2" : "2".equals(r.param("price")) ? "3" : null);
            return page(rows, r);
        });
        s.route(P + "revision/index/public/guangyiguangMerchantHeading", r -> {
            JsonObject bean = new JsonObject();
            List<JsonObject> shops = shops(d, null);
            shops.sort(Comparator.comparingDouble((JsonObject row) -> num(row, "merchantScore")).reversed());
            bean.add("recommendMerchant", array(shops.stream().limit(3).toList()));
            bean.add("bannerAddress9", DispatchDinner.banners(d, "9", null));
            return bean;
        });
        s.route(P + "revision/index/public/guangyiguangMerchantList", r -> {
            List<JsonObject> shops = shops(d, r.param("searchValue"));
            if ("1".equals(r.param("sortType"))) {
                shops.sort(Comparator.comparingDouble((JsonObject row) -> num(row, "productOrderCount")).reversed());
            }
            return page(shops, r);
        });

        // poverty alleviation
        s.route(P + "index/poorMerchant/public/fuLunbo", r -> {
            JsonObject bean = new JsonObject();
            bean.add("typeList", array(d.rows("dispatchMerchantTypes", type -> !poor(d, row -> ofType(d, row, Data.str(type, "typeId"))).isEmpty())));
            bean.add("boList", DispatchDinner.banners(d, "11", null));
            return bean;
        });
        s.route(P + "index/merchant/public/fuindexProductList", r -> {
            List<JsonObject> rows = poor(d, row -> DispatchShop.inPrice(row, r.param("lowPrice"), r.param("heightPrice")));
            DispatchShop.sort(rows, r.param("sortType"));
            return page(rows, r);
        });
        s.route(P + "index/poorMerchant/public/productListByType", r -> page(poor(d, row -> ofType(d, row, r.param("typeId"))), r));

        // task delegation
        s.route(P + "index/activityMission/public/getActivityMissionList", r -> {
            List<JsonObject> rows = d.rows("dispatchMissions", row -> DispatchCampaign.paid(d, row));
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "updateDate")).reversed());
            rows.replaceAll(row -> mission(d, row));
            return page(rows, r);
        });
        s.route(P + "index/activityMission/public/activityMissionDetil", r -> mission(d, published(d, r.param("amId"))));
        s.route(P + "index/activityMission/private/joinActivityMission", r -> {
            String userId = user(s, r);
            synchronized (d) {
                JsonObject row = published(d, r.param("amId"));
                if (userId.equals(Data.str(row, "userId"))) {
                    throw new ApiError("不能参与自己发布的任务");
                }
                if (num(row, "missionStatue") != 1) {
                    throw new ApiError("任务已揭晓");
                }
                if (!d.rows("dispatchMissionJoins", join -> eq(join, "amId", Data.str(row, "amId")) && userId.equals(Data.str(join, "userId"))).isEmpty()) {
                    throw new ApiError("您已参与该任务");
                }
                JsonObject join = new JsonObject();
                join.addProperty("vrId", d.nextId("dispatchMissionJoins", "vrId"));
                join.add("amId", row.get("amId"));
                join.addProperty("userId", userId);
                join.addProperty("ifWinner", "1");
                d.insert("dispatchMissionJoins", join);
            }
            return new Server.Message("参与成功", null);
        });
        s.route(P + "index/activityMission/private/sendActivityMission", r -> {
            String userId = user(s, r);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"name", "missionContent", "missionImage"}) {
                row.addProperty(key, r.required(key, "信息不能为空"));
            }
            double price;
            try {
                price = Double.parseDouble(r.required("missionPrice", "信息不能为空"));
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price <= 0) {
                throw new ApiError("赏金不正确");
            }
            JsonObject order = DispatchDinner.order(d, userId, "3", price, null, r);
            DispatchDinner.item(order, "", Data.str(row, "name"), "", DispatchDinner.money(price), 1, "");
            synchronized (d) {
                row.addProperty("amId", d.nextId("dispatchMissions", "amId"));
                row.addProperty("userId", userId);
                row.addProperty("missionPrice", DispatchDinner.money(price));
                row.addProperty("missionStatue", 1);
                row.addProperty("updateDate", LocalDateTime.now().format(DispatchCampaign.TIME));
                row.add("orderNumber", order.get("orderNumber"));
                d.insert("dispatchMissions", row);
                return DispatchDinner.insert(d, order);
            }
        });
        s.route(P + "index/myMission/myPublishMissionList", r -> {
            String userId = user(s, r);
            return page(missions(d, r, row -> userId.equals(Data.str(row, "userId"))), r);
        });
        s.route(P + "index/myMission/myJoinMissionList", r -> {
            String userId = user(s, r);
            return page(missions(d, r, row -> !d.rows("dispatchMissionJoins", join -> eq(join, "amId", Data.str(row, "amId"))
                    && userId.equals(Data.str(join, "userId"))).isEmpty()), r);
        });
        s.route(P + "index/myMission/missionDesc", r -> mission(d, mine(d, user(s, r), r.param("amId"))));
        s.route(P + "index/myMission/chooseWin", r -> {
            String userId = user(s, r);
            synchronized (d) {
                JsonObject row = mine(d, userId, r.param("amId"));
                JsonObject join = d.find("dispatchMissionJoins", "vrId", r.param("vrId"));
                if (join == null || !Data.str(row, "amId").equals(Data.str(join, "amId"))) {
                    throw new ApiError("参与者不存在");
                }
                if (num(row, "missionStatue") != 1) {
                    throw new ApiError("已选择过获奖者");
                }
                join.addProperty("ifWinner", "2");
                row.addProperty("missionStatue", 2);
            }
            return new Server.Message("选择成功", null);
        });
    }

    /** The product (or a row with its productId) is of a merchant of the type; any when typeId is empty. */
    private static boolean ofType(Data d, JsonObject row, String typeId) {
        JsonObject product = d.find("dispatchProducts", "productId", Data.str(row, "productId"));
        return eq(d.find("dispatchMerchants", "userId", Data.str(product, "userId")), "typeId", typeId);
    }

    /** TeHuiProductBean rows of the discounts (of goods on sale) that pass the filter. */
    private static List<JsonObject> discounts(Data d, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : d.rows("dispatchDiscounts", row -> true)) {
            JsonObject product = d.find("dispatchProducts", "productId", Data.str(row, "productId"));
            JsonObject bean = row.deepCopy();
            bean.add("productName", product.get("productName"));
            bean.add("productThumbnail", product.get("productThumbnail"));
            bean.add("oldPrice", product.get("productNewPrice"));
            bean.add("productNewPrice", row.get("newPrice"));
            if ("1".equals(Data.str(product, "productStatue")) && filter.test(bean)) {
                rows.add(bean);
            }
        }
        return rows;
    }

    /** Goods on sale, best-selling first. */
    private static List<JsonObject> recommended(Data d) {
        List<JsonObject> rows = DispatchShop.goods(d, row -> true);
        DispatchShop.sort(rows, "1");
        return rows;
    }

    private static List<JsonObject> shops(Data d, String name) {
        List<JsonObject> rows = new ArrayList<>();
        d.rows("dispatchMerchants", m -> named(m, "merchantName", name)).forEach(m -> rows.add(DispatchShop.shop(d, m)));
        return rows;
    }

    /** GoodsBean rows of the poverty-alleviation goods on sale that pass the filter. */
    private static List<JsonObject> poor(Data d, Predicate<JsonObject> filter) {
        return DispatchShop.goods(d, row -> "1".equals(Data.str(row, "ifAffluence")) && filter.test(row));
    }

    private static JsonObject published(Data d, String amId) {
        JsonObject row = d.find("dispatchMissions", "amId", amId);
        if (row == null || !DispatchCampaign.paid(d, row)) {
            throw new ApiError("任务不存在");
        }
        return row;
    }

    private static JsonObject mine(Data d, String userId, String amId) {
        JsonObject row = d.find("dispatchMissions", "amId", amId);
        if (row == null || !userId.equals(Data.str(row, "userId"))) {
            throw new ApiError("任务不存在");
        }
        return row;
    }

    /** The user's missions of the tab statue (1 all, 2 not yet decided, 3 decided), newest first. */
    private static List<JsonObject> missions(Data d, Request r, Predicate<JsonObject> filter) {
        int statue = r.intParam("statue", 1);
        List<JsonObject> rows = d.rows("dispatchMissions", row -> filter.test(row) && (statue <= 1 || num(row, "missionStatue") == statue - 1));
        rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "updateDate")).reversed());
        rows.replaceAll(row -> mission(d, row));
        return rows;
    }

    /** TaskBean / TaskDetailBean of a mission, with its publisher and joiners. */
    private static JsonObject mission(Data d, JsonObject row) {
        JsonObject bean = row.deepCopy();
        JsonObject publisher = d.find("dispatchUsers", "userId", Data.str(row, "userId"));
        bean.add("nikeName", publisher.get("nikeName"));
        bean.add("headImage", publisher.get("headImage"));
        JsonArray joins = new JsonArray();
        for (JsonObject join : d.rows("dispatchMissionJoins", join -> eq(join, "amId", Data.str(row, "amId")))) {
            JsonObject u = d.find("dispatchUsers", "userId", Data.str(join, "userId"));
            JsonObject person = join.deepCopy();
            person.add("nikeName", u.get("nikeName"));
            person.add("headImage", u.get("headImage"));
            joins.add(person);
        }
        bean.add("joinList", joins);
        bean.addProperty("joinCount", joins.size());
        return bean;
    }
}
