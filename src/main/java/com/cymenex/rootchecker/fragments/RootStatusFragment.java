/*
 * Main root-check screen. onCreateView inflates fragment_one and starts loading an interstitial,
 * which InterstitialAdListener shows once it has loaded. It adds a smart banner to the bottom
 * container and fills four labels from android.os.Build. It then runs "su -c ls /data" on a worker
 * thread and, back on the main thread, shows a red not-rooted or green rooted message. button1
 * hands the same check to StatusClickListener, which reports through button2. The options menu
 * matches the other menu fragments.
 */
package com.cymenex.rootchecker.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.cymenex.rootchecker.R;
import com.cymenex.rootchecker.activity.AdConfig;

public final class RootStatusFragment extends Fragment {

    String bannerAdUnitId = AdConfig.BANNER_AD_UNIT_ID;

    String interstitialAdUnitId = AdConfig.interstitialUnitId;
    AdView bannerAdView;

    FrameLayout bottomAdContainer;
    /**
     * Package-visible so InterstitialAdListener can check and show it from its callback.
     */
    InterstitialAd interstitialAd;



    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_one, container, false);



        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener receives this fragment so that onAdLoaded can reach the interstitialAd
        // field.
        interstitialAd.setAdListener(new InterstitialAdListener(this));


        Button button1 = (Button) rootView.findViewById(R.id.button1);


        // Passed to StatusClickListener, which swaps its background to a check mark or an X after
        // each click.
        Button button2= (Button) rootView.findViewById(R.id.button2);

        bottomAdContainer = (FrameLayout)rootView. findViewById(R.id.Bottom_add);

        //Banner Ad
        bannerAdView = new AdView(getActivity());
        bannerAdView.setAdUnitId(bannerAdUnitId);
        bannerAdView.setAdSize(AdSize.SMART_BANNER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        // The banner is added to the container before loading, so it fills its slot when the ad
        // arrives.
        bottomAdContainer.addView(bannerAdView, params);
        bannerAdView.loadAd(new AdRequest.Builder().build());


        TextView deviceText = (TextView) rootView.findViewById(R.id.textView5);
        TextView modelText = (TextView) rootView.findViewById(R.id.TextView09);
        TextView manufacturerText = (TextView) rootView.findViewById(R.id.TextView06);
        final TextView releaseText = (TextView) rootView.findViewById(R.id.TextView05);
        rootView.findViewById(R.id.lbL_ROOTSTATUS);
        // Declared final so the posted Runnable can capture it and set the result later.
        final TextView rootStatus = (TextView) rootView.findViewById(R.id.txt_ROOTSTATUS);



        // The device counts as rooted when su can list /data
        final String[] root={"su","-c","ls","/data"};
        // The shell command runs on a worker thread, so view creation does not wait for it; the
        // status is set on the main thread once it exits.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // execute blocks until the process exits and its output is read, which is why this
                // runs off the main thread.
                final String output = ShellExecutor.execute(root);
                // Views may only be changed on the main thread, so the result is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        int appIndex = output.indexOf("app");
                        int anrIndex = output.indexOf("anr");
                        int userIndex = output.indexOf("user");
                        int dataIndex=  	 output.indexOf("data");

                        // A match on any of the four words counts as rooted. Example: if su cannot
                        // be started, execute returns "CritERROR!!!", which contains none of them,
                        // so the red not-rooted text is shown.
                        if ((appIndex < 0) && (anrIndex < 0) && (userIndex < 0) && (dataIndex < 0)) {



                            rootStatus.setText(R.string.device_not_rooted);

                            rootStatus.setTextColor(Color.RED);
                        } else {



                            rootStatus.setText(R.string.device_rooted);
                            rootStatus.setTextColor(Color.GREEN);

                        }
                    }
                });
            }
        }).start();

        // These labels are filled at once, while the root status stays at its layout text until
        // the worker's result is posted.
        deviceText.setText(Build.DEVICE);
        modelText.setText(Build.MODEL);
        manufacturerText.setText(Build.MANUFACTURER);
        releaseText.setText(Build.VERSION.RELEASE);

        // The listener gets the same label views so a click rewrites them along with a fresh root
        // check.
        button1.setOnClickListener(new StatusClickListener(this, button2, deviceText, modelText, manufacturerText, releaseText));



        return rootView;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the menu callbacks below to be called for this fragment.
        setHasOptionsMenu(true);



    }



    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_icon_text_tabs, menu);

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {


        // Each handled case returns true to consume the tap; unknown IDs go to the base class.
        int id = item.getItemId();
        switch (id) {
            case R.id.share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Hey check out this new root checker" + " https://play.google.com/store/apps/details?id=com.cymenex.rootchecker";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser shows the app picker every time instead of a remembered default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            case R.id.rate:
                Intent intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cymenex.rootchecker"));

                try {
                    startActivity(intentRate);
                } catch (ActivityNotFoundException e) {
                    // With no app for the market scheme, the tap only logs the exception.
                    e.printStackTrace();
                }
                break;
            case R.id.more:
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Cymenex+Apps"));
                startActivity(viewIntent);
                break;
            case R.id.exit:
                // Finishes the whole host activity.
                getActivity().finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


}
