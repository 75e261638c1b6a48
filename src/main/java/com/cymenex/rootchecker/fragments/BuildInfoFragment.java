/*
 * Fills a page with the device's build properties, one TextView per android.os.Build field, and
 * places a banner ad at the bottom. onCreateView looks up the value and label views, adds and
 * loads the ad, then writes each Build value inside one try block. If any write throws, a bold
 * message with the exception text is added to the layout and appended to the report string. The
 * fragment also adds an options menu with share, more apps, rate and exit, handled in
 * onOptionsItemSelected.
 */
package com.cymenex.rootchecker.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cymenex.rootchecker.R;
import com.cymenex.rootchecker.activity.AdConfig;

public final class BuildInfoFragment extends Fragment {

    /**
     * Value views bound in declaration order to layout ids t1 through t23; each gets one Build
     * field.
     */
    TextView boardText,bootloaderText,brandText,cpuAbiText,cpuAbi2Text,deviceText,displayText,
            fingerprintText,hardwareText,hostText,idText,manufacturerText,modelText,productText,serialText,
            tagsText,typeText,userText,codenameText,incrementalText,releaseText,sdkIntText,radioVersionText;

    /**
     * Label views bound to l1 through l23; onCreateView only looks them up.
     */
    TextView labelView1,labelView2,labelView3,labelView4,labelView5,labelView6,labelView7,labelView8,labelView9,labelView10,labelView11,labelView12,
            labelView13, labelView14, labelView15, labelView16, labelView17, labelView18, labelView19, labelView20, labelView21, labelView22, labelView23
            ;


    /**
     * Parent view for the exception message added when writing Build values fails.
     */
    private LinearLayout layoutContainer;
    /**
     * Reset to a header line in onCreateView and extended with the exception text on failure.
     */
    private String reportText = "Empty";

    String adUnitId = AdConfig.BANNER_AD_UNIT_ID;
    String adUnitIdSecondary = AdConfig.BANNER_AD_UNIT_ID_secondary;
    private String deviceInfoTitle = "Device info";

    FrameLayout bottomAdContainer;
    /**
     * Created in onCreateView and added to bottomAdContainer.
     */
    AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        final View view = inflater.inflate(R.layout.fragment_two, container, false);
       layoutContainer = (LinearLayout) view.findViewById(R.id.layout);

          boardText = (TextView) view.findViewById(R.id.t1);
          bootloaderText = (TextView) view.findViewById(R.id.t2);
          brandText = (TextView) view.findViewById(R.id.t3);
          cpuAbiText = (TextView) view.findViewById(R.id.t4);
          cpuAbi2Text = (TextView) view.findViewById(R.id.t5);
          deviceText     = (TextView) view.findViewById(R.id.t6);
          displayText = (TextView) view.findViewById(R.id.t7);
          fingerprintText  = (TextView) view.findViewById(R.id.t8);
          hardwareText     = (TextView) view.findViewById(R.id.t9);
          hostText = (TextView) view.findViewById(R.id.t10);
          idText = (TextView) view.findViewById(R.id.t11);
          manufacturerText  = (TextView) view.findViewById(R.id.t12);
          modelText = (TextView) view.findViewById(R.id.t13);
          productText = (TextView) view.findViewById(R.id.t14);
          serialText = (TextView) view.findViewById(R.id.t15);
          tagsText = (TextView) view.findViewById(R.id.t16);
          typeText = (TextView) view.findViewById(R.id.t17);
          userText = (TextView) view.findViewById(R.id.t18);
          codenameText = (TextView) view.findViewById(R.id.t19);
          incrementalText = (TextView) view.findViewById(R.id.t20);
          releaseText = (TextView) view.findViewById(R.id.t21);
          sdkIntText = (TextView) view.findViewById(R.id.t22);
          radioVersionText = (TextView) view.findViewById(R.id.t23);


          labelView1 = (TextView) view.findViewById(R.id.l1);
          labelView2 = (TextView) view.findViewById(R.id.l2);
          labelView3 = (TextView) view.findViewById(R.id.l3);
          labelView4 = (TextView) view.findViewById(R.id.l4);
          labelView5 = (TextView) view.findViewById(R.id.l5);
          labelView6 = (TextView) view.findViewById(R.id.l6);
          labelView7 = (TextView) view.findViewById(R.id.l7);
          labelView8 = (TextView) view.findViewById(R.id.l8);
          labelView9 = (TextView) view.findViewById(R.id.l9);
          labelView10 = (TextView) view.findViewById(R.id.l10);
          labelView11 = (TextView) view.findViewById(R.id.l11);
          labelView12 = (TextView) view.findViewById(R.id.l12);
          labelView13 = (TextView) view.findViewById(R.id.l13);
          labelView14 = (TextView) view.findViewById(R.id.l14);
          labelView15 = (TextView) view.findViewById(R.id.l15);
          labelView16 = (TextView) view.findViewById(R.id.l16);
          labelView17 = (TextView) view.findViewById(R.id.l17);
          labelView18 = (TextView) view.findViewById(R.id.l18);
          labelView19 = (TextView) view.findViewById(R.id.l19);
          labelView20 = (TextView) view.findViewById(R.id.l20);
          labelView21 = (TextView) view.findViewById(R.id.l21);
          labelView22 = (TextView) view.findViewById(R.id.l22);
          labelView23= (TextView) view.findViewById(R.id.l23);

        bottomAdContainer = (FrameLayout) view.findViewById(R.id.Bottom_add);

        // Banner ad centered at the bottom of the page
        adView = new AdView(getActivity());
        // The unit id and size are set before loadAd, which the Mobile Ads SDK requires;
        // SMART_BANNER sizes the ad to the screen width.
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.SMART_BANNER);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        bottomAdContainer.addView(adView, adParams);
        adView.loadAd(new AdRequest.Builder().build());


        reportText = "Device information report:\n";

        // All writes share one try, so a failure stops at that field: earlier views keep their
        // values, and later ones stay as the layout left them. For example, a null view for t5
        // would throw at cpuAbi2Text, leaving t5 through t23 unfilled.
        try {
            // Each value gets a trailing newline except the radio version at the end.
            boardText.setText(Build.BOARD + "\n");
            bootloaderText.setText(Build.BOOTLOADER + "\n");
            brandText.setText(Build.BRAND + "\n");
            cpuAbiText.setText(Build.CPU_ABI + "\n");
            cpuAbi2Text.setText(Build.CPU_ABI2 + "\n");
            deviceText.setText(Build.DEVICE + "\n");
            displayText.setText(Build.DISPLAY + "\n");
            fingerprintText.setText(Build.FINGERPRINT + "\n");
            hardwareText.setText(Build.HARDWARE + "\n");
            hostText.setText(Build.HOST + "\n");
            idText.setText(Build.ID + "\n");
            manufacturerText.setText(Build.MANUFACTURER + "\n");
            modelText.setText(Build.MODEL + "\n");
            productText.setText(Build.PRODUCT + "\n");
            serialText.setText(Build.SERIAL + "\n");
            tagsText.setText(Build.TAGS + "\n");
            typeText.setText(Build.TYPE + "\n");
            userText.setText(Build.USER + "\n");
            codenameText.setText(Build.VERSION.CODENAME + "\n");
            incrementalText.setText(Build.VERSION.INCREMENTAL + "\n");
            releaseText.setText(Build.VERSION.RELEASE + "\n");
            // SDK_INT is an int; concatenation with the newline turns it into a string.
            sdkIntText.setText(Build.VERSION.SDK_INT + "\n");
            // getRadioVersion can return null, which TextView shows as empty text.
            radioVersionText.setText(Build.getRadioVersion());





        } catch (Exception e) {
            e.printStackTrace();
            // The message goes into a bold TextView added at the end of layoutContainer. It is
            // also appended to reportText after a blank line, since the header already ends in a
            // newline.
            String exception = "Exception: " + e.toString();
            TextView message = new TextView(getActivity());
            message.setText(exception);
            message.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            layoutContainer.addView(message);
            reportText = reportText + "\n" + exception;
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu_icon_text_tabs items to the host activity's options menu.
        inflater.inflate(R.menu.menu_icon_text_tabs, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared link uses a fixed package id.
                String body = "Hey check out this new root checker" + " https://play.google.com/store/apps/details?id=com.cymenex.rootchecker";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                return true;
            case R.id.more:
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Cymenex+Apps"));
                startActivity(viewIntent);
                return true;
            case R.id.rate:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.cymenex.rootchecker")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            case R.id.exit:
                // Exit finishes the host activity, not just this fragment.
                getActivity().finish();
                return true;
        }
        // Unhandled ids fall through to the default, which returns false.
        return super.onOptionsItemSelected(item);
    }
}
