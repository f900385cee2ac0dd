package com.fenvolix.server;

import com.google.gson.JsonObject;

/** The web pages that dispatch's WebUrl names, served as plain HTML from the dispatchPages table. */
class DispatchWeb {

    static void register(Server s) {
        page(s, "set/public/yinsi");
        page(s, "set/public/payVipUserYinSiXiYi");
    }

    private static void page(Server s, String path) {
        s.route("/dispatch/" + path, request -> {
            JsonObject row = s.data().find("dispatchPages", "path", path);
            if (row == null) {
                throw new ApiError(404, "页面不存在");
            }
            return new Server.Html(Data.str(row, "title"), Data.str(row, "body"));
        });
    }
}
