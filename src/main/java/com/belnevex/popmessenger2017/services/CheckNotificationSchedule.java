/*
 * Scheduled job that decides whether to notify the user. It reads the first NotificationModel row,
 * and if enabled is the string "true", compares the first LastTimeAppClosed time plus the
 * configured number of days against now, calling PushNotification.notifyUser once that time has
 * passed.
 */
package com.belnevex.popmessenger2017.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.belnevex.popmessenger2017.PushNotification;
import com.belnevex.popmessenger2017.database_tables.LastTimeAppClosed;
import com.belnevex.popmessenger2017.database_tables.NotificationModel;
import com.belnevex.popmessenger2017.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckNotificationSchedule extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {

        // The first-row lookup sits outside the try, so an empty NotificationModel table throws
        // out of onStartJob.
        if(NotificationModel.listAll(NotificationModel.class).get(0).enabled.equals("true")) {
            try {
                LastTimeAppClosed ltac = LastTimeAppClosed.listAll(LastTimeAppClosed.class).get(0);
                // days is parsed as an int, and a non-numeric value is caught and logged below.
                // Because schedule is a long, multiplying by ONE_DAY does not overflow: "3" gives
                // 259,200,000 ms.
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

        // false reports that all work finished on this thread, so the job needs no later
        // jobFinished call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false asks the scheduler not to reschedule if the job is stopped early.
        return false;
    }


}
