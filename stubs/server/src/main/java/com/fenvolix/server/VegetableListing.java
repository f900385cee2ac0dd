package com.fenvolix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * vegetableuser's trolley (vegCart rows, added by VegetableBrowse) and the user's listings 清单
 * (vegListings, their items vegListingItems).
 */
class VegetableListing {
    static final int PAGE = 10;

    static void register(Server s) {
        Data data = s.data();
        s.route("/vegetableuser/shopCar/list", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            return data.rows("vegCart", row -> userId.equals(Data.str(row, "userId")));
        });
        s.route("/vegetableuser/shopCar/handle", r -> {
            JsonObject row = found(data.find("vegCart", "carId", r.param("carId")), "购物车中没有该商品");
            int num = Integer.parseInt(Data.str(row, "num")) + ("1".equals(r.param("type")) ? 1 : -1);
            if (num < 0) {
                throw new ApiError("数量不能小于0");
            }
            row.addProperty("num", String.valueOf(num));
            return num;
        });
        s.route("/vegetableuser/shopCar/delete", r -> {
            int removed = 0;
            for (String carId : r.required("carIds", "请选中商品").split(",")) {
                removed += data.remove("vegCart", "carId", carId.trim()) ? 1 : 0;
            }
            if (removed == 0) {
                throw new ApiError("购物车中没有该商品");
            }
            return removed;
        });
        s.route("/vegetableuser/listing/list", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            List<JsonObject> listings = new ArrayList<>();
            for (JsonObject row : data.rows("vegListings", row -> userId.equals(Data.str(row, "userId")))) {
                JsonObject listing = row.deepCopy();
                List<JsonObject> items = items(data, Data.str(listing, "detailed_account_id"));
                listing.addProperty("img", items.isEmpty() ? "" : Data.str(items.get(0), "thumbnail"));
                listings.add(listing);
            }
            return listings;
        });
        s.route("/vegetableuser/listing/delete", r -> {
            String id = Data.str(listing(data, r.param("detailedAccountId")), "detailed_account_id");
            data.remove("vegListings", "detailed_account_id", id);
            for (JsonObject item : items(data, id)) {
                data.remove("vegListingItems", "detailed_account_item_id", Data.str(item, "detailed_account_item_id"));
            }
            return new Server.Message("删除成功", id);
        });
        s.route("/vegetableuser/listing/add", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            String name = r.required("name", "请输入清单名称");
            if (!data.rows("vegListings", row -> userId.equals(Data.str(row, "userId")) && name.equals(Data.str(row, "name"))).isEmpty()) {
                throw new ApiError("清单名称已存在");
            }
            JsonArray goods = JsonParser.parseString(r.required("goods", "请选中商品")).getAsJsonArray();
            if (goods.size() == 0) {
                throw new ApiError("请选中商品");
            }
            JsonObject listing = new JsonObject();
            listing.addProperty("detailed_account_id", data.nextId("vegListings", "detailed_account_id"));
            listing.addProperty("userId", userId);
            listing.addProperty("name", name);
            data.insert("vegListings", listing);
            for (JsonElement element : goods) {
                JsonObject g = element.getAsJsonObject();
                List<JsonObject> inCart = data.rows("vegCart", row -> userId.equals(Data.str(row, "userId"))
                        && String.valueOf(Data.str(g, "priceLevelId")).equals(Data.str(row, "priceLevelId")));
                JsonObject cart = inCart.isEmpty() ? new JsonObject() : inCart.get(0);
                addItem(data, Data.str(listing, "detailed_account_id"), Data.str(g, "goodsId"), Data.str(cart, "shangjiaGoodsId"), Data.str(g, "priceLevelId"),
                        Data.str(g, "goodsName"), Data.str(cart, "thumbnail"), Data.str(g, "unit"), Data.str(g, "price"), Data.str(g, "propertyName"),
                        Data.str(g, "supplierId"), Data.str(g, "supplierName"), Data.str(g, "num"));
            }
            return new Server.Message("清单已保存", Data.str(listing, "detailed_account_id"));
        });
        s.route("/vegetableuser/listing/items", r -> {
            List<JsonObject> items = items(data, Data.str(listing(data, r.param("detailedId")), "detailed_account_id"));
            return Data.page(items, r.intParam("offset", 0) / PAGE + 1, PAGE);
        });
        s.route("/vegetableuser/listing/updateCount", r -> {
            JsonObject item = item(data, r.param("detailedAccountItemId"));
            item.addProperty("num", count(r, 0));
            return Data.str(item, "num");
        });
        s.route("/vegetableuser/listing/deleteItems", r -> {
            String detailedId = Data.str(listing(data, r.param("detailedId")), "detailed_account_id");
            List<String> ids = Arrays.asList(r.required("ids", "请选中商品").replace("'", "").split(","));
            List<JsonObject> items = data.rows("vegListingItems", row -> detailedId.equals(Data.str(row, "detailedId"))
                    && ids.contains(Data.str(row, "detailed_account_item_id")));
            if (items.isEmpty()) {
                throw new ApiError("请选中商品");
            }
            for (JsonObject item : items) {
                data.remove("vegListingItems", "detailed_account_item_id", Data.str(item, "detailed_account_item_id"));
            }
            return new Server.Message("删除成功", items.size());
        });
        s.route("/vegetableuser/listing/addItem", r -> {
            String detailedId = Data.str(listing(data, r.param("detailedId")), "detailed_account_id");
            JsonObject goods = shangjiaGoods(data, r.param("shangjiaGoodsId"));
            String num = count(r, 1);
            String pid = r.required("levelPropertyId", "请选择规格");
            List<JsonObject> same = data.rows("vegListingItems", row -> detailedId.equals(Data.str(row, "detailedId"))
                    && r.param("shangjiaGoodsId").equals(Data.str(row, "goodsShangjiaId")) && pid.equals(Data.str(row, "pid")));
            if (!same.isEmpty()) {
                same.get(0).addProperty("num", String.valueOf(Integer.parseInt(Data.str(same.get(0), "num")) + Integer.parseInt(num)));
                return new Server.Message("添加成功", Data.str(same.get(0), "detailed_account_item_id"));
            }
            return new Server.Message("添加成功", addItem(data, detailedId, Data.str(goods, "goodsId"), Data.str(goods, "shangjiaGoodsId"), pid,
                    Data.str(goods, "goodsName"), Data.str(goods, "thumbnail"), r.param("unit"), r.required("price", "请选择规格"), r.param("levelName"),
                    Data.str(goods, "shangjiaId"), Data.str(goods, "supplierName"), num));
        });
        s.route("/vegetableuser/listing/updateItem", r -> {
            JsonObject item = item(data, r.param("oldItemId"));
            if (!Data.str(item, "detailedId").equals(r.param("detailedId"))) {
                throw new ApiError("清单中没有该商品");
            }
            item.addProperty("goodsShangjiaId", r.required("shangjiaGoodsId", "请选中该商家的商品"));
            item.addProperty("shangjiaId", r.param("shangjiaId"));
            item.addProperty("shangjiaName", r.param("supplierName"));
            item.addProperty("pid", r.required("propertyId", "请选择规格"));
            item.addProperty("propertyName", r.param("propertyName"));
            item.addProperty("price", r.required("price", "请选择规格"));
            item.addProperty("unit", r.param("unit"));
            item.addProperty("num", count(r, 1));
            return new Server.Message("修改成功", Data.str(item, "detailed_account_item_id"));
        });
    }

    static JsonObject found(JsonObject row, String msg) {
        if (row == null) {
            throw new ApiError(msg);
        }
        return row;
    }

    /** A merchant's goods (VegetableBrowse's data) with its goodsId, names, thumbnail and unit. */
    static JsonObject shangjiaGoods(Data data, String shangjiaGoodsId) {
        return found(data.find("vegShangjiaGoods", "shangjiaGoodsId", shangjiaGoodsId), "请选中该商家的商品");
    }

    private static JsonObject listing(Data data, String id) {
        return found(data.find("vegListings", "detailed_account_id", id), "清单不存在");
    }

    private static JsonObject item(Data data, String id) {
        return found(data.find("vegListingItems", "detailed_account_item_id", id), "清单中没有该商品");
    }

    static List<JsonObject> items(Data data, String detailedId) {
        return data.rows("vegListingItems", row -> detailedId.equals(Data.str(row, "detailedId")));
    }

    /** The whole number "num" of the request, at least min. */
    private static String count(Request r, int min) {
        try {
            int num = Integer.parseInt(r.required("num", "请选择数量"));
            if (num >= min) {
                return String.valueOf(num);
            }
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError("请选择数量");
    }

    private static String addItem(Data data, String detailedId, String goodId, String shangjiaGoodsId, String pid, String goodsName, String thumbnail,
                                  String unit, String price, String propertyName, String shangjiaId, String shangjiaName, String num) {
        JsonObject item = new JsonObject();
        item.addProperty("detailed_account_item_id", data.nextId("vegListingItems", "detailed_account_item_id"));
        item.addProperty("detailedId", detailedId);
        item.addProperty("goodId", goodId);
        item.addProperty("goodsShangjiaId", shangjiaGoodsId);
        item.addProperty("pid", pid);
        item.addProperty("goodsName", goodsName);
        item.addProperty("thumbnail", thumbnail);
        item.addProperty("unit", unit);
        item.addProperty("price", price);
        item.addProperty("propertyName", propertyName);
        item.addProperty("shangjiaId", shangjiaId);
        item.addProperty("shangjiaName", shangjiaName);
        item.addProperty("num", num);
        data.insert("vegListingItems", item);
        return Data.str(item, "detailed_account_item_id");
    }
}
