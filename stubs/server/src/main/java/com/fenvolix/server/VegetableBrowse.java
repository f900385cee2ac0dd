package com.fenvolix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * vegetableuser's browsing jobs: the home page (vegPositions, vegBanners with their pictures in
 * img/), categories (vegGoodsTypes: parentId "0" for the major ones) and goods (vegGoods), the
 * merchants' goods (vegShangjiaGoods) and their price levels (vegPriceLevels), flash sales
 * (vegSnapUps) and group buying (vegGroupBuyings), the goods pages, and adding to the trolley (vegCart).
 */
class VegetableBrowse {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Server s) {
        Data data = s.data();
        String app = "/vegetableuser/";
        s.route(app + "index/position", r -> {
            JsonObject row = data.find("vegPositions", "userId", Data.str(VegetableAccount.user(data, r), "userId"));
            return row == null ? "定位失败" : Data.str(row, "position");
        });
        s.route(app + "index/banner", r -> {
            List<JsonObject> banners = copies(data.rows("vegBanners", row -> true));
            banners.sort(Comparator.comparing(row -> row.get("sort").getAsInt()));
            banners.forEach(row -> row.addProperty("img", s.baseUrl("vegetableuser") + Data.str(row, "img")));
            return banners;
        });
        for (String name : new String[]{"banner1.png", "banner2.png"}) {
            s.route(app + "img/" + name, r -> {
                try (InputStream in = VegetableBrowse.class.getResourceAsStream("/img/" + name)) {
                    return in.readAllBytes();
                }
            });
        }
        s.route(app + "goods/types", r -> types(data, "0"));
        s.route(app + "goods/allTypes", r -> {
            List<JsonObject> menus = types(data, "0");
            for (JsonObject menu : menus) {
                JsonArray subtypes = new JsonArray();
                for (JsonObject subtype : types(data, Data.str(menu, "typeId"))) {
                    JsonArray goods = new JsonArray();
                    goods(data, Data.str(subtype, "typeId")).forEach(goods::add);
                    subtype.add("goodsList", goods);
                    subtypes.add(subtype);
                }
                menu.add("subtype", subtypes);
            }
            return menus;
        });
        s.route(app + "goods/byType", r -> page(goods(data, r.required("typeId", "请选择分类")), r));
        s.route(app + "goods/search", r -> {
            String keyword = r.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : data.rows("vegGoods", row -> keyword != null && Data.str(row, "goodsName").contains(keyword.trim()))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("goodsId", Data.str(row, "goodsId"));
                bean.addProperty("name", Data.str(row, "goodsName"));
                bean.addProperty("thumbnail", Data.str(row, "thumbnail"));
                found.add(bean);
            }
            return page(found, r);
        });
        s.route(app + "goods/suppliers", r -> {
            String goodsId = r.required("goodsId", "请选择商品");
            List<JsonObject> offers = new ArrayList<>();
            data.rows("vegShangjiaGoods", row -> goodsId.equals(Data.str(row, "goodsId"))).forEach(row -> offers.add(offer(data, row)));
            offers.sort(Comparator.comparing(row -> new BigDecimal(Data.str(row, "price"))));
            JsonObject bean = new JsonObject();
            bean.add("goodsShangjias", array(Data.page(offers, r.intParam("offset", 0) / 10 + 1, 10)));
            bean.add("minGoods", offers.isEmpty() ? null : offers.get(0));
            bean.add("recommendGoods", offers.stream().max(Comparator.comparing(row -> Double.parseDouble(Data.str(row, "feedbackRate").replace("%", "")))).orElse(null));
            return bean;
        });
        s.route(app + "goods/property", r -> levels(data, Data.str(VegetableListing.shangjiaGoods(data, r.param("shangjiaGoodsId")), "shangjiaGoodsId")));
        s.route(app + "goods/newestOffer", r -> {
            List<JsonObject> offers = new ArrayList<>();
            data.rows("vegShangjiaGoods", row -> true).forEach(row -> offers.add(offer(data, row)));
            offers.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "updateTime")).reversed());
            return page(offers, r);
        });
        s.route(app + "snapUp/index", r -> snapUps(data, sales -> sales.subList(0, Math.min(3, sales.size()))));
        s.route(app + "snapUp/list", r -> snapUps(data, sales -> page(sales, r)));
        s.route(app + "groupBuying/index", r -> {
            List<JsonObject> groups = clusters(data);
            return groups.subList(0, Math.min(4, groups.size()));
        });
        s.route(app + "groupBuying/list", r -> page(clusters(data), r));
        s.route(app + "shopCar/add", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            JsonObject offer = VegetableListing.shangjiaGoods(data, r.param("shangjiaGoodsId"));
            JsonObject level = data.find("vegPriceLevels", "propertyId", r.param("priceLevelId"));
            if (level == null || !Data.str(offer, "shangjiaGoodsId").equals(Data.str(level, "shangjiaGoodsId"))) {
                throw new ApiError("请选择规格");
            }
            int num = r.intParam("num", 0);
            if (num < 1) {
                throw new ApiError("数量至少为1");
            }
            List<JsonObject> same = data.rows("vegCart", row -> userId.equals(Data.str(row, "userId"))
                    && Data.str(level, "propertyId").equals(Data.str(row, "priceLevelId")));
            if (!same.isEmpty()) {
                same.get(0).addProperty("num", String.valueOf(Integer.parseInt(Data.str(same.get(0), "num")) + num));
                return Data.str(same.get(0), "carId");
            }
            JsonObject row = new JsonObject();
            row.addProperty("carId", data.nextId("vegCart", "carId"));
            row.addProperty("userId", userId);
            for (String key : new String[]{"goodsId", "shangjiaGoodsId", "goodsName", "unit", "thumbnail", "supplierName"}) {
                row.addProperty(key, Data.str(offer, key));
            }
            row.addProperty("supplierId", Data.str(offer, "shangjiaId"));
            row.addProperty("propertyName", Data.str(level, "name"));
            row.addProperty("priceLevelId", Data.str(level, "propertyId"));
            row.addProperty("price", Data.str(level, "price"));
            row.addProperty("num", String.valueOf(num));
            row.addProperty("type", r.param("type"));
            data.insert("vegCart", row);
            return Data.str(row, "carId");
        });
        s.route(app + "web/panicBuying", r -> {
            JsonObject sale = find(sales(data), "panicBuyingId", r.param("panicBuyingId"));
            return sale == null ? missing() : page(sale, Data.str(sale, "propertyName"), "<p>抢购价 ￥" + Data.str(sale, "price") + "/" + Data.str(sale, "unit") + "　原价 ￥"
                    + Data.str(sale, "originalPrice") + "</p><p>已抢" + Data.str(sale, "stock") + "/" + Data.str(sale, "number") + Data.str(sale, "unit") + "</p>");
        });
        s.route(app + "web/cluster", r -> {
            JsonObject group = find(clusters(data), "groupBuyingId", r.param("groupBuyingId"));
            return group == null ? missing() : page(group, Data.str(group, "propertyName"), "<p>拼团价 ￥" + Data.str(group, "price") + "/" + Data.str(group, "unit")
                    + "</p><p>已有" + Data.str(group, "stock") + "人拼团成功</p>");
        });
        s.route(app + "web/latestPrice", r -> {
            JsonObject row = data.find("vegShangjiaGoods", "shangjiaGoodsId", r.param("shangjiaGoodsId"));
            if (row == null) {
                return missing();
            }
            StringBuilder body = new StringBuilder("<ul>");
            for (JsonObject level : levels(data, Data.str(row, "shangjiaGoodsId"))) {
                body.append("<li>").append(Data.str(level, "name")).append(" ￥").append(Data.str(level, "price")).append("/").append(Data.str(row, "unit")).append("</li>");
            }
            return page(offer(data, row), "", body.append("</ul><button onclick=\"android.chooseAttribute('")
                    .append(Data.str(row, "shangjiaGoodsId")).append("')\">选择规格</button>").toString());
        });
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static List<JsonObject> copies(List<JsonObject> rows) {
        List<JsonObject> copies = new ArrayList<>();
        rows.forEach(row -> copies.add(row.deepCopy()));
        return copies;
    }

    /** The rows of the offset and limit the request asks for. */
    private static <T> List<T> page(List<T> rows, Request r) {
        int limit = Math.max(1, r.intParam("limit", 10));
        return Data.page(rows, r.intParam("offset", 0) / limit + 1, limit);
    }

    private static List<JsonObject> types(Data data, String parentId) {
        return copies(data.rows("vegGoodsTypes", row -> parentId.equals(Data.str(row, "parentId"))));
    }

    /** The goods of a category or of its subtypes, each with the lowest price it is offered at. */
    private static List<JsonObject> goods(Data data, String typeId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject row : data.rows("vegGoods", row -> {
            JsonObject type = data.find("vegGoodsTypes", "typeId", Data.str(row, "typeId"));
            return typeId.equals(Data.str(row, "typeId")) || type != null && typeId.equals(Data.str(type, "parentId"));
        })) {
            JsonObject bean = row.deepCopy();
            bean.addProperty("goodId", Data.str(row, "goodsId"));
            data.rows("vegShangjiaGoods", o -> Data.str(row, "goodsId").equals(Data.str(o, "goodsId"))).stream()
                    .map(o -> new BigDecimal(Data.str(offer(data, o), "price"))).min(BigDecimal::compareTo)
                    .ifPresent(price -> bean.addProperty("price", price.toPlainString()));
            goods.add(bean);
        }
        return goods;
    }

    private static List<JsonObject> levels(Data data, String shangjiaGoodsId) {
        return copies(data.rows("vegPriceLevels", row -> shangjiaGoodsId.equals(Data.str(row, "shangjiaGoodsId"))));
    }

    /** A merchant's goods with its price levels; its price is the lowest of them. */
    private static JsonObject offer(Data data, JsonObject row) {
        JsonObject offer = row.deepCopy();
        JsonArray levels = new JsonArray();
        BigDecimal price = null;
        for (JsonObject level : levels(data, Data.str(row, "shangjiaGoodsId"))) {
            levels.add(level);
            BigDecimal p = new BigDecimal(Data.str(level, "price"));
            price = price == null || p.compareTo(price) < 0 ? p : price;
        }
        offer.add("levelPriceList", levels);
        offer.addProperty("price", price == null ? "0" : price.toPlainString());
        return offer;
    }

    /** The sale or group price row with the goods, the level it is on and the merchant. */
    private static JsonObject onLevel(Data data, JsonObject row) {
        JsonObject bean = offer(data, VegetableListing.shangjiaGoods(data, Data.str(row, "shangjiaGoodsId")));
        JsonObject level = data.find("vegPriceLevels", "propertyId", Data.str(row, "propertyId"));
        bean.addProperty("propertyName", Data.str(level, "name"));
        bean.addProperty("originalPrice", Data.str(level, "price"));
        for (String key : row.keySet()) {
            bean.add(key, row.get(key));
        }
        return bean;
    }

    /** The flash sales that have not ended. */
    private static List<JsonObject> sales(Data data) {
        List<JsonObject> sales = new ArrayList<>();
        data.rows("vegSnapUps", row -> LocalDateTime.parse(Data.str(row, "endTime"), TIME).isAfter(LocalDateTime.now()))
                .forEach(row -> sales.add(onLevel(data, row)));
        return sales;
    }

    /** Part of the running flash sales, with the seconds until the first of them ends as endTime. */
    private static JsonObject snapUps(Data data, UnaryOperator<List<JsonObject>> part) {
        List<JsonObject> sales = sales(data);
        JsonObject bean = new JsonObject();
        bean.addProperty("endTime", sales.stream().mapToLong(row -> Duration.between(LocalDateTime.now(),
                LocalDateTime.parse(Data.str(row, "endTime"), TIME)).getSeconds()).min().orElse(0));
        bean.add("snapUpGoods", array(part.apply(sales)));
        return bean;
    }

    private static List<JsonObject> clusters(Data data) {
        List<JsonObject> groups = new ArrayList<>();
        data.rows("vegGroupBuyings", row -> true).forEach(row -> groups.add(onLevel(data, row)));
        return groups;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        return rows.stream().filter(row -> Data.str(row, key).equals(value)).findFirst().orElse(null);
    }

    private static Server.Html missing() {
        return new Server.Html("商品详情", "<p>商品不存在</p>");
    }

    /** The goods page: what the row says, its merchant, and the buttons that call the app's "android" object. */
    private static Server.Html page(JsonObject row, String level, String body) {
        String id = "'" + Data.str(row, "shangjiaGoodsId") + "'";
        return new Server.Html(Data.str(row, "goodsName"), "<p>" + Data.str(row, "goodsName") + " " + level + "</p>" + body + "<p>商家："
                + Data.str(row, "supplierName") + "　好评率" + Data.str(row, "feedbackRate") + "　月售" + Data.str(row, "sales_volume") + "</p><button onclick=\"android.addShopCar(" + id + ")\">加入订单</button> <button onclick=\"android.like(" + id + ")\">立即购买</button>");
    }
}
