/*
 * Hosts three fragment pages in a ViewPager whose tabs use custom icon-and-text views. On each
 * creation it also counts launches in shared preferences to decide whether to show a rating popup.
 * The launch count and the is_rated flag live in the MyPreferences file, and onCreate and the
 * popup's click handlers both write them through one shared editor. The popup appears only when a
 * network is connected. Its button's action is rebuilt each time the star rating changes: four
 * stars or more lead to the store page, and fewer lead to an email chooser. The options menu
 * offers share, more apps, rate and exit.
 */
package com.cymenex.rootchecker.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cymenex.rootchecker.R;
import com.cymenex.rootchecker.fragments.BuildInfoFragment;
import com.cymenex.rootchecker.fragments.ReasonFragment;
import com.cymenex.rootchecker.fragments.RootStatusFragment;

/**
 * Holds the UI widgets, the preference handles shared by onCreate and the popup handlers, and the
 * popup itself, which onCreate builds and shows at most once per creation.
 */
public class CustomViewIconTextTabsActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Replaced in onCreate by the stored count plus one; 0 is only the default used when nothing
     * is stored yet.
     */
    long openCount = 0;
    /**
     * Loaded from is_rated; once that flag is true, the popup is never built on later launches.
     */
    boolean isRated = false;
    /**
     * A field rather than a local so the anonymous click handlers below can dismiss it.
     */
    Dialog ratingDialog;
    /**
     * True only when an active network exists and reports itself connected; it gates the whole
     * popup.
     */
    boolean connected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_view_icon_text_tabs);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, which builds one tab per adapter
        // page; setupTabIcons then needs those tabs to exist.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons(tabLayout);
        prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // One editor is kept for the activity's life and reused by the popup handlers to write
        // is_rated.
        prefsEditor = prefs.edit();
        openCount = prefs.getLong("num_of_times_app_opened", openCount);
        // The count is bumped and saved on every creation, online or not, so offline launches
        // still use up the 2-to-5 window. For example, if launches 2 and 3 are offline, only
        // launches 4 and 5 can still show the popup.
        openCount++;
        isRated = prefs.getBoolean("is_rated", isRated);
        prefsEditor.putLong("num_of_times_app_opened", openCount);
        // commit writes synchronously, so the new count is stored before the popup check runs.
        prefsEditor.commit();
        final ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, and the test below
        // treats that as not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        connected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (connected == true) {
            // The stored default is 0 and is incremented before this test, so the first launch is
            // 1. The popup shows on launches 2 through 5 only, until the user has rated.
            if (openCount >= 2 && openCount <= 5 && !isRated) {
                ratingDialog = new Dialog(this);
                // The title bar is removed before setContentView, because requestWindowFeature
                // must be called before content is set.
                ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                WindowManager.LayoutParams wmlp = ratingDialog.getWindow().getAttributes();
                wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                ratingDialog.getWindow().setAttributes(wmlp);
                // A transparent window background leaves only the popup_rate layout's own drawing
                // visible instead of the default dialog frame.
                ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                ratingDialog.getWindow().setGravity(Gravity.CENTER);
                ratingDialog.setCanceledOnTouchOutside(true);
                ratingDialog.setContentView(R.layout.popup_rate);
                ratingDialog.setCancelable(true);
                // Stretches the dialog to the full screen width while keeping its height to the
                // content.
                ratingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                RatingBar stars = (RatingBar) ratingDialog.findViewById(R.id.ratingBar);
                LayerDrawable drawableStars = (LayerDrawable) stars.getProgressDrawable();
                // The stars' progress drawable is handled as a three-layer LayerDrawable: layers 2
                // and 1 are tinted blue, and layer 0 gets the notselected colour.
                drawableStars.getDrawable(2).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
                drawableStars.getDrawable(1).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
                drawableStars.getDrawable(0).setColorFilter(getResources().getColor(R.color.notselected), PorterDuff.Mode.SRC_ATOP);
                // The popup_rate layout's button is cast to FlatButton, so that view must be a
                // FlatButton.
                final FlatButton rateButton = (FlatButton) ratingDialog.findViewById(R.id.button);

                // One-element arrays let the anonymous listeners change values that an inner class
                // can only capture as final locals.
                final boolean[] rateButtonPressed = {false};
                final float[] currentRating = {0};



                stars.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(final RatingBar ratingBar, float rating, boolean fromUser) {

                        // Each rating change first installs the store handler with the rate label,
                        // and for ratings under 4 both are replaced below. The last rating chosen
                        // therefore decides the action: 4.5 stars opens the store, while 3.5 opens
                        // the email chooser.
                        currentRating[0] = rating;
                        rateButton.setText(getString(R.string.text_rate));

                        rateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                rateButtonPressed[0] = true;
                                // SDK_INT above JELLY_BEAN_MR2 means API 19 or later, which opens
                                // the market: URI; older versions open the Play Store web page
                                // instead.
                                boolean kitKatOrLater = Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2;

                                try {
                                    if (kitKatOrLater) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                    } else {
                                        Intent intent = new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())
                                        );
                                        startActivity(intent);

                                    }

                                    // is_rated is saved and the dialog closed only after
                                    // startActivity returns. If no activity can handle the intent,
                                    // the exception skips these lines and the popup stays open for
                                    // another try.
                                    prefsEditor.putBoolean("is_rated", true);
                                    prefsEditor.commit();
                                    ratingDialog.dismiss();
                                } catch (ActivityNotFoundException e) {

                                    e.printStackTrace();
                                }
                                return;
                            }
                        });

                        ratingBar.setRating(currentRating[0]);
                        // The label switches to the feedback text under 4 stars; for 4 and more,
                        // the rate label set above stays.
                        if ((currentRating[0])<4)
                            rateButton.setText(getString(R.string.text_submit_feedback));

                        // This replaces the store handler set above, so a rating below 4.0 never
                        // reaches the store.
                        if (ratingBar.getRating() < 4.0f) {
                            rateButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rateButtonPressed[0] = true;
                                    boolean kitKatOrLater = Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2;

                                    try {
                                        // API 19 and later use a mailto ACTION_SENDTO so that only
                                        // mail apps match. Older versions send a plain-text
                                        // ACTION_SEND with the address as an extra, which any
                                        // text-sharing app can accept.
                                        if (kitKatOrLater == true) {
                                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                                    "mailto", "feedback@mail.example", null));
                                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                                            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                                            startActivity(Intent.createChooser(emailIntent, "Send email..."));
                                        } else {
                                            Intent feedbackIntent = new Intent(android.content.Intent.ACTION_SEND);

                                            feedbackIntent.setType("text/plain");
                                            feedbackIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                                            feedbackIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback");
                                            feedbackIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                                            startActivity(Intent.createChooser(feedbackIntent, "Send email..."));
                                        }

                                        // Sending feedback also counts as rated, so the popup
                                        // stops appearing after either path.
                                        prefsEditor.putBoolean("is_rated", true);
                                        prefsEditor.commit();
                                        ratingDialog.dismiss();
                                    } catch (ActivityNotFoundException e) {

                                        e.printStackTrace();
                                    }
                                    return;
                                }
                            });
                        }
                    }

                });

                // Click handling before any rating has been chosen
                rateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rateButtonPressed[0] = true;
                        // Closing without choosing stars leaves is_rated false, so the popup can
                        // return on the next launch while the count is still 5 or less.
                        ratingDialog.dismiss();
                    }
                });


                ratingDialog.show();
            }
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // setupTabIcons addresses tabs 0, 1 and 2, so it relies on these three pages being added
        // in this order.
        CustomViewPagerAdapter customViewPagerAdapter = new CustomViewPagerAdapter(this,getSupportFragmentManager());
        customViewPagerAdapter.addFragment(new RootStatusFragment(), "ROOT INFO");
        customViewPagerAdapter.addFragment(new BuildInfoFragment(), "BUILD INFO");
        customViewPagerAdapter.addFragment(new ReasonFragment(), "ABOUT ROOT");
        viewPager.setAdapter(customViewPagerAdapter);
    }

    private void setupTabIcons(TabLayout tabLayout) {
        // Inflated with no parent, then set as the tab's custom view, which takes the place of the
        // tab's default label and icon. The drawable goes in the top slot, so the icon sits above
        // the text.
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setText(R.string.ROOT_INFO);
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.root_info, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tabOne);


        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setText(R.string.BUILD_INFO);
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.buld_info, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setText(R.string.ABOUT_ROOT);
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.about_root, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_icon_text_tabs, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the event; any other id goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared link is built from this app's own package name.
                String body = "Hey check out this my awasome app https://play.google.com/store/apps/details?id=" + this.getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return true;
            case R.id.more:
                Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Cymenex+Apps"));
                startActivity(viewIntent);
                return true;
            case R.id.rate:
                try {
                    // The rate item opens a fixed package id rather than getPackageName; a device
                    // with no market handler only logs the exception.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.cymenex.rootchecker")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            case R.id.exit:
                // finish closes only this activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
