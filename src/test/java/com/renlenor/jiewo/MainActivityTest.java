/*
 * Checks that a signed-in launch of MainActivity with SignUp.mainIntent stays on the visible
 * IndexFragment, shows the server's 3000 quota and the periods "4 8 12", and starts no other
 * activity.
 */
package com.renlenor.jiewo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.renlenor.jiewo.fragment.IndexFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After public void settle() { TestServer.settle(); }

    /** A signed-in launch stays on the home tab, which shows the server's quota and loan periods. */
    @Test
    public void launchShowsTheServersQuotaAndPeriods() {
        SignUp.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignUp.mainIntent).setup().get();
        TestServer.idleUntil(() -> ((ViewPager) main.findViewById(R.id.ivPager)).getAdapter() != null);
        ViewPager periods = main.findViewById(R.id.ivPager);
        // The quota counts up after the data arrives, so one simulated second is idled before the
        // figure is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the quota counts up
        boolean homeShown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            homeShown |= f instanceof IndexFragment && f.isVisible();
        }
        assertTrue(homeShown);
        assertEquals("3000", ((TextView) main.findViewById(R.id.tv_index_money)).getText().toString());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < periods.getChildCount(); i++) {
            // Padding pages lack tv_number_nper and add nothing, so only the three period pages
            // contribute, each followed by a space.
            TextView period = (TextView) periods.getChildAt(i).findViewById(R.id.tv_number_nper);
            shown.append(period == null ? "" : period.getText() + " ");
        }
        assertEquals("4 8 12 ", shown.toString());
        // No sign-in screen or other activity was started by the launch.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
