/*
 * Robolectric tests for the Details1 page and the RecAdapter menu rows. page builds Details1 with
 * an indicator and an optional caller extra. assertTexts checks the text lines the page adds to
 * the lin layout, and that an AdView is the first child of the frame. The cases pin down which
 * texts appear for each caller and indicator, that the first child of the page's root finishes the
 * page, and that a row tap with no stored settings starts the next page at once.
 */
package com.belnevex.popmessenger2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevex.popmessenger2017.adapters.RecAdapter;
import com.belnevex.popmessenger2017.details.Details1;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsAndAdsTest {

    /**
     * When caller is null the extra is left out entirely, which is the case the test checks with
     * indicators 6 and 13.
     */
    private Details1 page(String caller, int indicator) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details1.class).putExtra("indicator", indicator);
        if (caller != null) {
            intent.putExtra("caller", caller);
        }
        return Robolectric.buildActivity(Details1.class, intent).setup().get();
    }

    /**
     * Given no texts, it asserts that lin has no children while the banner is still present.
     */
    private void assertTexts(Details1 page, String... texts) {
        LinearLayout lin = page.findViewById(R.id.lin);
        assertEquals(texts.length, lin.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) lin.getChildAt(i)).getText().toString());
        }
        FrameLayout frame = page.findViewById(R.id.frame);
        assertTrue(frame.getChildAt(0) instanceof AdView);
    }

    @Test
    public void pageShowsTheTextsOfItsCallerAndTheBanner() {
        assertTexts(page("one", 6), "Page 1.6, line 1", "Page 1.6, line 2", "Page 1.6, line 3", "Page 1.6, line 4",
                "Page 1.6, line 5", "Page 1.6, line 6", "Page 1.6, line 7", "Page 1.6, line 8");
        assertTexts(page("two", 8), "Page 2.8, line 1", "Page 2.8, line 2", "Page 2.8, line 3", "Page 2.8, line 4",
                "Page 2.8, line 5");
        // With no caller, indicator 6 shows nothing while indicator 13 shows the "2.13" lines, so
        // the caller-less output depends on the indicator.
        assertTexts(page(null, 6));
        assertTexts(page(null, 13), "Page 2.13, line 1", "Page 2.13, line 2", "Page 2.13, line 3");
    }

    @Test
    public void backButtonFinishesThePage() {
        Details1 page = page("one", 1);
        LinearLayout root = (LinearLayout) page.findViewById(R.id.lin).getParent();
        // The back control is found by position, as the first child of lin's parent, so reordering
        // that layout breaks this test.
        root.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void menuTapWithoutSettingsNavigatesAtOnce() {
        // Only Details1 is started here, so MainActivity never saves the settings rows; this is
        // the no-settings case the test name refers to.
        Details1 host = page(null, 1);
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        RecyclerView.Adapter adapter = new RecAdapter(host, new String[]{"Heading 1.1", "Heading 1.2"}, 1);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        // Binding position 1 and tapping yields indicator 2, so the indicator is the row position
        // plus one.
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Details1.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("indicator", 0));
    }
}
