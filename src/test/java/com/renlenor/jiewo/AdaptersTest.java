package com.renlenor.jiewo;

import static com.renlenor.jiewo.SignUp.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.renlenor.jiewo.adapter.ContactsAdapter;
import com.renlenor.jiewo.adapter.ImageAdapter;
import com.renlenor.jiewo.bean.ContactBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ContactsAdapter contacts() {
        return new ContactsAdapter(context, new ArrayList<>(Arrays.asList(new ContactBean("Amy", "13800000001"),
                new ContactBean("ann", "13800000002"), new ContactBean("Bob", "13800000003"))));
    }

    // J33: clicking rows checks them; the listener hears all-checked / not; checked phones join with commas.
    @Test
    public void contactRowsCheckAndReport() {
        ContactsAdapter adapter = contacts();
        final StringBuilder log = new StringBuilder();
        adapter.setOnContactsCheckedListener(new ContactsAdapter.OnContactsCheckedListener() {
            public void onAllChecked() { log.append("all;"); }
            public void onNoAllChecked() { log.append("some;"); }
        });
        for (int i : new int[] {0, 2, 1, 1}) {
            adapter.getView(i, null, null).performClick();
        }
        assertEquals("some;some;all;some;", log.toString());
        assertEquals("13800000001,13800000003", adapter.getCheckedPhone());
        adapter.setAllIsChecked(true);
        adapter.getView(1, null, null).performClick();
        adapter.getView(1, null, null).performClick();
        adapter.setAllIsChecked(false);
        assertEquals("some;some;all;some;all;some;all;some;", log.toString());
        assertEquals("", adapter.getCheckedPhone());
    }

    // J33: a letter header heads each group; the letter index finds the group's first row.
    @Test
    public void contactHeadersAndLetterIndex() {
        ContactsAdapter adapter = contacts();
        assertEquals("A", text(adapter.getView(0, null, null), R.id.catalog));
        assertEquals(View.GONE, adapter.getView(1, null, null).findViewById(R.id.catalog).getVisibility());
        assertEquals("B", text(adapter.getView(2, null, null), R.id.catalog));
        assertEquals(2, adapter.getTouchPosition("B"));
        assertEquals(-1, adapter.getTouchPosition("Z"));
    }

    // J33: new images go before the add cell, which counts them and hides at four; delete removes its own image.
    @Test
    public void imageGridKeepsAddCellLastUpToFour() {
        ImageAdapter adapter = new ImageAdapter(context, "/a.jpg");
        adapter.addDatas("/b.jpg");
        assertEquals("2/4", text(adapter.getView(2, null, null), R.id.tv_text_tips));
        adapter.addDatas("/c.jpg");
        adapter.addDatas("/d.jpg");
        assertEquals(View.GONE, adapter.getView(4, null, null).getVisibility());
        adapter.getView(1, null, null).findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList("/d.jpg", "/b.jpg", "/a.jpg", ""), adapter.getmDatas());
        View add = adapter.getView(3, null, null);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals("3/4", text(add, R.id.tv_text_tips));
    }
}
