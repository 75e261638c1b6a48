/*
 * Robolectric tests of the main tabbed screen. Each test seeds the saved start counter in shared
 * preferences and, if needed, removes the active network, then launches
 * CustomViewIconTextTabsActivity. The tests then check the tabs, pages, ads, menu intents and the
 * rating popup. The helpers start, page and rate share no fields: all state passes through the
 * activity and the "MyPreferences" file.
 */
package com.cymenex.rootchecker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cymenex.rootchecker.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomViewIconTextTabsActivityTest {

    /**
     * The same preferences file the activity uses for its open counter and the is_rated key, as
     * the assertions below read both from it.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    /** Starts the main screen after the given number of earlier starts, online or offline. */
    private static CustomViewIconTextTabsActivity start(long earlierStarts, boolean connected) {
        // commit writes synchronously, so the seeded count is in place before the activity is set
        // up and reads it.
        prefs().edit().putLong("num_of_times_app_opened", earlierStarts).commit();
        if (!connected) {
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the device look offline; the last case of the popup test
            // relies on this to suppress the rating popup.
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        // setupActivity takes the activity through create, start and resume, so views and menus
        // exist when this returns.
        return Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
    }

    private static View page(CustomViewIconTextTabsActivity activity, int index) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Only the pages beside the current one are built at start, so the third page needs
        // selecting and the looper idling before its fragment has a view.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Gives the rating popup that many stars and returns its button. */
    private static FlatButton rate(CustomViewIconTextTabsActivity activity, int stars) {
        ((RatingBar) activity.ratingDialog.findViewById(R.id.ratingBar)).setRating(stars);
        // The button's text and action depend on the star count just set, as the four-star and
        // three-star tests show.
        return (FlatButton) activity.ratingDialog.findViewById(R.id.button);
    }

    @Test
    public void showsThreeCustomTabsOnPageOneAndCountsEachStart() {
        CustomViewIconTextTabsActivity activity = start(0, true);
        ActionBar bar = activity.getSupportActionBar();
        // The action bar must show the up affordance.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        int[] texts = {R.string.ROOT_INFO, R.string.BUILD_INFO, R.string.ABOUT_ROOT};
        int[] icons = {R.drawable.root_info, R.drawable.buld_info, R.drawable.about_root};
        for (int i = 0; i < 3; i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(activity.getString(texts[i]), tab.getText().toString());
            // Index 1 of getCompoundDrawables is the top drawable, so each custom tab shows its
            // icon above its text.
            assertEquals(icons[i], shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
        }
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(activity.findViewById(R.id.txt_ROOTSTATUS));
        // Seeded 0 earlier starts, this start makes the counter 1; the second setup without
        // reseeding makes it 2, so each start adds exactly one.
        assertEquals(1, prefs().getLong("num_of_times_app_opened", 0));
        Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        assertEquals(2, prefs().getLong("num_of_times_app_opened", 0));
    }

    @Test
    public void aboutRootPageShowsTheReasons() {
        CustomViewIconTextTabsActivity activity = start(0, true);
        TextView reasons = (TextView) page(activity, 2).findViewById(R.id.text4);
        assertEquals(activity.getString(R.string.ten_reason_discription), reasons.getText().toString());
    }

    @Test
    public void everyPageHasABannerAndTheInterstitialShowsOnceLoaded() {
        CustomViewIconTextTabsActivity activity = start(0, true);
        // Idling lets the interstitial's load callback run, after which the newest dialog is the
        // interstitial and it must already be showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertNotNull(interstitial);
        assertTrue(interstitial.isShowing());
        for (int i = 0; i < 3; i++) {
            FrameLayout bottom = (FrameLayout) page(activity, i).findViewById(R.id.Bottom_add);
            // Each of the three pages must hold a banner as the first child of its Bottom_add
            // frame.
            assertTrue(bottom.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void menuSharesOpensMoreRatesAndExits() {
        CustomViewIconTextTabsActivity activity = start(0, true);
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the app's store details path.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=com.cymenex.rootchecker"));
        shadowOf(activity).clickMenuItem(R.id.more);
        assertEquals("https://play.google.com/store/apps/developer?id=Cymenex+Apps",
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cymenex.rootchecker", rate.getDataString());
        // With no store app on the device the rate item opens nothing and the screen stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingPopupShowsFromTheSecondToTheFifthStartWhileConnected() {
        // Traced: 0 earlier starts means this is start 1 and gives no popup; 1 gives start 2 and 4
        // gives start 5, both shown; 5 gives start 6, no popup; 1 while offline gives no popup.
        assertNull(start(0, true).ratingDialog);
        assertTrue(start(1, true).ratingDialog.isShowing());
        assertTrue(start(4, true).ratingDialog.isShowing());
        assertNull(start(5, true).ratingDialog);
        assertNull(start(1, false).ratingDialog);
    }

    @Test
    public void popupButtonClosesBeforeAnyRating() {
        Dialog popup = start(1, true).ratingDialog;
        // With no stars given, the button only dismisses the popup and writes no is_rated key.
        popup.findViewById(R.id.button).performClick();
        assertFalse(popup.isShowing());
        assertFalse(prefs().contains("is_rated"));
    }

    @Test
    public void fourStarsMakeTheButtonOpenTheStore() {
        CustomViewIconTextTabsActivity activity = start(1, true);
        // Four stars switch the button to the rate label and send the user to the store; three
        // stars give the feedback path instead, so the split lies between 3 and 4.
        FlatButton button = rate(activity, 4);
        assertEquals(activity.getString(R.string.text_rate), button.getText().toString());
        button.performClick();
        assertEquals("market://details?id=com.cymenex.rootchecker",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.ratingDialog.isShowing());
        // Acting on a rating records is_rated.
        assertTrue(prefs().contains("is_rated"));
    }

    @Test
    public void threeStarsMakeTheButtonOpenTheMailChooser() {
        CustomViewIconTextTabsActivity activity = start(1, true);
        FlatButton button = rate(activity, 3);
        assertEquals(activity.getString(R.string.text_submit_feedback), button.getText().toString());
        button.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Feedback goes through a chooser wrapping a mailto SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
        assertFalse(activity.ratingDialog.isShowing());
        assertTrue(prefs().contains("is_rated"));
    }

    @Test
    public void backClosesThePopupWithoutWriting() {
        Dialog popup = start(1, true).ratingDialog;
        // Back dismisses the popup and, like the unrated button, records nothing.
        popup.onBackPressed();
        assertFalse(popup.isShowing());
        assertFalse(prefs().contains("is_rated"));
    }
}
