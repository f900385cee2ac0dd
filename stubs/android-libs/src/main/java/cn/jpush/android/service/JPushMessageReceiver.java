/*
 * Reads the broadcast's extras into a NotificationMessage. A received action posts the
 * notification under the message's hashCode; by default it goes on channel jpush, and a tap
 * rebroadcasts a copy of the intent as the opened action to this class. An opened action only
 * calls onNotifyMessageOpened.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's receiver (the SDK is not served by any registry). No push service registers
 * here; a notification the host delivers comes as a broadcast: NOTIFICATION_RECEIVED shows it
 * (getNotification, else a plain one) and tells onNotifyMessageArrived; tapping it sends
 * NOTIFICATION_OPENED, which tells onNotifyMessageOpened.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
        if (ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Notification notification = getNotification(context, message);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (notification == null) {
                manager.createNotificationChannel(new NotificationChannel("jpush", "通知", NotificationManager.IMPORTANCE_DEFAULT));
                Intent opened = new Intent(intent).setAction(ACTION_NOTIFICATION_OPENED).setClass(context, getClass());
                notification = new Notification.Builder(context, "jpush")
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setContentTitle(message.notificationTitle)
                        .setContentText(message.notificationContent)
                        .setAutoCancel(true)
                        .setContentIntent(PendingIntent.getBroadcast(context, message.hashCode(), opened, PendingIntent.FLAG_IMMUTABLE))
                        .build();
            }
            manager.notify(message.hashCode(), notification);
            onNotifyMessageArrived(context, message);
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, message);
        }
    }

    /** The notification to show for the message; null shows the plain one. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
