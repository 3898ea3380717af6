package com.belnevex.popmessenger2017.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.belnevex.popmessenger2017.PushNotification;
import com.belnevex.popmessenger2017.database_tables.LastTimeAppClosed;
import com.belnevex.popmessenger2017.database_tables.NotificationModel;
import com.belnevex.popmessenger2017.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Runs the same last-closed check as CheckNotificationSchedule, but only in onCreate, and then
 * stops itself. It therefore fires once per service instance, and so once per start of the stopped
 * service.
 */
public class OAKService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. The service only runs when started.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Expects at least one NotificationModel row. This lookup sits outside the try, so an
        // empty table throws out of onCreate.
        if (NotificationModel.listAll(NotificationModel.class).get(0).enabled.equals("true")) {
            try {
                LastTimeAppClosed ltac = LastTimeAppClosed.listAll(LastTimeAppClosed.class).get(0);
                // A non-numeric days value throws NumberFormatException, which is caught below.
                // The long schedule keeps schedule * ONE_DAY in long arithmetic.
                long schedule = Integer.parseInt(NotificationModel.listAll(NotificationModel.class).get(0).days);
                // notify once the configured number of days has passed since the app was last closed
                if (ltac.mTime + schedule * Constants.ONE_DAY < System.currentTimeMillis()) {
                    PushNotification.notifyUser(this);
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                    String scheduled = timeFormat.format(new Date(ltac.mTime));
                    String fired = timeFormat.format(new Date(System.currentTimeMillis()));
                    Log.i("zavrzlama", "Job scheduled at " + scheduled + ", executed at: "+ fired);
                }
            } catch (Exception e) {
                Log.i("zavrzlama", e.getMessage());
            }
        }
        // The check is done, so the service does not stay running
        stopSelf();
    }
}
