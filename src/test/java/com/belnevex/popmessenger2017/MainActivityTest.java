/*
 * Robolectric tests of the launch path through MainActivity. start builds the activity, moves the
 * pager to the last page and drains the main looper. list finds a fragment's RecyclerView, and row
 * binds one item on a holder of its own. The tests check the tab and list counts, the stored
 * settings rows, the scheduled job and started service, the close-time row, how heading and video
 * taps navigate, and the promo and animated dialogs. Each test gets a fresh activity from start,
 * so the promo dialog from onCreate is the latest dialog.
 */
package com.belnevex.popmessenger2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnevex.popmessenger2017.database_tables.FirebaseAdsSettings;
import com.belnevex.popmessenger2017.database_tables.LastTimeAppClosed;
import com.belnevex.popmessenger2017.database_tables.MessageModel;
import com.belnevex.popmessenger2017.database_tables.NotificationModel;
import com.belnevex.popmessenger2017.details.Details1;
import com.belnevex.popmessenger2017.fragments.Frag1;
import com.belnevex.popmessenger2017.fragments.Frag2;
import com.belnevex.popmessenger2017.fragments.Frag3;
import com.belnevex.popmessenger2017.services.CheckNotificationSchedule;
import com.belnevex.popmessenger2017.services.OAKService;
import com.belnevex.popmessenger2017.utils.StaticUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept so a test can drive the lifecycle further, as the close-time checks
     * do with pause, stop and start.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws AssertionError when no fragment of the type is in the manager, so a missing page
     * fails with its class name.
     */
    private RecyclerView list(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.rec);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Creates and binds a holder outside the list's own layout, so any position can be tested,
     * even one not on screen. View type 0 is passed for every row.
     */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void startShowsThreeTabsStoresSettingsAndSchedulesTheReminder() {
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Videos", pager.getAdapter().getPageTitle(2));
        // These are the row counts of each tab's adapter. Row 13 of Frag2 is the last heading, and
        // its text "Heading 2.14" is numbered one past its position.
        assertEquals(12, list(Frag1.class).getAdapter().getItemCount());
        assertEquals(14, list(Frag2.class).getAdapter().getItemCount());
        assertEquals(10, list(Frag3.class).getAdapter().getItemCount());
        assertEquals("Heading 2.14", ((TextView) row(list(Frag2.class), 13).itemView.findViewById(R.id.heading)).getText());

        // Each assertion reads the single row its table holds after onCreate, so together they
        // check the values taken from the resources.
        assertEquals("3", NotificationModel.listAll(NotificationModel.class).get(0).days);
        assertEquals("com.belnevex.popmessenger2017", MessageModel.listAll(MessageModel.class).get(0).url);
        assertEquals("true", FirebaseAdsSettings.listAll(FirebaseAdsSettings.class).get(0).mAdmobMenu);
        JobScheduler scheduler = activity.getSystemService(JobScheduler.class);
        assertEquals(CheckNotificationSchedule.class.getName(),
                scheduler.getAllPendingJobs().get(0).getService().getClassName());
        assertEquals(OAKService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

        // No close time is stored until the first stop. After stop, start and stop again the count
        // is still 1, because onStop deletes before saving.
        assertEquals(0, LastTimeAppClosed.count(LastTimeAppClosed.class));
        controller.pause().stop();
        assertEquals(1, LastTimeAppClosed.listAll(LastTimeAppClosed.class).size());
        controller.start().stop();
        assertEquals(1, LastTimeAppClosed.count(LastTimeAppClosed.class));
    }

    /** The shipped settings turn the menu interstitial on: each tap shows it, then navigates. */
    @Test
    public void headingTapShowsTheInterstitialThenOpensItsPage() {
        // Row 4 of Frag1 opens Details1 with caller "one" and indicator 5, the position plus one.
        // The interstitial reports opened and then closed inside show, so the page start happens
        // within the same click.
        row(list(Frag1.class), 4).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Details1.class.getName(), page.getComponent().getClassName());
        assertEquals("one", page.getStringExtra("caller"));
        assertEquals(5, page.getIntExtra("indicator", 0));

        // Taps on a row's image and on its heading navigate just as a tap on the row does; from
        // Frag2 the caller is "two".
        row(list(Frag2.class), 12).itemView.findViewById(R.id.imageView).performClick();
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals("two", page.getStringExtra("caller"));
        assertEquals(13, page.getIntExtra("indicator", 0));

        row(list(Frag1.class), 11).itemView.findViewById(R.id.heading).performClick();
        assertEquals(12, shadowOf(activity).getNextStartedActivity().getIntExtra("indicator", 0));
    }

    @Test
    public void videoTapPlaysTheVideoInTheAppOrOnTheWeb() {
        // With nothing resolving the app intent, row 0 opens as a web URL. Once a resolver is
        // registered for row 1's app intent, that row opens the app URI instead.
        row(list(Frag3.class), 0).itemView.performClick();
        assertEquals(Uri.parse("http://www.youtube.com/watch?v=uKiEZ_yynAs"),
                shadowOf(activity).getNextStartedActivity().getData());

        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:jzluLKF2ei4"));
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new android.content.pm.ActivityInfo();
        player.activityInfo.packageName = "player";
        player.activityInfo.name = "Player";
        // The resolver matches only this exact intent. The check on row 9 compares only the end of
        // its data string, so it passes for either form.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(app, player);
        row(list(Frag3.class), 1).itemView.performClick();
        assertEquals(app.getData(), shadowOf(activity).getNextStartedActivity().getData());

        row(list(Frag3.class), 9).itemView.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("4ZYR80MnsfY"));
    }

    @Test
    public void promoDialogOpensTheStorePageOrCloses() {
        // The latest dialog is the one onCreate showed, because the stored message switch is
        // "true".
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        View ok = promo.findViewById(R.id.ok);
        // Checking before and after advancing the clock 500 ms shows that the ok button is
        // revealed by a delayed task.
        assertEquals(View.INVISIBLE, ok.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        assertFalse(promo.isShowing());
        assertEquals("market://details?id=com.belnevex.popmessenger2017",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Calling showFirebaseAd directly opens a second dialog. Its no button dismisses it
        // without starting any activity.
        StaticUtils.showFirebaseAd(activity);
        promo = ShadowDialog.getLatestDialog();
        promo.findViewById(R.id.no).performClick();
        assertFalse(promo.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void animatedDialogGrowsItsFourBars() {
        StaticUtils.callAnimatedDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Advancing the clock 2 s lets the animations finish. Each bar ends scaled by 30 on one
        // axis: X for v1 and v3, Y for v2 and v4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(30f, dialog.findViewById(R.id.v1).getScaleX(), 0.01f);
        assertEquals(30f, dialog.findViewById(R.id.v2).getScaleY(), 0.01f);
        assertEquals(30f, dialog.findViewById(R.id.v3).getScaleX(), 0.01f);
        assertEquals(30f, dialog.findViewById(R.id.v4).getScaleY(), 0.01f);
    }
}
