/*
 * Runs as an entry point rather than a check: it asserts nothing and passes unless something
 * throws. It drains the main looper after setup so the first page's list has laid out its rows.
 * Native graphics mode makes drawing the decor view into the ARGB bitmap produce real pixels in
 * the PNG.
 */
package com.belnevex.popmessenger2017;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (mvn -B test -Dtest=Start): the host's part only. Starts MainActivity as the
 * launcher would, prints the tab titles and the headings of the tab shown, and saves the window
 * as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            System.out.println("Tab: " + tabs.getPageTitle(i));
        }
        // Fragment 0 is taken as the tab shown, which relies on the manager listing the first
        // page's fragment first.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.rec);
        // getChildCount counts only the rows laid out on screen, so this prints the visible
        // headings, not every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.heading)).getText());
        }
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The target directory must already exist, because FileOutputStream does not create it.
        // The try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
