/*
 * Checks four adapters directly, outside any screen, by calling getView with no recycled view and
 * no parent and then clicking the returned rows. Contact rows toggle their checks and report to a
 * listener, and contacts are grouped under a first-letter header. The image grid keeps its add
 * cell last. The period pager is expected to drop views for removed periods after it rebuilds.
 */
package com.renlenor.jiewo;

import static com.renlenor.jiewo.SignUp.text;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.renlenor.jiewo.MyView.ImgViewPager;
import com.renlenor.jiewo.adapter.ContactsAdapter;
import com.renlenor.jiewo.adapter.ContractVpNumberAdapter;
import com.renlenor.jiewo.adapter.ImageAdapter;
import com.renlenor.jiewo.bean.ContactBean;
import com.renlenor.jiewo.bean.IndexDatasBeans.BodyBean.PeriodBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Amy and ann share the A group while Bob starts B, so the header check covers a second name
     * in a group whatever its case.
     */
    private ContactsAdapter contacts() {
        return new ContactsAdapter(context, new ArrayList<>(Arrays.asList(new ContactBean("Amy", "13800000001"),
                new ContactBean("ann", "13800000002"), new ContactBean("Bob", "13800000003"))));
    }

    // Clicking rows checks them; the listener hears all-checked / not; checked phones join with commas.
    @Test
    public void contactRowsCheckAndReport() {
        ContactsAdapter adapter = contacts();
        final StringBuilder log = new StringBuilder();
        adapter.setOnContactsCheckedListener(new ContactsAdapter.OnContactsCheckedListener() {
            public void onAllChecked() { log.append("all;"); }
            public void onNoAllChecked() { log.append("some;"); }
        });
        // Rows 0, 2, 1, then 1 again: two partial checks, then all three checked, then ann
        // unchecked, giving some, some, all, some.
        for (int i : new int[] {0, 2, 1, 1}) {
            adapter.getView(i, null, null).performClick();
        }
        assertEquals("some;some;all;some;", log.toString());
        // Only Amy and Bob stay checked, and their phones are joined in list order.
        assertEquals("13800000001,13800000003", adapter.getCheckedPhone());
        // setAllIsChecked reports too. Checking all logs all, and clicking ann twice logs some,
        // then all. Clearing all then logs some and leaves no checked phone.
        adapter.setAllIsChecked(true);
        adapter.getView(1, null, null).performClick();
        adapter.getView(1, null, null).performClick();
        adapter.setAllIsChecked(false);
        assertEquals("some;some;all;some;all;some;all;some;", log.toString());
        assertEquals("", adapter.getCheckedPhone());
    }

    // A letter header heads each group; the letter index finds the group's first row.
    @Test
    public void contactHeadersAndLetterIndex() {
        ContactsAdapter adapter = contacts();
        assertEquals("A", text(adapter.getView(0, null, null), R.id.catalog));
        assertEquals(View.GONE, adapter.getView(1, null, null).findViewById(R.id.catalog).getVisibility());
        assertEquals("B", text(adapter.getView(2, null, null), R.id.catalog));
        // B's first row is position 2, after the two A rows; a letter with no group gives -1.
        assertEquals(2, adapter.getTouchPosition("B"));
        assertEquals(-1, adapter.getTouchPosition("Z"));
    }

    // New images go before the add cell, which counts them and hides at four; delete removes its own image.
    @Test
    public void imageGridKeepsAddCellLastUpToFour() {
        // The constructor's path is the first image, so one added image makes two and the add cell
        // at index 2 shows 2/4.
        ImageAdapter adapter = new ImageAdapter(context, "/a.jpg");
        adapter.addDatas("/b.jpg");
        assertEquals("2/4", text(adapter.getView(2, null, null), R.id.tv_text_tips));
        adapter.addDatas("/c.jpg");
        adapter.addDatas("/d.jpg");
        assertEquals(View.GONE, adapter.getView(4, null, null).getVisibility());
        adapter.getView(1, null, null).findViewById(R.id.iv_delete).performClick();
        // The list holds the newest image first and ends with an empty string for the add cell.
        // Before the delete it was d, c, b, a, so row 1 removed c.
        assertEquals(Arrays.asList("/d.jpg", "/b.jpg", "/a.jpg", ""), adapter.getmDatas());
        View add = adapter.getView(3, null, null);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals("3/4", text(add, R.id.tv_text_tips));
    }

    // The home page's period pager: when the periods change and its views are rebuilt, the pager shows the new views only.
    @Test
    public void periodPagerShowsRebuiltViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImgViewPager pager = new ImgViewPager(activity, null);
        List<PeriodBean> periods = new ArrayList<>();
        for (String value : new String[] {"4", "8", "12"}) {
            // Each period is built from JSON that holds only its value, which is the text the page
            // shows.
            periods.add(new Gson().fromJson("{\"value\":\"" + value + "\"}", PeriodBean.class));
        }
        ContractVpNumberAdapter adapter = new ContractVpNumberAdapter(activity, periods, pager);
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        // Idling the main looper lets layout create the pager's child views, both before and after
        // the rebuild.
        shadowOf(Looper.getMainLooper()).idle();
        periods.remove(0);
        adapter.notifyDataView();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.append(text(pager.getChildAt(i), R.id.tv_number_nper)).append('|');
        }
        // The failure message is the joined text of every page, such as 8|12|.
        assertFalse(shown.toString(), shown.toString().contains("4|"));
        assertTrue(shown.toString(), shown.toString().contains("8|"));
    }
}
