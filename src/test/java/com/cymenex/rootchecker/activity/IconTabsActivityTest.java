/*
 * Robolectric test of IconTabsActivity, the icon-only variant of the main screen. It checks three
 * tabs that carry icons but no text, and the order of the pages: root status, build info, then
 * reasons. It also checks that the menu items the current page's fragment provides work from both
 * the first and second pages.
 */
package com.cymenex.rootchecker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.cymenex.rootchecker.R;
import com.cymenex.rootchecker.fragments.BuildInfoFragment;
import com.cymenex.rootchecker.fragments.ReasonFragment;
import com.cymenex.rootchecker.fragments.RootStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconTabsActivityTest {

    @Test
    public void showsTheThreePagesUnderIconOnlyTabsWithTheFragmentsMenu() {
        IconTabsActivity activity = Robolectric.setupActivity(IconTabsActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        int[] icons = {R.drawable.root_info, R.drawable.buld_info, R.drawable.about_root};
        for (int i = 0; i < 3; i++) {
            // The icon adapter returns null page titles, so the tabs get no text.
            assertNull(tabs.getTabAt(i).getText());
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
        }
        CustomViewPagerAdapter adapter =
                (CustomViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        // getItem returns the stored fragment instances in the order they were added.
        assertEquals(RootStatusFragment.class, adapter.getItem(0).getClass());
        assertEquals(BuildInfoFragment.class, adapter.getItem(1).getClass());
        assertEquals(ReasonFragment.class, adapter.getItem(2).getClass());
        // The root status page is built at start, so its status view is already in the hierarchy.
        assertNotNull(activity.findViewById(R.id.txt_ROOTSTATUS));

        // This screen's menu comes from the current page.
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.cymenex.rootchecker",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // With no store app on the device the rate item opens nothing and the screen stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertFalse(activity.isFinishing());

        // The Build info page has the menu too.
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.exit);
        assertTrue(activity.isFinishing());
    }
}
