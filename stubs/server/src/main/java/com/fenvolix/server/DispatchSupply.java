package com.fenvolix.server;

import static com.fenvolix.server.DispatchDinner.P;
import static com.fenvolix.server.DispatchDinner.array;
import static com.fenvolix.server.DispatchDinner.eq;
import static com.fenvolix.server.DispatchDinner.found;
import static com.fenvolix.server.DispatchDinner.named;
import static com.fenvolix.server.DispatchDinner.num;
import static com.fenvolix.server.DispatchDinner.page;
import static com.fenvolix.server.DispatchDinner.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * dispatch's supply market: markets (dispatchBazaars) and their price quotes (dispatchBazaarQuotes),
 * categories (dispatchSupplyCategories, parentId "" = first level), suppliers (dispatchSuppliers),
 * products with their specs (dispatchSupplyProducts), supply goods in the cart (dispatchCart rows of
 * carType "3"), supply orders (dispatchOrders, type "7"), favourites (dispatchCollects kinds "5"
 * product, "6" shop); the product web page.
 */
class DispatchSupply {

    static void register(Server s) {
        Data d = s.data();
        s.route(P + "supplier/public/getSupplierIndex", r -> {
            JsonObject index = new JsonObject();
            index.add("bannerList", DispatchDinner.banners(d, "5", null));
            index.add("bazaarList", array(d.rows("dispatchBazaars", row -> true)));
            index.add("categoryList", array(d.rows("dispatchSupplyCategories", row -> "".equals(Data.str(row, "parentId")))));
            return index;
        });
        s.route(P + "supplier/public/getSupplierIndexProduct", r -> page(products(d, row -> named(row, "spName", r.param("productName")),
                "2".equals(r.param("type")) ? NEWEST : "3".equals(r.param("type")) ? BEST_SELLING : BY_SORT), r));
        s.route(P + "supplier/public/getSupplierProductCheap", r -> page(products(d, row -> num(row, "salePrice") < num(row, "oldPrice"),
                Comparator.comparingDouble(row -> num(row, "salePrice"))), r));
        s.route(P + "supplierBazaar/public/getBazaarIndex", r -> {
            String bazaarId = found(d, "dispatchBazaars", "bazaarId", r.param("bazaarId"), "市场不存在");
            List<JsonObject> products = products(d, row -> inBazaar(d, row, bazaarId), BY_SORT);
            JsonObject index = new JsonObject();
            index.add("bannerList", DispatchDinner.banners(d, "7", bazaarId));
            index.add("categoryList", array(d.rows("dispatchSupplyCategories", one -> "".equals(Data.str(one, "parentId"))
                    && products.stream().anyMatch(p -> Data.str(one, "categoryId").equals(Data.str(p, "oneCategory"))))));
            index.add("productNameList", array(List.of()));
            d.rows("dispatchBazaarQuotes", row -> bazaarId.equals(Data.str(row, "bazaarId"))).stream()
                    .map(row -> Data.str(row, "productName")).distinct().forEach(index.getAsJsonArray("productNameList")::add);
            return index;
        });
        s.route(P + "supplierBazaar/public/getBazaarCondition", r -> {
            List<JsonObject> quotes = d.rows("dispatchBazaarQuotes", row -> eq(row, "bazaarId", r.param("bazaarId")) && eq(row, "productName", r.param("productName")));
            quotes.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "publishDate")).reversed());
            return array(quotes);
        });
        s.route(P + "supplierBazaar/public/getNewProductList", r -> page(products(d, row -> inBazaar(d, row, r.param("bazaarId"))
                && named(row, "spName", r.param("productName")), NEWEST), r));
        s.route(P + "supplier/public/getTwoCategoryList", r -> array(d.rows("dispatchSupplyCategories",
                row -> r.param("oneCategory") != null && r.param("oneCategory").equals(Data.str(row, "parentId")))));
        s.route(P + "supplier/public/getProductList", r -> array(products(d, row -> eq(row, "twoCategory", r.param("twoCategory"))
                && inBazaar(d, row, r.param("bazaarId")) && named(row, "spName", r.param("productName")), order(r))));
        s.route(P + "supplierBazaar/public/revisionGetSupplierMessage", r -> {
            JsonObject supplier = d.find("dispatchSuppliers", "supplierId", found(d, "dispatchSuppliers", "supplierId", r.param("supplierId"), "店铺不存在"));
            JsonObject bean = supplier.deepCopy();
            bean.add("bazaarName", d.find("dispatchBazaars", "bazaarId", Data.str(supplier, "bazaarId")).get("bazaarName"));
            bean.addProperty("ifCollec", DispatchDinner.collected(d, d.userOf("dispatch", r.header("token")), "6", Data.str(supplier, "supplierId")));
            bean.add("records", page(products(d, row -> eq(row, "supplierId", Data.str(supplier, "supplierId"))
                    && named(row, "spName", r.param("productName")), "1".equals(r.param("ifNew")) ? NEWEST : order(r)), r).get("records"));
            return bean;
        });
        s.route(P + "supplierBazaar/private/collectSupplier", r -> {
            String userId = user(s, r);
            String type = r.param("type");
            if ("5".equals(type)) {
                return DispatchDinner.toggle(d, userId, type, found(d, "dispatchSupplyProducts", "spId", r.param("productId"), "商品不存在"));
            }
            return DispatchDinner.toggle(d, userId, "6", found(d, "dispatchSuppliers", "supplierId", r.param("productId"), "店铺不存在"));
        });
        s.route(P + "revision/index/public/supplierProductDetils", r -> {
            JsonObject product = d.find("dispatchSupplyProducts", "spId", found(d, "dispatchSupplyProducts", "spId", r.param("spId"), "商品不存在"));
            JsonObject supplier = d.find("dispatchSuppliers", "supplierId", Data.str(product, "supplierId"));
            JsonObject detail = new JsonObject();
            detail.add("spId", product.get("spId"));
            detail.add("spName", product.get("spName"));
            for (String key : new String[]{"userId", "supplierName", "supplierThumbnail"}) {
                detail.add(key, supplier.get(key));
            }
            JsonObject bean = new JsonObject();
            bean.add("productDetils", detail);
            bean.add("productSku", specs(product));
            bean.addProperty("ifCollec", DispatchDinner.collected(d, d.userOf("dispatch", r.header("token")), "5", Data.str(product, "spId")));
            return bean;
        });
        s.route(P + "supplier/private/addCar", r -> {
            String userId = user(s, r);
            JsonObject spec = spec(d, r.param("spId"), r.param("productSpecsId"), r.intParam("number", 0));
            synchronized (d) {
                List<JsonObject> rows = d.rows("dispatchCart", row -> userId.equals(Data.str(row, "userId")) && "3".equals(Data.str(row, "carType"))
                        && Data.str(spec, "specsId").equals(Data.str(row, "specsId")));
                JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
                if (rows.isEmpty()) {
                    row.addProperty("carId", d.nextId("dispatchCart", "carId"));
                    row.addProperty("userId", userId);
                    row.add("productId", spec.get("spId"));
                    row.add("specsId", spec.get("specsId"));
                    row.addProperty("carType", "3");
                    d.insert("dispatchCart", row);
                }
                row.addProperty("productNumber", String.valueOf((int) num(row, "productNumber") + r.intParam("number", 0)));
                return Data.str(row, "carId");
            }
        });
        s.route(P + "revision/index/private/supplierOkOrder", r -> {
            String userId = user(s, r);
            List<JsonObject> orders = d.rows("dispatchOrders", row -> userId.equals(Data.str(row, "userId")) && "7".equals(Data.str(row, "orderType"))
                    && row.has("storeId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("ifBuy", orders.isEmpty() ? "1" : "2");
            if (!orders.isEmpty()) {
                JsonObject last = orders.get(orders.size() - 1);
                JsonObject store = d.find("dispatchPickupPoints", "storeId", Data.str(last, "storeId"));
                JsonObject message = store == null ? new JsonObject() : store.deepCopy();
                message.add("receiverName", last.get("receiverName"));
                message.add("receiverPhone", last.get("receiverPhone"));
                bean.add("storeMessage", message);
            }
            return bean;
        });
        s.route(P + "pay/buy/private/buySupplierProductCreateOrder", r -> {
            String userId = user(s, r);
            return supplyOrder(d, r, DispatchDinner.order(d, userId, "7", 0, DispatchDinner.address(d, userId, r.param("addressId")), r));
        });
        s.route(P + "pay/buy/private/buySupplierProductCreateOrderTakeAddress", r -> {
            String userId = user(s, r);
            JsonObject store = d.find("dispatchPickupPoints", "storeId", r.param("storeId"));
            if (store == null) {
                throw new ApiError("请选择自提点");
            }
            JsonObject order = DispatchDinner.order(d, userId, "7", 0, null, r);
            order.addProperty("receiverName", r.required("receiverName", "收货人电话或姓名不能为空"));
            order.addProperty("receiverPhone", r.required("receiverPhone", "收货人电话或姓名不能为空"));
            order.add("storeId", store.get("storeId"));
            order.add("storeName", store.get("storeName"));
            order.add("storeAddress", store.get("storeAddress"));
            return supplyOrder(d, r, order);
        });
        s.route(P + "shusongzheAppHtml/productDetail1", r -> {
            JsonObject product = d.find("dispatchSupplyProducts", "spId", r.param("spId"));
            return product == null ? new Server.Html("商品详情", "<p>商品不存在</p>") : new Server.Html(Data.str(product, "spName"),
                    "<p>¥" + Data.str(product, "salePrice") + " 已售" + Data.str(product, "orderCount") + "</p>");
        });
    }

    private static final Comparator<JsonObject> BY_SORT = Comparator.comparingDouble(row -> num(row, "spSort"));
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed();
    private static final Comparator<JsonObject> BEST_SELLING = Comparator.comparingDouble(row -> -num(row, "orderCount"));

    /** price "1" high to low, "2" low to high, else salesVolume "1" best-selling first. */
    private static Comparator<JsonObject> order(Request r) {
        return "1".equals(r.param("price")) ? Comparator.comparingDouble(row -> -num(row, "salePrice"))
                : "2".equals(r.param("price")) ? Comparator.comparingDouble(row -> num(row, "salePrice"))
                : "1".equals(r.param("salesVolume")) ? BEST_SELLING : BY_SORT;
    }

    private static boolean inBazaar(Data d, JsonObject product, String bazaarId) {
        return bazaarId == null || bazaarId.isEmpty() || bazaarId.equals(Data.str(d.find("dispatchSuppliers", "supplierId", Data.str(product, "supplierId")), "bazaarId"));
    }

    /** The products as list rows, with their first-level category. */
    private static List<JsonObject> products(Data d, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> rows = d.rows("dispatchSupplyProducts", filter);
        rows.sort(order);
        rows.replaceAll(row -> {
            JsonObject bean = row.deepCopy();
            bean.remove("specs");
            bean.add("oneCategory", d.find("dispatchSupplyCategories", "categoryId", Data.str(row, "twoCategory")).get("parentId"));
            return bean;
        });
        return rows;
    }

    private static com.google.gson.JsonArray specs(JsonObject product) {
        com.google.gson.JsonArray specs = product.getAsJsonArray("specs").deepCopy();
        specs.forEach(spec -> spec.getAsJsonObject().add("spId", product.get("spId")));
        return specs;
    }

    /** The product's spec with that id, when number reaches its least sale count. */
    private static JsonObject spec(Data d, String spId, String specsId, int number) {
        JsonObject product = d.find("dispatchSupplyProducts", "spId", found(d, "dispatchSupplyProducts", "spId", spId, "商品不存在"));
        for (JsonElement each : specs(product)) {
            JsonObject spec = each.getAsJsonObject();
            if (spec.get("specsId").getAsString().equals(specsId)) {
                if (number < num(spec, "confineNumber")) {
                    throw new ApiError("不能低于最低数量" + Data.str(spec, "confineNumber"));
                }
                return spec;
            }
        }
        throw new ApiError("商品规格不完整");
    }

    private static Object supplyOrder(Data d, Request r, JsonObject order) {
        JsonObject spec = spec(d, r.param("spId"), r.param("specsId"), r.intParam("amount", 0));
        JsonObject product = d.find("dispatchSupplyProducts", "spId", Data.str(spec, "spId"));
        JsonObject supplier = d.find("dispatchSuppliers", "supplierId", Data.str(product, "supplierId"));
        int amount = r.intParam("amount", 0);
        order.addProperty("orderPrice", DispatchDinner.money(num(spec, "specsSalePrice") * amount));
        order.add("merchantUserId", supplier.get("userId"));
        order.add("merchantName", supplier.get("supplierName"));
        order.add("merchantLogo", supplier.get("supplierThumbnail"));
        DispatchDinner.item(order, Data.str(product, "spId"), Data.str(product, "spName") + " " + Data.str(spec, "specsName"),
                Data.str(spec, "specsImage"), Data.str(spec, "specsSalePrice"), amount, Data.str(spec, "specsName"));
        order.add("specsId", spec.get("specsId"));
        return DispatchDinner.insert(d, order);
    }
}
