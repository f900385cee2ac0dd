package com.fenvolix.dispatch.ui.fifth;

import static com.fenvolix.dispatch.AsUser.fragment;

import android.view.View;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.ui.main.Fifth2Fragment;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The Me-tab tests' steps: a seeded order of the user, the Me tab. */
public class Me {

    /** An order of the user in dispatchOrders' shape: one box of 红富士苹果 from 鲜果坊, made on the day. */
    public static JsonObject order(Server server, String userId, String number, String type, int statue, String day) {
        JsonObject item = new JsonObject();
        item.addProperty("orderNumber", number);
        item.addProperty("productId", "1");
        item.addProperty("productName", "红富士苹果");
        item.addProperty("productPrice", "29.90");
        item.addProperty("productAmount", 1);
        item.addProperty("productUnit", "5斤/箱");
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", number);
        order.addProperty("orderType", type);
        order.addProperty("orderStatue", statue);
        order.addProperty("userId", userId);
        order.addProperty("merchantId", "101");
        order.addProperty("merchantName", "鲜果坊");
        order.addProperty("orderPrice", "29.90");
        order.addProperty("orderProductCount", "1");
        order.addProperty("createDate", day + " 10:00:00");
        order.add("orderItems", items);
        server.data().insert("dispatchOrders", order);
        return order;
    }

    /** Opens the Me tab of the main screen; its view (the other tabs hold views with the same ids). */
    public static View meTab(MainActivity main) {
        main.findViewById(R.id.rb_fifth).performClick();
        return fragment(main, Fifth2Fragment.class);
    }
}
