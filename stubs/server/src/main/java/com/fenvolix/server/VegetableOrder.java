package com.fenvolix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * vegetableuser's delivery addresses (vegAddresses), orders (vegOrders, their goods in "goods"),
 * evaluations (vegEvaluations) and after-sales requests (vegReturnGoods), with the order pages.
 * Order status: 0 未付款, 1 待发货, 2 待收货, 3 已收货, 4 已评价, 7 已取消, 8 已选择配送员. The
 * order lists query their own codes: 0 全部, 1 待付款, 2 待发货, 3 待收货; 4 received (全部), 5 未评价, 6 已评价.
 * Payment is a stand-in: the answer carries the order string, and the order stays unpaid.
 */
class VegetableOrder {
    private static final Map<String, List<String>> QUERY = Map.of("1", List.of("0"), "2", List.of("1", "8"), "3", List.of("2"),
            "4", List.of("3", "4"), "5", List.of("3"), "6", List.of("4"));
    private static final Map<String, String> LABEL = Map.of("0", "未付款", "1", "待发货", "2", "待收货", "3", "已收货", "4", "已评价",
            "7", "已取消", "8", "已选择配送员");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(Server s) {
        Data data = s.data();
        s.route("/vegetableuser/address/default", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            List<JsonObject> rows = data.rows("vegAddresses", row -> userId.equals(Data.str(row, "userId")) && "1".equals(Data.str(row, "defau")));
            return rows.isEmpty() ? null : rows.get(0);
        });
        s.route("/vegetableuser/address/list", r -> addresses(data, r));
        s.route("/vegetableuser/address/save", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            JsonObject row = new JsonObject();
            for (String key : new String[]{"name", "phone", "area", "addr"}) {
                row.addProperty(key, r.required(key, "内容不能为空"));
            }
            if (!Data.str(row, "phone").matches("1[3-9]\\d{9}")) {
                throw new ApiError("请输入正确的手机号");
            }
            String addrId = r.param("addrId");
            if (addrId == null || addrId.isEmpty()) {
                addrId = data.nextId("vegAddresses", "addrId");
                row.addProperty("addrId", addrId);
                row.addProperty("userId", userId);
                row.addProperty("defau", "0");
                data.insert("vegAddresses", row);
            } else {
                JsonObject old = address(data, userId, addrId);
                for (String key : row.keySet()) {
                    old.add(key, row.get(key));
                }
            }
            if ("1".equals(r.param("defau")) || addresses(data, r).stream().noneMatch(a -> "1".equals(Data.str(a, "defau")))) {
                setDefault(data, userId, addrId);
            }
            return new Server.Message("保存成功", addrId);
        });
        s.route("/vegetableuser/address/setDefault", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            setDefault(data, userId, Data.str(address(data, userId, r.param("addrId")), "addrId"));
            return new Server.Message("已设为默认地址", r.param("addrId"));
        });
        s.route("/vegetableuser/address/delete", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            data.remove("vegAddresses", "addrId", Data.str(address(data, userId, r.param("addrId")), "addrId"));
            return new Server.Message("删除成功", r.param("addrId"));
        });
        for (String path : new String[]{"payByAli", "payByWeixin"}) {
            s.route("/vegetableuser/order/" + path, r -> "2".equals(r.param("type"))
                    ? pay(status(data, r.param("orderNumber"), "0", "订单不是待付款状态"))
                    : pay(order(data, r, false)));
            s.route("/vegetableuser/order/" + path + "DetailedList", r -> pay(order(data, r, true)));
        }
        s.route("/vegetableuser/order/list", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            List<String> statuses = QUERY.get(r.param("state"));
            List<JsonObject> rows = data.rows("vegOrders", row -> userId.equals(Data.str(row, "userId"))
                    && (statuses == null ? "0".equals(r.param("state")) : statuses.contains(Data.str(row, "status"))));
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createTime")).reversed());
            return Data.page(rows, r.intParam("offset", 0) / VegetableListing.PAGE + 1, VegetableListing.PAGE);
        });
        s.route("/vegetableuser/order/cancel", r -> {
            status(data, r.param("orderNumber"), "0", "只有未付款的订单可以取消").addProperty("status", "7");
            return new Server.Message("订单已取消", r.param("orderNumber"));
        });
        s.route("/vegetableuser/order/confirmReceipt", r -> {
            status(data, r.param("orderNumber"), "2", "订单不是待收货状态").addProperty("status", "3");
            return new Server.Message("已确认收货", r.param("orderNumber"));
        });
        s.route("/vegetableuser/order/delete", r -> {
            JsonObject order = VegetableListing.found(data.find("vegOrders", "orderNumber", r.param("orderNumber")), "订单不存在");
            if (!Arrays.asList("3", "4", "7").contains(Data.str(order, "status"))) {
                throw new ApiError("订单未完成，不能删除");
            }
            data.remove("vegOrders", "orderNumber", r.param("orderNumber"));
            return new Server.Message("订单已删除", r.param("orderNumber"));
        });
        s.route("/vegetableuser/order/evaluate", r -> {
            JsonObject order = status(data, r.param("orderid"), "3", "订单不是已收货状态");
            JsonObject goods = goods(order, r.param("goodsid"));
            if (goods.has("evaluated")) {
                throw new ApiError("该商品已评价");
            }
            if (!Arrays.asList("1", "2", "3").contains(r.param("likeState"))) {
                throw new ApiError("请选择评价");
            }
            String content = r.required("content", "内容不能为空");
            Request.Part header = r.files.get("header");
            if (header == null) {
                throw new ApiError("图片需要上传一张");
            }
            JsonObject row = new JsonObject();
            row.addProperty("evaluationId", data.nextId("vegEvaluations", "evaluationId"));
            row.addProperty("orderNumber", Data.str(order, "orderNumber"));
            row.addProperty("goodsId", Data.str(goods, "goodsId"));
            row.addProperty("userId", Data.str(order, "userId"));
            row.addProperty("likeState", r.param("likeState"));
            row.addProperty("content", content);
            row.addProperty("img", Files.keep(s, header));
            row.addProperty("createDate", LocalDateTime.now().format(TIME));
            data.insert("vegEvaluations", row);
            goods.addProperty("evaluated", Data.str(row, "evaluationId"));
            boolean all = true;
            for (JsonElement g : order.getAsJsonArray("goods")) {
                all &= g.getAsJsonObject().has("evaluated");
            }
            if (all) {
                order.addProperty("status", "4");
            }
            return new Server.Message("评价成功", Data.str(row, "evaluationId"));
        });
        s.route("/vegetableuser/returnGoods/list", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            List<JsonObject> rows = data.rows("vegReturnGoods", row -> userId.equals(Data.str(row, "userId")));
            rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "create_date")).reversed());
            return Data.page(rows, r.intParam("offset", 0) / VegetableListing.PAGE + 1, VegetableListing.PAGE);
        });
        s.route("/vegetableuser/returnGoods/apply", r -> {
            String userId = Data.str(VegetableAccount.user(data, r), "userId");
            JsonObject order = VegetableListing.found(data.find("vegOrders", "orderNumber", r.param("orderId")), "订单不存在");
            if (!userId.equals(Data.str(order, "userId")) || Arrays.asList("0", "7").contains(Data.str(order, "status"))) {
                throw new ApiError("该订单不能申请售后");
            }
            JsonObject goods = goods(order, r.param("goodsId"));
            if (!data.rows("vegReturnGoods", row -> Data.str(order, "orderNumber").equals(Data.str(row, "orderNumber"))
                    && Data.str(goods, "goodsId").equals(Data.str(row, "goodsId"))).isEmpty()) {
                throw new ApiError("该商品已申请售后");
            }
            JsonObject row = new JsonObject();
            row.addProperty("refund_id", data.nextId("vegReturnGoods", "refund_id"));
            row.addProperty("userId", userId);
            row.addProperty("orderNumber", Data.str(order, "orderNumber"));
            row.addProperty("goodsId", Data.str(goods, "goodsId"));
            row.addProperty("goodsName", Data.str(goods, "goodsName"));
            row.addProperty("img", Data.str(goods, "thumbnail"));
            row.addProperty("content", r.required("content", "请输入申请原因"));
            row.addProperty("create_date", LocalDateTime.now().format(TIME));
            row.addProperty("state", "审核中");
            JsonArray photos = new JsonArray();
            r.files.forEach((name, part) -> photos.add(Files.keep(s, part)));
            row.add("photos", photos);
            data.insert("vegReturnGoods", row);
            return new Server.Message("提交成功，请等待商家处理", Data.str(row, "refund_id"));
        });
        s.route("/vegetableuser/web/orderDetail", r -> {
            JsonObject order = data.find("vegOrders", "orderNumber", r.param("orderNumber"));
            if (order == null) {
                return new Server.Html("订单详情", "<p>订单不存在</p>");
            }
            String number = Data.str(order, "orderNumber");
            String status = Data.str(order, "status");
            StringBuilder body = new StringBuilder("<p>订单编号：" + number + "</p><p>状态：" + LABEL.get(status) + "</p><p>下单时间："
                    + Data.str(order, "createTime") + "</p><p>收货人：" + Data.str(order, "address") + "</p><script>var goods = "
                    + order.get("goods").toString().replace("</", "<\\/") + ";</script><ul>");
            JsonArray goods = order.getAsJsonArray("goods");
            for (int i = 0; i < goods.size(); i++) {
                JsonObject g = goods.get(i).getAsJsonObject();
                String call = "('" + number + "', goods[" + i + "].goodsId, JSON.stringify(goods[" + i + "]))";
                body.append("<li>").append(Data.str(g, "goodsName")).append(" ").append(Data.str(g, "propertyName")).append(" ×").append(Data.str(g, "num"))
                        .append(" ￥").append(Data.str(g, "price")).append("/").append(Data.str(g, "unit"));
                if ("3".equals(status) && !g.has("evaluated")) {
                    body.append(" <button onclick=\"android.pingjia").append(call).append("\">评价</button>");
                }
                if (!Arrays.asList("0", "7").contains(status) && data.rows("vegReturnGoods", row -> number.equals(Data.str(row, "orderNumber"))
                        && Data.str(g, "goodsId").equals(Data.str(row, "goodsId"))).isEmpty()) {
                    body.append(" <button onclick=\"android.confirmPay").append(call).append("\">申请售后</button>");
                }
                body.append("</li>");
            }
            return new Server.Html("订单详情", body.append("</ul><p>合计：￥").append(Data.str(order, "price")).append("</p>").toString());
        });
        s.route("/vegetableuser/web/returnGoodsDetail", r -> {
            JsonObject row = data.find("vegReturnGoods", "refund_id", r.param("refundId"));
            if (row == null) {
                return new Server.Html("售后详情", "<p>售后申请不存在</p>");
            }
            StringBuilder body = new StringBuilder("<p>订单编号：" + Data.str(row, "orderNumber") + "</p><p>商品：" + Data.str(row, "goodsName")
                    + "</p><p>申请原因：" + Data.str(row, "content") + "</p><p>申请时间：" + Data.str(row, "create_date") + "</p><p>状态："
                    + Data.str(row, "state") + "</p>");
            for (JsonElement photo : row.getAsJsonArray("photos")) {
                body.append("<img src=\"").append(photo.getAsString()).append("\" width=\"80\">");
            }
            return new Server.Html("售后详情", body.toString());
        });
    }

    private static List<JsonObject> addresses(Data data, Request r) {
        String userId = Data.str(VegetableAccount.user(data, r), "userId");
        return data.rows("vegAddresses", row -> userId.equals(Data.str(row, "userId")));
    }

    private static JsonObject address(Data data, String userId, String addrId) {
        JsonObject row = data.find("vegAddresses", "addrId", addrId);
        if (row == null || !userId.equals(Data.str(row, "userId"))) {
            throw new ApiError("地址不存在");
        }
        return row;
    }

    private static void setDefault(Data data, String userId, String addrId) {
        for (JsonObject row : data.rows("vegAddresses", row -> userId.equals(Data.str(row, "userId")))) {
            row.addProperty("defau", addrId.equals(Data.str(row, "addrId")) ? "1" : "0");
        }
    }

    private static JsonObject status(Data data, String orderNumber, String status, String msg) {
        JsonObject order = VegetableListing.found(data.find("vegOrders", "orderNumber", orderNumber), "订单不存在");
        if (!status.equals(Data.str(order, "status"))) {
            throw new ApiError(msg);
        }
        return order;
    }

    private static JsonObject goods(JsonObject order, String goodsId) {
        for (JsonElement g : order.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return g.getAsJsonObject();
            }
        }
        throw new ApiError("订单中没有该商品");
    }

    /** The payment order string of the stand-in payment for the order. */
    private static Object pay(JsonObject order) {
        JsonObject pay = new JsonObject();
        pay.addProperty("orderNumber", Data.str(order, "orderNumber"));
        pay.addProperty("info", "out_trade_no=" + Data.str(order, "orderNumber") + "&total_amount=" + Data.str(order, "price")
                + "&subject=" + Data.str(order, "goodsName"));
        return pay;
    }

    /**
     * A new unpaid order of the goods (GoodsPayBean JSON) to the address. From a listing each line
     * names its listing item; a line with num "0" is the user's trolley line of that goods and
     * property, which leaves the trolley; other lines are goods bought at once at their price level.
     */
    private static JsonObject order(Data data, Request r, boolean fromListing) {
        String userId = Data.str(VegetableAccount.user(data, r), "userId");
        JsonObject address = address(data, userId, r.required("addrId", "请添加地址"));
        JsonArray lines = JsonParser.parseString(r.required("goods", "请选中商品")).getAsJsonArray();
        JsonArray goods = new JsonArray();
        List<String> carIds = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject g = new JsonObject();
            String num = Data.str(line, "num");
            if (fromListing) {
                JsonObject item = VegetableListing.found(data.find("vegListingItems", "detailed_account_item_id", Data.str(line, "detailed_account_item_id")), "清单中没有该商品");
                line(g, Data.str(item, "goodId"), item, "goodsShangjiaId", "pid", "shangjiaName", num);
            } else if ("0".equals(num)) {
                List<JsonObject> cart = data.rows("vegCart", row -> userId.equals(Data.str(row, "userId"))
                        && Data.str(line, "goods_shangjia_id").equals(Data.str(row, "shangjiaGoodsId"))
                        && String.valueOf(Data.str(line, "properties")).equals(String.valueOf(Data.str(row, "propertyName"))));
                JsonObject row = VegetableListing.found(cart.isEmpty() ? null : cart.get(0), "购物车中没有该商品");
                line(g, Data.str(row, "goodsId"), row, "shangjiaGoodsId", "priceLevelId", "supplierName", Data.str(row, "num"));
                carIds.add(Data.str(row, "carId"));
            } else {
                JsonObject item = VegetableListing.shangjiaGoods(data, Data.str(line, "goods_shangjia_id"));
                line(g, Data.str(item, "goodsId"), item, "shangjiaGoodsId", "priceLevelId", "supplierName", num);
                g.addProperty("priceLevelId", Data.str(line, "priceLevelId"));
                g.addProperty("propertyName", Data.str(line, "properties"));
                g.addProperty("price", levelPrice(data, Data.str(item, "shangjiaGoodsId"), Data.str(line, "priceLevelId")));
            }
            if (new BigDecimal(Data.str(g, "num")).signum() <= 0) {
                throw new ApiError("请选择数量");
            }
            total = total.add(new BigDecimal(Data.str(g, "price")).multiply(new BigDecimal(Data.str(g, "num"))));
            goods.add(g);
        }
        if (goods.size() == 0) {
            throw new ApiError("请选中商品");
        }
        carIds.forEach(carId -> data.remove("vegCart", "carId", carId));
        JsonObject first = goods.get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        String id = data.nextId("vegOrders", "orderId");
        order.addProperty("orderId", id);
        order.addProperty("orderNumber", "V" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", Integer.parseInt(id)));
        order.addProperty("userId", userId);
        order.addProperty("createTime", LocalDateTime.now().format(TIME));
        order.addProperty("status", "0");
        order.addProperty("price", total.toPlainString());
        order.addProperty("num", String.valueOf(goods.size()));
        order.addProperty("company_name", Data.str(first, "supplierName"));
        order.addProperty("goodsId", Data.str(first, "goodsId"));
        order.addProperty("goodsName", Data.str(first, "goodsName"));
        order.addProperty("thumbnail", Data.str(first, "thumbnail"));
        order.addProperty("address", Data.str(address, "name") + " " + Data.str(address, "phone") + " " + Data.str(address, "area") + Data.str(address, "addr"));
        order.add("goods", goods);
        data.insert("vegOrders", order);
        return order;
    }

    /** The price of the merchant goods at the price level. */
    private static String levelPrice(Data data, String shangjiaGoodsId, String priceLevelId) {
        JsonObject level = data.find("vegPriceLevels", "propertyId", priceLevelId);
        if (level == null || !shangjiaGoodsId.equals(Data.str(level, "shangjiaGoodsId"))) {
            throw new ApiError("请选择规格");
        }
        return Data.str(level, "price");
    }

    private static void line(JsonObject g, String goodsId, JsonObject from, String shangjiaGoodsId, String priceLevelId, String supplierName, String num) {
        g.addProperty("goodsId", goodsId);
        g.addProperty("shangjiaGoodsId", Data.str(from, shangjiaGoodsId));
        g.addProperty("priceLevelId", Data.str(from, priceLevelId));
        g.addProperty("supplierName", Data.str(from, supplierName));
        for (String key : new String[]{"goodsName", "thumbnail", "unit", "price", "propertyName"}) {
            g.addProperty(key, Data.str(from, key));
        }
        g.addProperty("num", num);
    }
}
