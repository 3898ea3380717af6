/*
 * Robolectric tests of the daily reminder. runJob replaces the single NotificationModel and
 * LastTimeAppClosed rows with the given values, runs CheckNotificationSchedule.onStartJob once and
 * returns what the notification manager holds. The cases show that a reminder is posted when
 * enabled is "true", days parses as a number and the last close is older than that many days. They
 * also show that creating OAKService applies the same rule.
 */
package com.belnevex.popmessenger2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.belnevex.popmessenger2017.database_tables.LastTimeAppClosed;
import com.belnevex.popmessenger2017.database_tables.NotificationModel;
import com.belnevex.popmessenger2017.services.CheckNotificationSchedule;
import com.belnevex.popmessenger2017.services.OAKService;
import com.belnevex.popmessenger2017.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * The close time is set daysAgo days before now, so runJob("true", "3", 4) puts it 4 days
     * back, past the 3-day limit. onStartJob must return false, which tells the scheduler the job
     * has no work left.
     */
    private List<Notification> runJob(String enabled, String days, int daysAgo) {
        NotificationModel.deleteAll(NotificationModel.class);
        new NotificationModel("Come back", "Ticker", "Reminder", days, enabled).save();
        LastTimeAppClosed.deleteAll(LastTimeAppClosed.class);
        new LastTimeAppClosed(System.currentTimeMillis() - daysAgo * Constants.ONE_DAY).save();
        assertFalse(Robolectric.buildService(CheckNotificationSchedule.class).create().get().onStartJob(null));
        return notifications();
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void dueReminderIsPostedWithTheStoredText() {
        List<Notification> posted = runJob("true", "3", 4);
        assertEquals(1, posted.size());
        assertEquals("Reminder", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noReminderWhenNotDueDisabledOrDaysIsNotANumber() {
        // A close one day ago with a 3-day limit is not due, and "false" disables the reminder.
        // "x" is not a number, yet onStartJob must still return false rather than throw.
        assertEquals(0, runJob("true", "3", 1).size());
        assertEquals(0, runJob("false", "3", 4).size());
        assertEquals(0, runJob("true", "x", 4).size());
    }

    @Test
    public void serviceStartPostsTheDueReminder() {
        // A close 3 days ago against a 2-day limit is due, so creating the service alone posts the
        // reminder.
        new NotificationModel("Come back", "Ticker", "Reminder", "2", "true").save();
        new LastTimeAppClosed(System.currentTimeMillis() - 3 * Constants.ONE_DAY).save();
        Robolectric.buildService(OAKService.class).create();
        assertEquals("Reminder", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
