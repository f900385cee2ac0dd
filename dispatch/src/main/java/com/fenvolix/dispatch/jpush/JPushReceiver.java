/*
 * Receives JPush callbacks: logs each built notification, broadcasts an in-app message-count
 * action when one arrives, and when one is opened parses its extras as JSON, maps the "type" field
 * to an activity and starts it with "messageId" as the "id" extra.
 */
package com.fenvolix.dispatch.jpush;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fenvolix.common.util.LogUtil;
import com.fenvolix.dispatch.ui.fifth.MyScoreTaskActivity;
import com.fenvolix.dispatch.ui.fifth.OrderDetailActivity;
import com.fenvolix.dispatch.ui.fifth.TuiGuangActivity;
import com.fenvolix.dispatch.ui.first.CollectGoodDetailActivity;
import com.fenvolix.dispatch.ui.second.CircleDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushReceiver";

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        // Logs the message, then returns the SDK's default notification unchanged.
        LogUtil.d(TAG, notificationMessage.toString());
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        // Sent through LocalBroadcastManager, so only receivers registered in this app process for
        // this action hear it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.fenvolix.action.UPDATE_MSG_COUNT"));
        LogUtil.d(TAG + "onNotifyMessageArrived:", message.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtil.d("onNotifyMessageOpened");
        String json = message.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String type;
            String messageId = "";
            Class<?> classses = null;
            if (jsonObject.has("type")) {
                type = jsonObject.getString("type");
                // getString throws when messageId is absent, so a typed message without it opens
                // nothing.
                messageId = jsonObject.getString("messageId");
                // Types 15 and 19 open the same screen, and 8 and 9 share circle detail; any other
                // type leaves classses null, so nothing starts.
                if ("17".equals(type)) {
                    classses = OrderDetailActivity.class;
                } else if ("15".equals(type)) {
                    classses = CollectGoodDetailActivity.class;
                    //分享转发
                } else if ("8".equals(type) || "9".equals(type)) {
                    classses = CircleDetailActivity.class;
                } else if ("19".equals(type)) {
                    classses = CollectGoodDetailActivity.class;
                } else if ("20".equals(type)) {
                    //推广页面
                    classses = TuiGuangActivity.class;
                } else if ("21".equals(type)) {
                    //积分任务
                    classses = MyScoreTaskActivity.class;

                }
            }

            if (classses != null) {
                Intent clickIntent = new Intent(context, classses);
                // Android needs this flag to start an activity from a receiver's non-activity
                // context.
                clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                clickIntent.putExtra("id", messageId);
                // Example: extras {"type":"8","messageId":"42"} open CircleDetailActivity with id
                // "42" and type "2".
                if (classses == CircleDetailActivity.class) {
                    //消息通知打开的圈子详情，type 固定传 2
                    clickIntent.putExtra("type", "2");
                }
                context.startActivity(clickIntent);
            }


        } catch (JSONException e) {
            // Malformed extras only print a stack trace; no screen opens.
            e.printStackTrace();
        }


    }
}
