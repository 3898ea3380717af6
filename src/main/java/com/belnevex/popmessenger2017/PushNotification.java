/*
 * Builds and posts the reminder notification from the stored reminder text. On Android O and later
 * it first registers the channel named by a string resource, because notifications there need a
 * channel in order to show.
 */
package com.belnevex.popmessenger2017;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.belnevex.popmessenger2017.database_tables.NotificationModel;

/**
 * Posts the return reminder from the first stored NotificationModel row. A tap opens MainActivity.
 */
public class PushNotification {

    public static void notifyUser(Context ctx) {
        // Throws IndexOutOfBoundsException if the table is empty; MainActivity.onCreate and the
        // tests save a row before this runs.
        NotificationModel nm = NotificationModel.listAll(NotificationModel.class).get(0);
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = ctx.getString(R.string.notification_channel);
        // Creating a channel that already exists does no harm, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(ctx, 0, new Intent(ctx, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The notification id is fixed at 1, so a new reminder replaces one still shown instead of
        // stacking. Auto-cancel removes it once tapped.
        manager.notify(1, new NotificationCompat.Builder(ctx, channel)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(nm.title)
                .setContentText(nm.content)
                .setTicker(nm.ticker)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
