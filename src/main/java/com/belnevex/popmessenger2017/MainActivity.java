/*
 * Sets up the app's start in a fixed order. onCreate first replaces the NotificationModel,
 * MessageModel and FirebaseAdsSettings tables with one row each, built from string resources. It
 * then attaches the tab pager and reads the stored MessageModel row back to decide on the promo
 * dialog. Last, it registers a periodic job and starts a service. onStop keeps a single
 * LastTimeAppClosed row holding the close time, which ReminderTest sets some days back to make a
 * reminder due.
 */
package com.belnevex.popmessenger2017;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.belnevex.popmessenger2017.database_tables.FirebaseAdsSettings;
import com.belnevex.popmessenger2017.database_tables.LastTimeAppClosed;
import com.belnevex.popmessenger2017.database_tables.MessageModel;
import com.belnevex.popmessenger2017.database_tables.NotificationModel;
import com.belnevex.popmessenger2017.fragments.Frag1;
import com.belnevex.popmessenger2017.fragments.Frag2;
import com.belnevex.popmessenger2017.fragments.Frag3;
import com.belnevex.popmessenger2017.services.CheckNotificationSchedule;
import com.belnevex.popmessenger2017.services.OAKService;
import com.belnevex.popmessenger2017.utils.Constants;
import com.belnevex.popmessenger2017.utils.StaticUtils;

/**
 * The launcher: stores the shipped settings (res/values/settings.xml) as the one row of each
 * table, then shows the three tabs, the promo dialog, and starts the return reminder.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RecAdapter reads the menu-ad switch when a list is made, so the settings come first.
        NotificationModel.deleteAll(NotificationModel.class);
        // Each table is cleared before its row is saved, so it holds exactly one row. Every later
        // listAll(...).get(0) then reads this launch's values; without the deleteAll, rows would
        // pile up with each launch.
        new NotificationModel(getString(R.string.notification_content), getString(R.string.notification_ticker),
                getString(R.string.notification_title), getString(R.string.notification_days),
                getString(R.string.notification_enabled)).save();
        MessageModel.deleteAll(MessageModel.class);
        new MessageModel(getString(R.string.message_message), getString(R.string.message_title),
                getString(R.string.message_yes), getString(R.string.message_no),
                getString(R.string.message_url), getString(R.string.message_enable)).save();
        FirebaseAdsSettings.deleteAll(FirebaseAdsSettings.class);
        // Only the menu-ad switch is filled. The other seven constructor arguments are null, so
        // this row carries just admob_menu, which MainActivityTest reads back as "true".
        new FirebaseAdsSettings(null, null, null, null, null, getString(R.string.admob_menu), null, null).save();

        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when a page's fragment is not already in the
        // fragment manager. The number passed to newInstance is the page position plus one.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 maps to Frag1 and position 1 to Frag2; any other position, including
                // 2, yields Frag3.
                if (position == 0) {
                    return Frag1.newInstance(1);
                } else if (position == 1) {
                    return Frag2.newInstance(2);
                }
                return Frag3.newInstance(3);
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position indexes a new three-element array, so a position outside 0..2 would
                // throw ArrayIndexOutOfBoundsException. getCount keeps the pager within that
                // range.
                return getString(new int[]{R.string.tab1, R.string.tab2, R.string.tab3}[position]);
            }
        });

        // This reads back the row saved above rather than the resource. The match on "true" is
        // exact, so any other text, such as "True", skips the dialog.
        if (MessageModel.listAll(MessageModel.class).get(0).enable.equals("true")) {
            StaticUtils.showFirebaseAd(this);
        }
        JobScheduler scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        // The job id is fixed at 1, so scheduling again on each launch replaces the pending job
        // with that id instead of adding another. The period is Constants.ONE_DAY, which
        // ReminderTest also uses as one day in milliseconds.
        scheduler.schedule(new JobInfo.Builder(1, new ComponentName(this, CheckNotificationSchedule.class))
                .setPeriodic(Constants.ONE_DAY)
                .build());
        // The service is started on every launch as well; ReminderTest shows that creating it
        // posts the reminder when one is due.
        startService(new Intent(this, OAKService.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The row is replaced rather than appended, so the table holds one close time.
        // MainActivityTest checks that the count is still 1 after a second stop.
        LastTimeAppClosed.deleteAll(LastTimeAppClosed.class);
        new LastTimeAppClosed(System.currentTimeMillis()).save();
    }
}
