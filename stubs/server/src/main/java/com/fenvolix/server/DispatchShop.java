package com.fenvolix.server;

import static com.fenvolix.server.DispatchDinner.P;
import static com.fenvolix.server.DispatchDinner.array;
import static com.fenvolix.server.DispatchDinner.money;
import static com.fenvolix.server.DispatchDinner.num;
import static com.fenvolix.server.DispatchDinner.page;
import static com.fenvolix.server.DispatchDinner.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * dispatch's home tab and shopping: index content (dispatchIndexItems: kind banner/image/word),
 * pop-ups (dispatchPopUps), merchant types, merchants (dispatchMerchants, keyed by the merchant's
 * userId), goods (dispatchProducts; ifAffluence "1" = poverty-alleviation pool, productStatue "1" =
 * on sale), reviews (dispatchComments), the cart (dispatchCart; carType "3" rows are supply goods of
 * dispatchSupplyProducts), coupons (dispatchCoupons of a user, dispatchCouponKinds to hand out),
 * pickup points (dispatchPickupPoints) and goods orders (dispatchOrders, type "4", unpaid = 1).
 */
class DispatchShop {

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "revision/index/public/getIndexImage", r -> {
            JsonObject bean = new JsonObject();
            bean.add("indexBannerList", index(d, "banner"));
            bean.add("indexImageList", index(d, "image"));
            bean.add("indexWordageList", index(d, "word"));
            return bean;
        });
        s.route(P + "index/merchant/public/indexProductList", r -> {
            List<JsonObject> rows = goods(d, row -> inPrice(row, r.param("lowPrice"), r.param("heightPrice")));
            sort(rows, r.param("sortType"));
            return page(rows, r);
        });
        s.route(P + "my/coupon/public/getIndexPopUp", r -> {
            boolean taken = !taken(d, d.userOf("dispatch", r.header("token"))).isEmpty();
            JsonObject bean = new JsonObject();
            bean.add("popUp", array(d.rows("dispatchPopUps", row -> !(taken && "1".equals(Data.str(row, "popUpType"))))));
            return bean;
        });
        s.route(P + "my/coupon/private/addScekillCoupon", r -> {
            String userId = user(s, r);
            synchronized (d) {
                if (!taken(d, userId).isEmpty()) {
                    throw new ApiError("您已领取过该优惠券");
                }
                for (JsonObject kind : d.rows("dispatchCouponKinds", row -> true)) {
                    JsonObject coupon = kind.deepCopy();
                    coupon.addProperty("dcuId", d.nextId("dispatchCoupons", "dcuId"));
                    coupon.addProperty("userId", userId);
                    coupon.addProperty("dcuStatue", "1");
                    coupon.addProperty("getCouponTime", LocalDate.now().toString());
                    d.insert("dispatchCoupons", coupon);
                }
            }
            return new Server.Message("领取成功", null);
        });
        s.route(P + "index/merchant/public/getAllMerchantType", r -> d.rows("dispatchMerchantTypes", row -> true));
        s.route(P + "index/merchant/public/getAllMerchantByType", r -> {
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject m : d.rows("dispatchMerchants", row -> String.valueOf(r.param("typeId")).equals(Data.str(row, "typeId")))) {
                shops.add(shop(d, m));
            }
            if ("2".equals(r.param("sort"))) {
                shops.sort(Comparator.comparingDouble((JsonObject row) -> num(row, "productOrderCount")).reversed());
            } else if ("3".equals(r.param("sort"))) {
                shops.sort(Comparator.comparingDouble((JsonObject row) -> num(row, "merchantScore")).reversed());
            }
            return page(shops, r);
        });
        s.route(P + "index/merchant/public/getIndexRecommendMerchant", r -> {
            List<JsonObject> shops = new ArrayList<>();
            d.rows("dispatchMerchants", row -> true).forEach(m -> shops.add(shop(d, m)));
            shops.sort(Comparator.comparingDouble((JsonObject row) -> num(row, "merchantScore")).reversed());
            return page(shops, r);
        });
        s.route(P + "index/merchant/public/searchIndexProduct", r -> search(d, r.param("searchKey"), false));
        s.route(P + "index/merchant/public/searchPoolProduct", r -> search(d, r.param("searchKey"), true));
        s.route(P + "index/merchant/public/merchantDesc", r -> {
            JsonObject m = d.find("dispatchMerchants", "userId", r.param("userId"));
            if (m == null) {
                throw new ApiError("商家不存在");
            }
            JsonObject bean = shop(d, m);
            bean.add("merchantPhoto", m.get("merchantPhoto"));
            bean.add("merchantIntroduce", m.get("merchantIntroduce"));
            bean.add("productList", array(goods(d, row -> Data.str(m, "userId").equals(Data.str(row, "userId")))));
            return bean;
        });
        s.route(P + "index/merchant/public/productDesc", r -> {
            JsonObject product = product(d, r.param("productId"));
            JsonObject bean = good(d, product);
            JsonObject m = d.find("dispatchMerchants", "userId", Data.str(product, "userId"));
            for (String key : new String[]{"productImages", "userId", "ifAffluence"}) {
                bean.add(key, product.get(key));
            }
            for (String key : new String[]{"province", "city", "county", "address"}) {
                bean.add(key, m.get(key));
            }
            bean.addProperty("evaluateAverage", String.valueOf(bean.get("evaluateAverage").getAsDouble()));
            bean.addProperty("evaluateCountNumber", comments(d, Data.str(product, "productId")).size());
            return bean;
        });
        s.route(P + "revision/index/public/getProductBuyRecord", r -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject order : d.rows("dispatchOrders", row -> num(row, "orderStatue") > 1)) {
                for (var item : order.getAsJsonArray("orderItems")) {
                    if (String.valueOf(r.param("productId")).equals(Data.str(item.getAsJsonObject(), "productId"))) {
                        JsonObject buyer = d.find("dispatchUsers", "userId", Data.str(order, "userId"));
                        JsonObject record = new JsonObject();
                        record.add("buyCount", item.getAsJsonObject().get("productAmount"));
                        record.addProperty("buyUserName", buyer == null ? "" : Data.str(buyer, "nikeName"));
                        record.addProperty("buyUserHeadImage", buyer == null ? "" : Data.str(buyer, "headImage"));
                        record.add("buyDate", order.get("createDate"));
                        records.add(record);
                    }
                }
            }
            return page(records, r);
        });
        s.route(P + "cookbook/productDrinks/public/productPingJiaList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments(d, r.param("productId"))) {
                JsonObject bean = c.deepCopy();
                JsonObject u = d.find("dispatchUsers", "userId", Data.str(c, "userId"));
                bean.addProperty("nikeName", u == null ? "" : Data.str(u, "nikeName"));
                bean.addProperty("headImage", u == null ? "" : Data.str(u, "headImage"));
                rows.add(bean);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed());
            return page(rows, r);
        });
        s.route(P + "pay/shoppingCar/private/addCar", r -> {
            String userId = user(s, r);
            String productId = Data.str(product(d, r.param("productId")), "productId");
            int number = count(r.param("number"));
            synchronized (d) {
                List<JsonObject> rows = d.rows("dispatchCart", row -> userId.equals(Data.str(row, "userId"))
                        && productId.equals(Data.str(row, "productId")) && String.valueOf(r.param("carType")).equals(Data.str(row, "carType")));
                if (rows.isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("carId", d.nextId("dispatchCart", "carId"));
                    row.addProperty("userId", userId);
                    row.addProperty("productId", productId);
                    row.addProperty("carType", r.param("carType"));
                    row.addProperty("productNumber", String.valueOf(number));
                    d.insert("dispatchCart", row);
                } else {
                    rows.get(0).addProperty("productNumber", String.valueOf(count(Data.str(rows.get(0), "productNumber")) + number));
                }
            }
            return new Server.Message("加入成功", null);
        });
        s.route(P + "pay/shoppingCar/private/getCarList", r -> {
            String userId = user(s, r);
            List<JsonObject> items = new ArrayList<>();
            d.rows("dispatchCart", row -> userId.equals(Data.str(row, "userId"))).forEach(row -> items.add(cartItem(d, row)));
            return items;
        });
        s.route(P + "pay/shoppingCar/private/updateCar", r -> {
            cart(d, user(s, r), r.param("carId")).get(0).addProperty("productNumber", String.valueOf(count(r.param("number"))));
            return new Server.Message("修改成功", null);
        });
        s.route(P + "pay/shoppingCar/private/deleteCar", r -> {
            for (JsonObject row : cart(d, user(s, r), r.param("carId"))) {
                d.remove("dispatchCart", "carId", Data.str(row, "carId"));
            }
            return new Server.Message("删除成功", null);
        });
        s.route(P + "pay/buy/private/getDiscountCouponByUserId", r -> {
            String userId = user(s, r);
            String today = LocalDate.now().toString();
            String type = r.param("dcType");
            // QuanActivity (my coupons) sends no type: every coupon of the user, "3" once expired unused
            List<JsonObject> rows = d.rows("dispatchCoupons", row -> userId.equals(Data.str(row, "userId")) && ("".equals(type)
                    || "1".equals(Data.str(row, "dcuStatue")) && String.valueOf(type).equals(Data.str(row, "dcType")) && today.compareTo(Data.str(row, "endTime")) <= 0));
            rows.replaceAll(row -> {
                JsonObject bean = row.deepCopy();
                if ("1".equals(Data.str(row, "dcuStatue")) && today.compareTo(Data.str(row, "endTime")) > 0) {
                    bean.addProperty("dcuStatue", "3");
                }
                return bean;
            });
            return rows;
        });
        s.route(P + "pay/buy/private/selectTakegoodsAddressAll", r -> d.rows("dispatchPickupPoints", row -> true));
        s.route(P + "pay/buy/private/buyOrdinaryProduct", r -> {
            String userId = user(s, r);
            JsonObject product = product(d, r.param("productId"));
            JsonObject order = DispatchDinner.order(d, userId, "4", 0, null, r);
            item(d, order, product, count(r.param("number")));
            return settle(d, order, r.param("dcuId"));
        });
        s.route(P + "pay/buy/private/carBuySelectTakeAddress", r -> {
            String userId = user(s, r);
            List<JsonObject> rows = cart(d, userId, r.param("carIds"));
            JsonObject order = DispatchDinner.order(d, userId, "4", 0, null, r);
            for (JsonObject row : rows) {
                if ("3".equals(Data.str(row, "carType"))) {
                    JsonObject store = d.find("dispatchPickupPoints", "storeId", r.param("storeId"));
                    if (store == null) {
                        throw new ApiError("请选择自提点");
                    }
                    order.add("storeId", store.get("storeId"));
                    order.addProperty("receiverName", r.required("receiverName", "收货人电话或姓名不能为空"));
                    order.addProperty("receiverPhone", r.required("receiverPhone", "收货人电话或姓名不能为空"));
                }
                JsonObject good = cartItem(d, row);
                DispatchDinner.item(order, Data.str(row, "productId"), Data.str(good, "productName"), Data.str(good, "productThumbnail"),
                        Data.str(good, "productPrice"), count(Data.str(row, "productNumber")), Data.str(good, "productUnit"));
            }
            JsonObject bean = settle(d, order, r.param("dcuId"));
            rows.forEach(row -> d.remove("dispatchCart", "carId", Data.str(row, "carId")));
            return bean;
        });
    }

    private static JsonArray index(Data d, String kind) {
        List<JsonObject> rows = d.rows("dispatchIndexItems", row -> kind.equals(Data.str(row, "kind")));
        rows.sort(Comparator.comparingDouble(row -> num(row, "indexSubscript")));
        return array(rows);
    }

    /** The user's coupons from the hand-out kinds (the new-user pop-up's coupons). */
    private static List<JsonObject> taken(Data d, String userId) {
        return d.rows("dispatchCoupons", row -> userId != null && userId.equals(Data.str(row, "userId"))
                && d.find("dispatchCouponKinds", "dcId", Data.str(row, "dcId")) != null);
    }

    static JsonObject product(Data d, String productId) {
        JsonObject product = d.find("dispatchProducts", "productId", productId);
        if (product == null || !"1".equals(Data.str(product, "productStatue"))) {
            throw new ApiError("商品不存在或已下架");
        }
        return product;
    }

    /** GoodsBean rows of the goods on sale that pass the filter. */
    static List<JsonObject> goods(Data d, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        d.rows("dispatchProducts", row -> "1".equals(Data.str(row, "productStatue")) && filter.test(row)).forEach(row -> rows.add(good(d, row)));
        return rows;
    }

    private static JsonObject good(Data d, JsonObject product) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"productId", "productName", "productThumbnail", "productNewPrice", "productOldPrice", "productStatue", "buyCount"}) {
            bean.add(key, product.get(key));
        }
        JsonObject m = d.find("dispatchMerchants", "userId", Data.str(product, "userId"));
        bean.add("merchantName", m.get("merchantName"));
        bean.add("merchantLogo", m.get("merchantLogo"));
        List<JsonObject> comments = comments(d, Data.str(product, "productId"));
        double sum = comments.stream().mapToDouble(c -> num(c, "evaluateFenshu")).sum();
        bean.addProperty("evaluateAverage", comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0);
        return bean;
    }

    private static List<JsonObject> comments(Data d, String productId) {
        return d.rows("dispatchComments", row -> String.valueOf(productId).equals(Data.str(row, "productId")));
    }

    static boolean inPrice(JsonObject product, String low, String high) {
        double price = num(product, "productNewPrice");
        return (low == null || low.isEmpty() || price >= Double.parseDouble(low)) && (high == null || high.isEmpty() || price <= Double.parseDouble(high));
    }

    /** sortType: 1 best-selling first, 2 cheapest first, 3 dearest first, else as listed. */
    static void sort(List<JsonObject> rows, String sortType) {
        if ("1".equals(sortType)) {
            rows.sort(Comparator.comparingDouble((JsonObject row) -> num(row, "buyCount")).reversed());
        } else if ("2".equals(sortType)) {
            rows.sort(Comparator.comparingDouble(row -> num(row, "productNewPrice")));
        } else if ("3".equals(sortType)) {
            rows.sort(Comparator.comparingDouble((JsonObject row) -> num(row, "productNewPrice")).reversed());
        }
    }

    /** ShopListBean of a merchant: its orders are the sales of its goods. */
    static JsonObject shop(Data d, JsonObject m) {
        JsonObject bean = new JsonObject();
        bean.add("merchantId", m.get("userId"));
        for (String key : new String[]{"merchantName", "merchantLogo", "merchantScore", "address"}) {
            bean.add(key, m.get(key));
        }
        bean.addProperty("productOrderCount", (int) d.rows("dispatchProducts", row -> Data.str(m, "userId").equals(Data.str(row, "userId")))
                .stream().mapToDouble(row -> num(row, "buyCount")).sum());
        return bean;
    }

    /** Shops (searchType 1) and goods (2) whose name holds the key; the pool holds poverty-alleviation goods and their shops. */
    private static JsonObject search(Data d, String key, boolean pool) {
        String k = key == null ? "" : key.trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : d.rows("dispatchMerchants", row -> Data.str(row, "merchantName").contains(k))) {
            if (pool && goods(d, row -> Data.str(m, "userId").equals(Data.str(row, "userId")) && "1".equals(Data.str(row, "ifAffluence"))).isEmpty()) {
                continue;
            }
            JsonObject shop = shop(d, m);
            found.add(result(1, Data.str(m, "userId"), Data.str(m, "merchantName"), Data.str(shop, "merchantScore"), Data.str(m, "merchantLogo"), Data.str(shop, "productOrderCount")));
        }
        for (JsonObject p : goods(d, row -> Data.str(row, "productName").contains(k) && (!pool || "1".equals(Data.str(row, "ifAffluence"))))) {
            found.add(result(2, Data.str(p, "productId"), Data.str(p, "productName"), Data.str(p, "productNewPrice"), Data.str(p, "productThumbnail"), Data.str(p, "buyCount")));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("total", found.size());
        bean.add("records", array(found));
        return bean;
    }

    private static JsonObject result(int type, String id, String name, String priceOrScore, String thumbnail, String buyCount) {
        JsonObject bean = new JsonObject();
        bean.addProperty("searchType", type);
        bean.addProperty("searchId", id);
        bean.addProperty("searchName", name);
        bean.addProperty("searchPriceOrScore", priceOrScore);
        bean.addProperty("searchThumbnail", thumbnail);
        bean.addProperty("searchBuyCount", (int) Double.parseDouble(buyCount));
        return bean;
    }

    private static int count(String number) {
        try {
            int n = Integer.parseInt(number.trim());
            if (n > 0) {
                return n;
            }
        } catch (RuntimeException ignored) {
        }
        throw new ApiError("商品数量不正确");
    }

    /** The user's cart rows named in ids ("1,2,"), or 购物车商品不存在 when one is not theirs. */
    private static List<JsonObject> cart(Data d, String userId, String ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject row = d.find("dispatchCart", "carId", id.trim());
            if (row == null || !userId.equals(Data.str(row, "userId"))) {
                throw new ApiError("购物车商品不存在");
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            throw new ApiError("请选择商品");
        }
        return rows;
    }

    /** ShopCarGoodsBean of a cart row: goods, or for carType "3" a supply product (in the spec chosen). */
    private static JsonObject cartItem(Data d, JsonObject row) {
        JsonObject bean = new JsonObject();
        bean.add("carId", row.get("carId"));
        bean.add("carType", row.get("carType"));
        bean.add("productNumber", row.get("productNumber"));
        if ("3".equals(Data.str(row, "carType"))) {
            JsonObject sp = d.find("dispatchSupplyProducts", "spId", Data.str(row, "productId"));
            bean.add("productName", sp.get("spName"));
            bean.add("productThumbnail", sp.get("spThumbnail"));
            bean.add("productPrice", sp.get("salePrice"));
            bean.addProperty("productUnit", "斤");
            for (var spec : sp.getAsJsonArray("specs")) {
                if (spec.getAsJsonObject().get("specsId").getAsString().equals(Data.str(row, "specsId"))) {
                    bean.add("productPrice", spec.getAsJsonObject().get("specsSalePrice"));
                    bean.add("productUnit", spec.getAsJsonObject().get("specsName"));
                }
            }
            bean.addProperty("ifAffluence", "2");
        } else {
            JsonObject p = d.find("dispatchProducts", "productId", Data.str(row, "productId"));
            bean.add("productName", p.get("productName"));
            bean.add("productThumbnail", p.get("productThumbnail"));
            bean.add("productPrice", p.get("productNewPrice"));
            bean.add("productUnit", p.get("productUnit"));
            bean.add("ifAffluence", p.get("ifAffluence"));
        }
        return bean;
    }

    private static void item(Data d, JsonObject order, JsonObject product, int number) {
        DispatchDinner.item(order, Data.str(product, "productId"), Data.str(product, "productName"), Data.str(product, "productThumbnail"),
                Data.str(product, "productNewPrice"), number, Data.str(product, "productUnit"));
        order.add("merchantId", product.get("userId"));
        order.add("merchantName", d.find("dispatchMerchants", "userId", Data.str(product, "userId")).get("merchantName"));
    }

    /** Prices the order (less the coupon, at least 0), uses the coupon up and keeps the order. */
    static JsonObject settle(Data d, JsonObject order, String dcuId) {
        double total = 0;
        for (var item : order.getAsJsonArray("orderItems")) {
            total += num(item.getAsJsonObject(), "productCountPrice");
        }
        synchronized (d) {
            if (dcuId != null && !"0".equals(dcuId)) {
                JsonObject coupon = d.find("dispatchCoupons", "dcuId", dcuId);
                if (coupon == null || !Data.str(order, "userId").equals(Data.str(coupon, "userId")) || !"1".equals(Data.str(coupon, "dcuStatue"))) {
                    throw new ApiError("优惠券不可用");
                }
                coupon.addProperty("dcuStatue", "2");
                order.addProperty("dcuId", dcuId);
                total = Math.max(0, total - num(coupon, "dcDiscountPrice"));
            }
            order.addProperty("orderPrice", money(total));
            return DispatchDinner.insert(d, order);
        }
    }
}
