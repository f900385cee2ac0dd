package com.fenvolix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * dispatch's dinner tab: chefs (dispatchChefs), feasts (dispatchFeasts), banners (dispatchBanners),
 * drinks and dishes (dispatchDrinkTypes, dispatchDrinks), favourites (dispatchCollects: userId, kind,
 * id), feast and drink orders (dispatchOrders, types "5" and "7"); the feast web page.
 */
class DispatchDinner {
    static final String P = "/dispatch/";

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "feast/public/getFeastIndex", r -> {
            JsonObject index = new JsonObject();
            index.add("bannerList", banners(d, "1", null));
            index.add("imagesList", array(d.rows("dispatchDinnerImages", row -> true)));
            index.add("message", array(d.rows("dispatchDinnerNotices", row -> true)));
            List<JsonObject> chefs = d.rows("dispatchChefs", row -> "1".equals(Data.str(row, "chefStatue")));
            chefs.sort(Comparator.comparingDouble(row -> num(row, "chefSort")));
            JsonArray chefList = new JsonArray();
            chefs.stream().limit(5).forEach(chef -> chefList.add(chef(d, chef)));
            index.add("chefList", chefList);
            return index;
        });
        s.route(P + "cookbook/cookbook/public/getBanner", r -> banners(d, r.param("bannerAddress"), null));
        s.route(P + "feast/public/getFeastTopList", r -> page(feasts(d, row -> eq(row, "sfType", r.param("type")),
                Comparator.comparingDouble(row -> -num(row, "sfSalesVolume"))), r));
        s.route(P + "cookbook/cookbook/public/getAllCookbook", r -> {
            String sort = r.param("sortType");
            Comparator<JsonObject> order = "1".equals(sort) || "2".equals(sort) ? Comparator.comparingDouble(row -> num(row, "sfSellingPrice"))
                    : "3".equals(sort) || "4".equals(sort) ? Comparator.comparingDouble(row -> num(row, "sfSalesVolume"))
                    : Comparator.comparingDouble(row -> num(row, "sfSort"));
            return page(feasts(d, row -> eq(row, "sfType", r.param("cbType")), "2".equals(sort) || "3".equals(sort) ? order.reversed() : order), r);
        });
        s.route(P + "feast/public/getFeastList", r -> {
            String price = r.param("price");
            Comparator<JsonObject> order = "1".equals(price) ? Comparator.comparingDouble(row -> -num(row, "sfSellingPrice"))
                    : "2".equals(price) ? Comparator.comparingDouble(row -> num(row, "sfSellingPrice"))
                    : "1".equals(r.param("salesVolume")) ? Comparator.comparingDouble(row -> -num(row, "sfSalesVolume"))
                    : Comparator.comparingDouble(row -> num(row, "sfSort"));
            return page(feasts(d, row -> eq(row, "sfType", r.param("type")) && named(row, "sfName", r.param("feastName")), order), r);
        });
        s.route(P + "feast/public/feastIndexSearch", r -> page(feasts(d, row -> named(row, "sfName", r.param("feastName")),
                Comparator.comparingDouble(row -> num(row, "sfSort"))), r));
        s.route(P + "feast/public/getChefList", r -> {
            String userId = s.data().userOf("dispatch", r.header("token"));
            List<JsonObject> chefs = d.rows("dispatchChefs", row -> "1".equals(Data.str(row, "chefStatue")));
            chefs.sort(Comparator.comparingDouble(row -> num(row, "chefSort")));
            chefs.replaceAll(chef -> {
                JsonObject bean = chef(d, chef);
                bean.addProperty("ifCollec", collected(d, userId, "chef", Data.str(chef, "chefId")));
                return bean;
            });
            return page(chefs, r);
        });
        s.route(P + "feast/public/getChefDetils", r -> {
            String chefId = r.param("chefId");
            JsonObject chef = d.find("dispatchChefs", "chefId", chefId);
            JsonObject bean = new JsonObject();
            if (chef != null) {
                bean.add("chef", chef(d, chef));
                bean.addProperty("ifCollec", collected(d, s.data().userOf("dispatch", r.header("token")), "chef", chefId));
                for (String key : new String[]{"serverId", "serverName", "serverPhone", "serverHeadimage"}) {
                    bean.add(key, chef.get(key));
                }
            }
            return bean;
        });
        s.route(P + "feast/public/getChefDetilsFeast", r -> page(feasts(d, row -> eq(row, "chefId", r.param("chefId"))
                && eq(row, "sfType", r.param("type")), Comparator.comparingDouble(row -> num(row, "sfSort"))), r));
        s.route(P + "feast/private/collectChef", r -> toggle(d, user(s, r), "chef", found(d, "dispatchChefs", "chefId", r.param("chefId"), "厨师不存在")));
        s.route(P + "feast/private/collectFeast", r -> toggle(d, user(s, r), "feast", found(d, "dispatchFeasts", "sfId", r.param("sfId"), "宴席不存在")));
        s.route(P + "revision/index/public/feastProductDetils", r -> {
            JsonObject feast = feast(d, d.find("dispatchFeasts", "sfId", found(d, "dispatchFeasts", "sfId", r.param("sfId"), "宴席不存在")));
            JsonObject chef = d.find("dispatchChefs", "chefId", Data.str(feast, "chefId"));
            for (String key : new String[]{"serverId", "serverName", "serverHeadimage"}) {
                feast.add(key, chef.get(key));
            }
            JsonObject bean = new JsonObject();
            bean.add("feast", feast);
            bean.add("listFeast", array(feasts(d, row -> eq(row, "sfType", Data.str(feast, "sfType")) && !eq(row, "sfId", Data.str(feast, "sfId")),
                    Comparator.comparingDouble(row -> -num(row, "sfSalesVolume"))).stream().limit(4).toList()));
            bean.addProperty("ifCollec", collected(d, s.data().userOf("dispatch", r.header("token")), "feast", Data.str(feast, "sfId")));
            return bean;
        });
        s.route(P + "pay/buy/private/buyFeastCreateOrder", r -> {
            String userId = user(s, r);
            JsonObject feast = feast(d, d.find("dispatchFeasts", "sfId", found(d, "dispatchFeasts", "sfId", r.param("sfId"), "宴席不存在")));
            int amount = r.intParam("amount", 0);
            if (amount < 5) {
                throw new ApiError("不能低于最低数量5");
            }
            JsonObject order = order(d, userId, "5", num(feast, "sfSellingPrice") * amount, address(d, userId, r.param("addressId")), r);
            order.addProperty("deliveryTime", r.required("deliveryTime", "用餐时间不能为空"));
            boolean instalment = "2".equals(r.param("ifInstallment"));
            order.addProperty("ifInstallment", instalment ? "2" : "1");
            order.addProperty("onePayPrice", money(num(order, "orderPrice") * (instalment ? num(feast, "ratio") : 1)));
            order.add("installment", order.get("onePayPrice"));
            order.addProperty("merchantName", Data.str(feast, "chefName"));
            order.addProperty("merchantLogo", Data.str(feast, "chefHeadImage"));
            item(order, Data.str(feast, "sfId"), Data.str(feast, "sfName"), Data.str(feast, "sfThumbnail"), Data.str(feast, "sfSellingPrice"), amount, "桌");
            return insert(d, order);
        });
        s.route(P + "cookbook/productDrinks/public/getAllProductType", r -> {
            List<JsonObject> types = d.rows("dispatchDrinkTypes", row -> eq(row, "typeKind", r.param("typeKind")));
            JsonObject bean = new JsonObject();
            bean.add("typeList", array(types));
            bean.add("drinksList", array(drinks(d, row -> types.stream().anyMatch(type -> eq(row, "typeId", Data.str(type, "typeId"))))));
            return bean;
        });
        s.route(P + "cookbook/productDrinks/public/getDrinksListByType", r -> page(drinks(d, row -> eq(row, "typeId", r.param("typeId"))), r));
        s.route(P + "cookbook/productDrinks/public/getProductListByType", r -> page(drinks(d, row -> eq(row, "typeId", r.param("typeId"))), r));
        s.route(P + "cookbook/productDrinks/public/productOrDriksDetils", r -> {
            JsonObject bean = new JsonObject();
            bean.add("productDrinksDetils", d.find("dispatchDrinks", "cbpdId", found(d, "dispatchDrinks", "cbpdId", r.param("productId"), "商品不存在")));
            return bean;
        });
        s.route(P + "pay/buy/private/cookbookProductDrinksBy", r -> drinkOrder(s, r, r.param("productDrinksId")));
        s.route(P + "pay/buy/private/cookbookBuy", r -> drinkOrder(s, r, r.param("cookbookId")));
        s.route(P + "shusongzheAppHtml/feastDetail", r -> {
            JsonObject feast = d.find("dispatchFeasts", "sfId", r.param("sfId"));
            return feast == null ? new Server.Html("宴席详情", "<p>宴席不存在</p>") : new Server.Html(Data.str(feast, "sfName"),
                    "<p>¥" + Data.str(feast, "sfSellingPrice") + "/桌 已售" + Data.str(feast, "sfSalesVolume") + "</p><p>" + Data.str(feast, "sfIntroduce") + "</p>");
        });
    }

    /** One order of drinks or dishes: each id in the comma-separated list is one piece (times number). */
    private static Object drinkOrder(Server s, Request r, String ids) {
        Data d = s.data();
        String userId = user(s, r);
        if (ids == null || ids.isEmpty()) {
            throw new ApiError("请选择商品");
        }
        int number = Math.max(1, r.intParam("number", 1));
        JsonObject order = order(d, userId, "7", 0, address(d, userId, r.param("addressId")), r);
        Map<String, Integer> pieces = new LinkedHashMap<>();
        for (String id : ids.split(",")) {
            pieces.merge(found(d, "dispatchDrinks", "cbpdId", id.trim(), "商品不存在"), number, Integer::sum);
        }
        double total = 0;
        for (Map.Entry<String, Integer> piece : pieces.entrySet()) {
            JsonObject drink = d.find("dispatchDrinks", "cbpdId", piece.getKey());
            total += num(drink, "cbpdPrice") * piece.getValue();
            item(order, piece.getKey(), Data.str(drink, "cbpdName"), Data.str(drink, "cbpdThumbnail"), Data.str(drink, "cbpdPrice"), piece.getValue(), Data.str(drink, "cbpdUnit"));
        }
        order.addProperty("orderPrice", money(total));
        order.addProperty("merchantName", "自营饭堂");
        return insert(d, order);
    }

    /** The signed-in user of the request, or 请先登录. */
    static String user(Server s, Request r) {
        String userId = s.data().userOf("dispatch", r.header("token"));
        if (userId == null) {
            throw new ApiError("请先登录");
        }
        return userId;
    }

    /** The id when the table holds it, else an ApiError with the message. */
    static String found(Data d, String table, String key, String id, String msg) {
        if (d.find(table, key, id) == null) {
            throw new ApiError(msg);
        }
        return id;
    }

    static boolean eq(JsonObject row, String key, String value) {
        return value == null || value.isEmpty() || value.equals(Data.str(row, key));
    }

    static boolean named(JsonObject row, String key, String part) {
        return part == null || part.trim().isEmpty() || String.valueOf(Data.str(row, key)).contains(part.trim());
    }

    static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(Data.str(row, key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** A BaseMapToListBean of the rows: the page pageNum/pageSize asks for and the total. */
    static JsonObject page(List<JsonObject> rows, Request r) {
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.add("records", array(Data.page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        return page;
    }

    static JsonArray banners(Data d, String address, String bazaarId) {
        List<JsonObject> rows = d.rows("dispatchBanners", row -> address != null && address.equals(Data.str(row, "bannerAddress"))
                && (bazaarId == null || bazaarId.equals(Data.str(row, "bazaarId"))));
        rows.sort(Comparator.comparingDouble(row -> num(row, "indexSubscript")));
        return array(rows);
    }

    static String collected(Data d, String userId, String kind, String id) {
        return userId != null && !d.rows("dispatchCollects", row -> userId.equals(Data.str(row, "userId"))
                && kind.equals(Data.str(row, "kind")) && id.equals(Data.str(row, "id"))).isEmpty() ? "1" : "0";
    }

    /** Favourites id of the kind for the user, or takes it away again; answers the new state ("1" kept). */
    static synchronized String toggle(Data d, String userId, String kind, String id) {
        List<JsonObject> rows = d.rows("dispatchCollects", row -> userId.equals(Data.str(row, "userId"))
                && kind.equals(Data.str(row, "kind")) && id.equals(Data.str(row, "id")));
        if (rows.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("kind", kind);
            row.addProperty("id", id);
            d.insert("dispatchCollects", row);
            return "1";
        }
        d.table("dispatchCollects").remove(rows.get(0));
        return "0";
    }

    private static JsonObject chef(Data d, JsonObject chef) {
        JsonObject bean = chef.deepCopy();
        List<JsonObject> feasts = d.rows("dispatchFeasts", row -> eq(row, "chefId", Data.str(chef, "chefId")));
        bean.addProperty("chefFeastCount", String.valueOf(feasts.size()));
        bean.addProperty("chefHongFeastCount", String.valueOf(feasts.stream().filter(row -> "1".equals(Data.str(row, "sfType"))).count()));
        bean.addProperty("chefBaiFeastCount", String.valueOf(feasts.stream().filter(row -> "2".equals(Data.str(row, "sfType"))).count()));
        bean.addProperty("chefSalesVolume", String.valueOf((long) feasts.stream().mapToDouble(row -> num(row, "sfSalesVolume")).sum()));
        return bean;
    }

    private static JsonObject feast(Data d, JsonObject row) {
        JsonObject bean = row.deepCopy();
        JsonObject chef = d.find("dispatchChefs", "chefId", Data.str(row, "chefId"));
        bean.add("chefName", chef.get("chefName"));
        bean.add("chefHeadImage", chef.get("chefHeadImage"));
        return bean;
    }

    private static List<JsonObject> feasts(Data d, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> rows = d.rows("dispatchFeasts", filter);
        rows.sort(order);
        rows.replaceAll(row -> feast(d, row));
        return rows;
    }

    private static List<JsonObject> drinks(Data d, Predicate<JsonObject> filter) {
        List<JsonObject> rows = d.rows("dispatchDrinks", filter);
        rows.sort(Comparator.comparingDouble(row -> num(row, "cbpdOrder")));
        return rows;
    }

    /** The user's address with that id, or 未选择收货地址. */
    static JsonObject address(Data d, String userId, String addressId) {
        List<JsonObject> rows = d.rows("dispatchAddresses", row -> userId.equals(Data.str(row, "userId"))
                && addressId != null && addressId.equals(Data.str(row, "id")) && !"1".equals(Data.str(row, "delState")));
        if (rows.isEmpty()) {
            throw new ApiError("未选择收货地址");
        }
        return rows.get(0);
    }

    /** A new unpaid order of the user (orderStatue 1) in dispatchOrders' shape, delivered to the address when one is given. */
    static JsonObject order(Data d, String userId, String type, double price, JsonObject address, Request r) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + d.nextId("dispatchOrders", "orderId"));
        order.addProperty("orderId", d.nextId("dispatchOrders", "orderId"));
        order.addProperty("orderType", type);
        order.addProperty("orderStatue", 1);
        order.addProperty("userId", userId);
        order.addProperty("orderPrice", money(price));
        order.addProperty("orderMessgae", r.param("orderMessgae") == null ? "" : r.param("orderMessgae"));
        order.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        if (address != null) {
            order.add("receiverName", address.get("name"));
            order.add("receiverPhone", address.get("phone"));
            order.addProperty("receiverAddress", Data.str(address, "area") + " " + Data.str(address, "addr"));
            order.add("address", order.get("receiverAddress"));
        }
        order.add("orderItems", new JsonArray());
        return order;
    }

    static void item(JsonObject order, String productId, String name, String thumbnail, String price, int amount, String unit) {
        JsonObject item = new JsonObject();
        item.add("orderNumber", order.get("orderNumber"));
        item.addProperty("productId", productId);
        item.addProperty("productName", name);
        item.addProperty("productThumbnail", thumbnail);
        item.addProperty("productPrice", price);
        item.addProperty("productAmount", amount);
        item.addProperty("productUnit", unit);
        item.addProperty("productCountPrice", money(Double.parseDouble(price) * amount));
        order.getAsJsonArray("orderItems").add(item);
        int count = 0;
        for (var each : order.getAsJsonArray("orderItems")) {
            count += each.getAsJsonObject().get("productAmount").getAsInt();
        }
        order.addProperty("orderProductCount", String.valueOf(count));
    }

    /** Keeps the order; answers the OrderBean. */
    static JsonObject insert(Data d, JsonObject order) {
        d.insert("dispatchOrders", order);
        JsonObject bean = new JsonObject();
        bean.add("orderNumber", order.get("orderNumber"));
        return bean;
    }
}
