/*
 * Robolectric test that each of seven fragments, added one at a time to the running main screen's
 * content container, inflates a layout whose root TextView shows its own number word.
 */
package com.cymenex.rootchecker.fragments;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.cymenex.rootchecker.activity.CustomViewIconTextTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentsTest {

    @Test
    public void eachShowsItsOwnLayoutWhenAdded() {
        CustomViewIconTextTabsActivity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        Fragment[] fragments = {new FourFragment(), new FiveFragment(), new SixFragment(), new SevenFragment(),
                new EightFragment(), new NineFragment(), new TenFragment()};
        String[] texts = {"Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten"};
        for (int i = 0; i < fragments.length; i++) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragments[i]).commitNow();
            // The fragment's root view must itself be a TextView.
            assertEquals(texts[i], ((TextView) fragments[i].getView()).getText().toString());
        }
    }
}
