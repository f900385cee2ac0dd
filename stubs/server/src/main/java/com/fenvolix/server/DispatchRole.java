package com.fenvolix.server;

import static com.fenvolix.server.DispatchDinner.P;
import static com.fenvolix.server.DispatchDinner.money;
import static com.fenvolix.server.DispatchDinner.num;
import static com.fenvolix.server.DispatchDinner.page;
import static com.fenvolix.server.DispatchDinner.user;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * dispatch's certifications and role centres: applications to be a merchant
 * (dispatchMerchantApprovals), a chef (dispatchChefApprovals, chefId of dispatchChefs once passed)
 * or an organisation (dispatchOrganizations, paid by an order of type "8"); organisation members
 * (dispatchOrganizationMembers, applyStatuer 1 asked, 2 in, 3 refused); approveStatue 0 in review,
 * 1 refused, 2 passed. The merchant's shop (dispatchMerchants), goods (dispatchProducts,
 * productStatue 1 on sale, 2 off, 3 deleted), flash sales asked for (dispatchSaleApplications) and orders
 * (dispatchOrders whose merchantId is the user); a chef's feasts and their orders; a supplier's
 * orders (merchantUserId the supplier's user; dispatchSupplierManagers name the farmers who manage
 * a supplier); a pickup point's orders (storeId of the head's point in dispatchPickupHeads); the
 * app's version (dispatchAppVersion).
 */
class DispatchRole {

    static void register(Server s) {
        Data d = s.data();
        // certifications
        s.route(P + "my/message/seeMerchantApprove", r -> mine(d, "dispatchMerchantApprovals", user(s, r)));
        s.route(P + "my/message/merchantApprove", r -> apply(d, "dispatchMerchantApprovals", user(s, r), r, "merchantName", "merchantType",
                "merchantIntroduce", "merchantPhoto", "principalName", "principalPhone", "servicePhone", "businessHours", "businessLicense",
                "address", "longitude", "Latitude"));
        s.route(P + "my/message/seeChefApprove", r -> mine(d, "dispatchChefApprovals", user(s, r)));
        s.route(P + "my/message/chefApprove", r -> {
            if (r.intParam("chefExperience", -1) < 0) {
                throw new ApiError("工作经验请填写年数");
            }
            return apply(d, "dispatchChefApprovals", user(s, r), r, "name", "sex", "phone", "chefLevel",
                    "chefExperience", "idCard", "provePhoto", "personPhoto", "personRecommend");
        });
        s.route(P + "my/message/seeOrganizationApprove", r -> mine(d, "dispatchOrganizations", user(s, r)));
        s.route(P + "my/message/organizationApprove", r -> {
            String userId = user(s, r);
            JsonObject row = apply(d, "dispatchOrganizations", userId, r, "name", "address", "person", "phone");
            if (!row.has("organizationId")) {
                row.addProperty("organizationId", d.nextId("dispatchOrganizations", "organizationId"));
            }
            return DispatchDinner.insert(d, DispatchDinner.order(d, userId, "8", 1000, null, r));
        });

        // organisations
        s.route(P + "my/organization/private/getOrganizationList", r -> {
            List<JsonObject> rows = d.rows("dispatchOrganizations", row -> "2".equals(Data.str(row, "approveStatue")));
            rows.replaceAll(row -> bean(row, "organizationId", "organizationId", "organizationName", "name"));
            return rows;
        });
        s.route(P + "my/organization/private/myOrganization", r -> {
            JsonObject user = d.find("dispatchUsers", "userId", user(s, r));
            JsonObject member = d.find("dispatchOrganizationMembers", "userId", Data.str(user, "userId"));
            JsonObject bean = bean(user, "nikeName", "nikeName", "phone", "phone");
            if (member != null) {
                bean.add("organizationId", member.get("organizationId"));
                bean.add("name", d.find("dispatchOrganizations", "organizationId", Data.str(member, "organizationId")).get("name"));
                bean.add("address", member.get("address"));
                bean.add("applyStatuer", member.get("applyStatuer"));
            }
            return bean;
        });
        s.route(P + "my/organization/private/applyOrganization", r -> {
            String userId = user(s, r);
            JsonObject org = d.find("dispatchOrganizations", "organizationId", r.param("organizationId"));
            if (org == null || !"2".equals(Data.str(org, "approveStatue"))) {
                throw new ApiError("请选择机构");
            }
            synchronized (d) {
                JsonObject member = d.find("dispatchOrganizationMembers", "userId", userId);
                if (member != null && !"3".equals(Data.str(member, "applyStatuer"))) {
                    throw new ApiError("您已申请加入机构");
                }
                d.remove("dispatchOrganizationMembers", "userId", userId);
                member = new JsonObject();
                member.addProperty("uomId", d.nextId("dispatchOrganizationMembers", "uomId"));
                member.add("organizationId", org.get("organizationId"));
                member.addProperty("userId", userId);
                member.addProperty("address", r.required("address", "信息不能为空"));
                member.addProperty("applyStatuer", "1");
                d.insert("dispatchOrganizationMembers", member);
            }
            return "申请成功";
        });
        s.route(P + "my/organization/private/getMemberList", r -> {
            String orgId = owned(d, user(s, r), r.param("organizationId"));
            List<JsonObject> rows = d.rows("dispatchOrganizationMembers", row -> orgId.equals(Data.str(row, "organizationId"))
                    && !"3".equals(Data.str(row, "applyStatuer")));
            rows.replaceAll(row -> {
                JsonObject bean = bean(d.find("dispatchUsers", "userId", Data.str(row, "userId")), "nikeName", "nikeName", "phone", "phone");
                bean.add("uomId", row.get("uomId"));
                bean.add("applyStatuer", row.get("applyStatuer"));
                return bean;
            });
            return rows;
        });
        s.route(P + "my/organization/private/updateMemberStatue", r -> {
            JsonObject member = d.find("dispatchOrganizationMembers", "uomId", r.param("uomId"));
            owned(d, user(s, r), member == null ? null : Data.str(member, "organizationId"));
            String type = r.param("type");
            if ("1".equals(type)) {
                d.remove("dispatchOrganizationMembers", "uomId", Data.str(member, "uomId"));
            } else if ("2".equals(type) || "3".equals(type)) {
                member.addProperty("applyStatuer", type);
            } else {
                throw new ApiError("操作不存在");
            }
            return "操作成功";
        });

        // the merchant's shop
        s.route(P + "my/myServer/merchantCentre", r -> {
            JsonObject shop = shop(d, user(s, r));
            JsonObject bean = bean(shop, "nikeName", "merchantName", "merchantLogo", "merchantLogo", "merchantIntroduce", "merchantIntroduce",
                    "merchantStatue", "merchantStatue");
            bean.add("businessHours", mine(d, "dispatchMerchantApprovals", Data.str(shop, "userId")).get("businessHours"));
            bean.add("typeName", d.find("dispatchMerchantTypes", "typeId", Data.str(shop, "typeId")).get("typeName"));
            return bean;
        });
        s.route(P + "my/myServer/updateLogo", r -> set(shop(d, user(s, r)), "merchantLogo", r.required("logoUrl", "请选择图片")));
        s.route(P + "my/myServer/updateMerchantName", r -> set(shop(d, user(s, r)), "merchantName", r.required("merchantName", "店铺名称不能为空")));
        s.route(P + "my/myServer/updateMerchantIntroduce", r -> set(shop(d, user(s, r)), "merchantIntroduce", r.required("merchantIntroduce", "店铺介绍不能为空")));
        s.route(P + "my/myServer/updateMerchantStatue", r -> set(shop(d, user(s, r)), "merchantStatue", "1".equals(r.param("merchantStatue")) ? "1" : "0"));
        s.route(P + "my/myServer/getProductList", r -> {
            String userId = Data.str(shop(d, user(s, r)), "userId");
            List<JsonObject> rows = d.rows("dispatchProducts", row -> userId.equals(Data.str(row, "userId"))
                    && String.valueOf(r.param("flag")).equals(Data.str(row, "productStatue")));
            rows.sort(Comparator.comparingDouble(row -> -num(row, "productId")));
            rows.replaceAll(DispatchRole::good);
            return page(rows, r);
        });
        s.route(P + "my/myServer/selectProductOne", r -> good(product(d, s, r)));
        s.route(P + "my/myServer/addProduct", r -> {
            JsonObject product = new JsonObject();
            product.addProperty("userId", Data.str(shop(d, user(s, r)), "userId"));
            product.addProperty("productStatue", "1");
            product.addProperty("buyCount", 0);
            product.addProperty("productUnit", "份");
            product.addProperty("ifAffluence", "0");
            goods(product, r);
            synchronized (d) {
                product.addProperty("productId", d.nextId("dispatchProducts", "productId"));
                d.insert("dispatchProducts", product);
            }
            return "添加成功";
        });
        s.route(P + "my/myServer/updateProduct", r -> {
            goods(product(d, s, r), r);
            return "修改成功";
        });
        s.route(P + "my/myServer/updateProductStatue", r -> {
            String statue = r.param("productStatue");
            if (!"1".equals(statue) && !"2".equals(statue) && !"3".equals(statue)) {
                throw new ApiError("操作不存在");
            }
            return set(product(d, s, r), "productStatue", statue);
        });
        s.route(P + "my/myServer/getSekillProductList", r -> {
            String userId = Data.str(shop(d, user(s, r)), "userId");
            List<JsonObject> rows = d.rows("dispatchSaleApplications", row -> userId.equals(Data.str(row, "userId")));
            rows.sort(Comparator.comparingDouble(row -> -num(row, "seckillId")));
            rows.replaceAll(row -> {
                JsonObject bean = row.deepCopy();
                JsonObject product = d.find("dispatchProducts", "productId", Data.str(row, "productId"));
                bean.add("productName", product.get("productName"));
                bean.add("productThumbnail", product.get("productThumbnail"));
                return bean;
            });
            return page(rows, r);
        });
        s.route(P + "my/myServer/addSekillProduct", r -> {
            JsonObject product = product(d, s, r);
            if (!"1".equals(Data.str(product, "productStatue"))) {
                throw new ApiError("商品已下架");
            }
            int inventory = r.intParam("inventory", 0);
            double oldPrice = number(r.param("oldPrice"));
            double newPrice = number(r.param("newPrice"));
            if (inventory <= 0 || newPrice <= 0 || newPrice >= oldPrice) {
                throw new ApiError("库存或价格不正确");
            }
            JsonObject row = new JsonObject();
            row.add("userId", product.get("userId"));
            row.add("productId", product.get("productId"));
            row.addProperty("inventory", inventory);
            row.addProperty("oldPrice", money(oldPrice));
            row.addProperty("newPrice", money(newPrice));
            row.addProperty("seckillStatue", 0);
            synchronized (d) {
                row.addProperty("seckillId", d.nextId("dispatchSaleApplications", "seckillId"));
                d.insert("dispatchSaleApplications", row);
            }
            return "发起成功";
        });

        // the merchant's orders: flag 2 to verify, 3 verified, 4 returns
        s.route(P + "my/myServer/getMerchantOrderList", r -> {
            String userId = user(s, r);
            String flag = r.param("flag");
            int[] statues = "3".equals(flag) ? new int[]{4, 5} : "4".equals(flag) ? new int[]{6, 7} : new int[]{2, 3};
            return orders(d, r, row -> userId.equals(Data.str(row, "merchantId")) && !"1".equals(Data.str(row, "merchantDelete"))
                    && in(row, statues), false);
        });
        s.route(P + "my/myServer/agreeReturnOrder", r -> step(d, shopOrder(d, s, r), "该订单没有申请退单", 7, 6));
        s.route(P + "my/myServer/refuseReturnOrder", r -> step(d, shopOrder(d, s, r), "该订单没有申请退单", 2, 6));
        s.route(P + "my/order/merchantVerifyOrderOver", r -> step(d, shopOrder(d, s, r), "该订单不能核销", 4, 2, 3));
        s.route(P + "my/myServer/merchantDeleteOrder", r -> {
            JsonObject order = shopOrder(d, s, r);
            if (!in(order, new int[]{4, 5, 7})) {
                throw new ApiError("该订单不能删除");
            }
            return set(order, "merchantDelete", "1");
        });

        // the chef's centre: orders of the chef's feasts (orderStatue 1 all, 4 done, else that status) and menus
        s.route(P + "my/myServer/chefCentre", r -> {
            JsonObject user = d.find("dispatchUsers", "userId", user(s, r));
            JsonObject chef = chef(d, Data.str(user, "userId"));
            JsonObject bean = bean(user, "headImage", "headImage", "nikeName", "nikeName", "authenticationList", "authenticationList");
            bean.addProperty("chefExperience", (int) num(chef, "chefExperience"));
            bean.add("chefLevel", chef.get("chefLevel"));
            return bean;
        });
        s.route(P + "my/myServer/getChefOrderList", r -> {
            String chefId = Data.str(chef(d, user(s, r)), "chefId");
            String statue = r.param("orderStatue");
            int[] statues = "1".equals(statue) ? new int[]{2, 3, 4, 5, 6, 7} : "4".equals(statue) ? new int[]{4, 5} : new int[]{(int) number(statue)};
            return orders(d, r, row -> chefId.equals(chefOf(d, row)) && in(row, statues), false);
        });
        s.route(P + "my/myServer/selectMyCookBookListApp", r -> {
            String chefId = Data.str(chef(d, user(s, r)), "chefId");
            List<JsonObject> rows = d.rows("dispatchFeasts", row -> chefId.equals(Data.str(row, "chefId"))
                    && String.valueOf(r.param("cbType")).equals(Data.str(row, "sfType")));
            rows.replaceAll(row -> bean(row, "cbId", "sfId", "cbName", "sfName", "cbThumbnail", "sfThumbnail"));
            return page(rows, r);
        });

        // the supplier's centre (a supplier or the farmer who manages one): orderStatue 2 to ship, 3 shipped, 4 done, else all
        s.route(P + "my/myServer/private/goSupplier", r -> {
            JsonObject supplier = supplier(d, user(s, r));
            String today = LocalDate.now().toString();
            List<JsonObject> all = d.rows("dispatchOrders", supplied(supplier, new int[]{2, 3, 4, 5}));
            List<JsonObject> todays = all.stream().filter(row -> Data.str(row, "createDate").startsWith(today)).toList();
            JsonObject detail = bean(supplier, "supplierId", "supplierId", "supplierName", "supplierName", "supplierAddress", "supplierAddress",
                    "supplierThumbnail", "supplierThumbnail");
            detail.add("bazaarName", d.find("dispatchBazaars", "bazaarId", Data.str(supplier, "bazaarId")).get("bazaarName"));
            JsonObject bean = new JsonObject();
            bean.add("supplierDetils", detail);
            bean.addProperty("todayOrderCount", String.valueOf(todays.size()));
            bean.addProperty("orderCount", String.valueOf(all.size()));
            bean.addProperty("todaySumOrderPrice", money(todays.stream().mapToDouble(row -> num(row, "orderPrice")).sum()));
            bean.addProperty("sumOrderPrice", money(all.stream().mapToDouble(row -> num(row, "orderPrice")).sum()));
            return bean;
        });
        s.route(P + "my/myServer/private/supplierList", r -> {
            String statue = r.param("orderStatue");
            int[] statues = "2".equals(statue) || "3".equals(statue) ? new int[]{(int) number(statue)} : "4".equals(statue) ? new int[]{4, 5} : new int[]{2, 3, 4, 5};
            return orders(d, r, supplied(supplier(d, user(s, r)), statues), true);
        });
        s.route(P + "my/myServer/private/notarizeShipments", r -> {
            JsonObject order = d.find("dispatchOrders", "orderNumber", r.param("orderNumber"));
            if (order == null || !supplied(supplier(d, user(s, r)), new int[]{2, 3, 4, 5}).test(order)) {
                throw new ApiError("订单不存在");
            }
            return step(d, order, "该订单不能发货", 3, 2);
        });
        s.route(P + "revision/newMy/private/supplierManager", r -> {
            String userId = user(s, r);
            JsonObject manager = d.find("dispatchSupplierManagers", "userId", userId);
            if (manager == null) {
                throw new ApiError("您还不是农户");
            }
            return bean(supplier(d, userId), "supplierName", "supplierName", "supplierThumbnai", "supplierThumbnail");
        });
        s.route(P + "revision/newMy/private/supplierManagerOrderList", r -> orders(d, r, supplied(supplier(d, user(s, r)), new int[]{2, 3, 4, 5}), true));

        // the pickup point's centre: type 2 to pick up, 3 picked up, else all
        s.route(P + "revision/newMy/private/takegoodsAddreMessage", r -> {
            JsonObject store = store(d, user(s, r));
            return bean(store, "storeName", "storeName", "thumbnail", "thumbnail");
        });
        s.route(P + "revision/newMy/private/taskGoodsAddressOrder", r -> {
            String storeId = Data.str(store(d, user(s, r)), "storeId");
            int[] statues = "2".equals(r.param("type")) ? new int[]{2, 3} : "3".equals(r.param("type")) ? new int[]{4, 5} : new int[]{2, 3, 4, 5};
            return orders(d, r, row -> storeId.equals(Data.str(row, "storeId")) && in(row, statues), true);
        });
        s.route(P + "revision/newMy/private/taskGoodsAddressScanQRCode", r -> {
            JsonObject order = storeOrder(d, s, r);
            JsonObject detil = order.deepCopy();
            detil.remove("orderItems");
            JsonObject bean = new JsonObject();
            bean.add("orderDetil", detil);
            bean.add("orderProductList", order.get("orderItems"));
            return bean;
        });
        s.route(P + "revision/newMy/private/takeAddressNotarizeOrder", r -> step(d, storeOrder(d, s, r), "该订单不能核销", 4, 2, 3));

        // the app's version
        s.route(P + "set/public/getAppVersion", r -> {
            JsonObject bean = d.table("dispatchAppVersion").get(0).getAsJsonObject().deepCopy();
            bean.addProperty("androidUrl", s.baseUrl("dispatch") + Data.str(bean, "androidUrl"));
            return bean;
        });
        s.route(P + "set/public/appDownload", r -> new Server.Html("下载新版本", "<p>新版本 "
                + Data.str(d.table("dispatchAppVersion").get(0).getAsJsonObject(), "androidVersions") + "</p>"));
    }

    /** What the user's info tells of the user's certifications, organisation and membership. */
    static void roles(Data d, String userId, JsonObject bean) {
        JsonObject org = mine(d, "dispatchOrganizations", userId);
        JsonObject member = d.find("dispatchOrganizationMembers", "userId", userId);
        bean.addProperty("merchantApproveStatue", statue(mine(d, "dispatchMerchantApprovals", userId)));
        bean.addProperty("chefApproveStatue", statue(mine(d, "dispatchChefApprovals", userId)));
        bean.addProperty("organizationApproveStatue", statue(org));
        bean.addProperty("organizationId", "2".equals(Data.str(org, "approveStatue")) ? Data.str(org, "organizationId") : "0");
        bean.addProperty("applyStatuer", member == null ? "0" : Data.str(member, "applyStatuer"));
    }

    /** Whether the user sells, supplies, hands out or cooks the order. */
    static boolean sees(Data d, String userId, JsonObject order) {
        JsonObject supplier = supplierOrNull(d, userId);
        JsonObject store = d.find("dispatchPickupHeads", "userId", userId);
        JsonObject chef = d.find("dispatchChefApprovals", "userId", userId);
        return userId.equals(Data.str(order, "merchantId"))
                || supplier != null && Data.str(supplier, "userId").equals(Data.str(order, "merchantUserId"))
                || store != null && Data.str(store, "storeId").equals(Data.str(order, "storeId"))
                || chef != null && "5".equals(Data.str(order, "orderType")) && String.valueOf(chefOf(d, order)).equals(Data.str(chef, "chefId"));
    }

    private static String statue(JsonObject row) {
        return row.has("approveStatue") ? Data.str(row, "approveStatue") : "-1";
    }

    /** The user's row of the table (the user's id under userId), or an empty one. */
    private static JsonObject mine(Data d, String table, String userId) {
        JsonObject row = d.find(table, "userId", userId);
        return row == null ? new JsonObject() : row;
    }

    /** Keeps the user's application (type 1 new, 2 a change) with every field given, in review again. */
    private static JsonObject apply(Data d, String table, String userId, Request r, String... fields) {
        synchronized (d) {
            JsonObject row = d.find(table, "userId", userId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", userId);
                d.insert(table, row);
            } else if (!"1".equals(Data.str(row, "approveStatue")) && !"2".equals(r.param("type"))) {
                throw new ApiError("您已提交过认证");
            }
            for (String field : fields) {
                row.addProperty(field.equals("Latitude") ? "latitude" : field, r.required(field, "信息不能为空"));
            }
            row.addProperty("approveStatue", "0");
            row.remove("cause");
            row.remove("cases");
            return row;
        }
    }

    /** The id of the user's passed organisation, when it is that one. */
    private static String owned(Data d, String userId, String organizationId) {
        JsonObject org = d.find("dispatchOrganizations", "organizationId", organizationId);
        if (org == null || !userId.equals(Data.str(org, "userId")) || !"2".equals(Data.str(org, "approveStatue"))) {
            throw new ApiError("机构不存在");
        }
        return organizationId;
    }

    private static JsonObject bean(JsonObject row, String... pairs) {
        JsonObject bean = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            bean.add(pairs[i], row.get(pairs[i + 1]));
        }
        return bean;
    }

    private static String set(JsonObject row, String key, String value) {
        row.addProperty(key, value);
        return "操作成功";
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean in(JsonObject order, int[] statues) {
        for (int statue : statues) {
            if (num(order, "orderStatue") == statue) {
                return true;
            }
        }
        return false;
    }

    /** The page of the orders, newest first; flat: as SupplyOrderBean (with its first goods' fields). */
    private static JsonObject orders(Data d, Request r, Predicate<JsonObject> filter, boolean flat) {
        List<JsonObject> rows = d.rows("dispatchOrders", filter);
        rows.sort(Comparator.comparing((JsonObject row) -> Data.str(row, "createDate")).reversed());
        rows.replaceAll(row -> {
            JsonObject bean = row.deepCopy();
            if (flat) {
                JsonObject item = row.getAsJsonArray("orderItems").get(0).getAsJsonObject();
                for (String key : new String[]{"productName", "productThumbnail", "productPrice", "productUnit", "productAmount"}) {
                    bean.add(key, item.get(key));
                }
            }
            return bean;
        });
        return page(rows, r);
    }

    /** Moves the order to the status when it stands in one of those given, else the message. */
    private static String step(Data d, JsonObject order, String refused, int to, int... from) {
        synchronized (d) {
            if (!in(order, from)) {
                throw new ApiError(refused);
            }
            order.addProperty("orderStatue", to);
        }
        return "操作成功";
    }

    private static JsonObject shop(Data d, String userId) {
        JsonObject shop = d.find("dispatchMerchants", "userId", userId);
        if (shop == null) {
            throw new ApiError("您还没有店铺");
        }
        return shop;
    }

    /** The shop's product named by productId. */
    private static JsonObject product(Data d, Server s, Request r) {
        String userId = Data.str(shop(d, user(s, r)), "userId");
        JsonObject product = d.find("dispatchProducts", "productId", r.param("productId"));
        if (product == null || !userId.equals(Data.str(product, "userId")) || "3".equals(Data.str(product, "productStatue"))) {
            throw new ApiError("商品不存在");
        }
        return product;
    }

    private static JsonObject good(JsonObject product) {
        return bean(product, "productId", "productId", "productName", "productName", "productThumbnail", "productThumbnail",
                "productNewPrice", "productNewPrice", "productOldPrice", "productOldPrice", "productStatue", "productStatue", "buyCount", "buyCount");
    }

    /** Name, both prices and the picture of goods from the request. */
    private static void goods(JsonObject product, Request r) {
        double newPrice = number(r.param("productNewPrice"));
        double oldPrice = number(r.param("productOldPrice"));
        String name = r.required("productName", "信息不能为空");
        String thumbnail = r.required("productThumbnail", "请上传商品图片");
        if (newPrice <= 0 || oldPrice <= 0) {
            throw new ApiError("价格不正确");
        }
        product.addProperty("productName", name);
        product.addProperty("productThumbnail", thumbnail);
        product.addProperty("productImages", thumbnail);
        product.addProperty("productNewPrice", money(newPrice));
        product.addProperty("productOldPrice", money(oldPrice));
    }

    /** The shop's order named by orderNumber. */
    private static JsonObject shopOrder(Data d, Server s, Request r) {
        String userId = user(s, r);
        JsonObject order = d.find("dispatchOrders", "orderNumber", r.param("orderNumber"));
        if (order == null || !userId.equals(Data.str(order, "merchantId")) || "1".equals(Data.str(order, "merchantDelete"))) {
            throw new ApiError("订单不存在");
        }
        return order;
    }

    private static JsonObject chef(Data d, String userId) {
        JsonObject chef = d.find("dispatchChefApprovals", "userId", userId);
        if (chef == null || !"2".equals(Data.str(chef, "approveStatue"))) {
            throw new ApiError("请先认证厨师");
        }
        return chef;
    }

    /** The chef of a feast order's feast. */
    private static String chefOf(Data d, JsonObject order) {
        if (!"5".equals(Data.str(order, "orderType"))) {
            return null;
        }
        JsonObject feast = d.find("dispatchFeasts", "sfId", Data.str(order.getAsJsonArray("orderItems").get(0).getAsJsonObject(), "productId"));
        return feast == null ? null : Data.str(feast, "chefId");
    }

    /** The user's supplier: the one the user is, else the one the user manages, else null. */
    private static JsonObject supplierOrNull(Data d, String userId) {
        JsonObject supplier = d.find("dispatchSuppliers", "userId", userId);
        JsonObject manager = d.find("dispatchSupplierManagers", "userId", userId);
        return supplier != null || manager == null ? supplier : d.find("dispatchSuppliers", "supplierId", Data.str(manager, "supplierId"));
    }

    private static JsonObject supplier(Data d, String userId) {
        JsonObject supplier = supplierOrNull(d, userId);
        if (supplier == null) {
            throw new ApiError("您还不是供货商");
        }
        return supplier;
    }

    private static Predicate<JsonObject> supplied(JsonObject supplier, int[] statues) {
        return row -> Data.str(supplier, "userId").equals(Data.str(row, "merchantUserId")) && "7".equals(Data.str(row, "orderType")) && in(row, statues);
    }

    private static JsonObject store(Data d, String userId) {
        JsonObject head = d.find("dispatchPickupHeads", "userId", userId);
        if (head == null) {
            throw new ApiError("您还不是自提点");
        }
        return d.find("dispatchPickupPoints", "storeId", Data.str(head, "storeId"));
    }

    /** The order (orderNumber) to be picked up at the user's point. */
    private static JsonObject storeOrder(Data d, Server s, Request r) {
        String storeId = Data.str(store(d, user(s, r)), "storeId");
        JsonObject order = d.find("dispatchOrders", "orderNumber", r.param("orderNumber"));
        if (order == null || !storeId.equals(Data.str(order, "storeId")) || num(order, "orderStatue") < 2) {
            throw new ApiError("订单不存在");
        }
        return order;
    }
}
