package com.renlenor.jiewo;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.renlenor.jiewo.fragment.IndexFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesOnTheHomeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean homeShown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            homeShown |= f instanceof IndexFragment && f.isVisible();
        }
        assertTrue(homeShown);
    }
}
