/*
 * Shows a text page with a banner ad and the shared action-bar menu. onCreate turns on the options
 * menu. onCreateView inflates fragment_three, builds a smart banner and starts its load, then
 * fills the text. Menu taps can share a store link, open the store rating page or the developer
 * page, or finish the host activity.
 */
package com.cymenex.rootchecker.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cymenex.rootchecker.R;
import com.cymenex.rootchecker.activity.AdConfig;

/**
 * Shows a bottom banner ad and sets the reason text in text4; text1 to text3 are looked up but not set.
 */
public final class ReasonFragment extends Fragment {

TextView text1;
TextView text2;
TextView text3;
TextView text4;

/**
 * Unit ID for the banner built in onCreateView.
 */
String bannerAdUnitId = AdConfig.BANNER_AD_UNIT_ID;

/**
 * Read from AdConfig along with the banner ID.
 */
String interstitialAdUnitId = AdConfig.interstitialUnitId;
AdView bannerAdView;

FrameLayout bottomAdContainer;

@Override
public final View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(
            R.layout.fragment_three, container, false);
    // The layout must contain a FrameLayout with id Bottom_add, because the banner is added to it
    // directly.
    bottomAdContainer = (FrameLayout)rootView. findViewById(R.id.Bottom_add);
    bannerAdView = new AdView(getActivity());
    bannerAdView.setAdUnitId(bannerAdUnitId);
    bannerAdView.setAdSize(AdSize.SMART_BANNER);
    // Wraps the banner's own size and centers it horizontally within the bottom container.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
    bottomAdContainer.addView(bannerAdView, params);
    // The load starts after the banner is in the view tree, so the ad shows in place once it
    // arrives.
    bannerAdView.loadAd(new AdRequest.Builder().build());

    System.out.println("admob is called");

    text1 = (TextView) rootView.findViewById(R.id.text1);
    text2 = (TextView) rootView.findViewById(R.id.text2);
    text3 = (TextView) rootView.findViewById(R.id.text3);
    text4 = (TextView) rootView.findViewById(R.id.text4);





        // Only text4 gets text here; the other three keep their layout content.
        text4.setText(R.string.ten_reason_discription);



    return rootView;
}

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call the fragment manager never calls onCreateOptionsMenu or
    // onOptionsItemSelected for this fragment.
    setHasOptionsMenu(true);
}




@Override
public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // Inflate the menu; this adds items to the action bar if it is present.
    menuInflater.inflate(R.menu.menu_icon_text_tabs, menu);

}


@Override
public final boolean onOptionsItemSelected(MenuItem item) {


    // Each handled case falls through to return true, which marks the tap as consumed; unknown IDs
    // go to the base class.
    int id = item.getItemId();
    switch (id) {
        case R.id.share:
            // The ACTION_SEND with plain text lets any sharing app take the message.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Hey check out this new root checker" + " https://play.google.com/store/apps/details?id=com.cymenex.rootchecker";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            // The chooser makes the system show an app picker every time, instead of a remembered
            // default.
            startActivity(Intent.createChooser(sharingIntent,"Share via"));
            break;
        case R.id.rate:
            // The market scheme opens the store app's page for this package.
            Intent intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cymenex.rootchecker"));

            try {
                startActivity(intentRate);
            } catch (ActivityNotFoundException e) {
                // If no installed app handles the market scheme, the tap only logs the exception
                // and the screen stays as it was.
                e.printStackTrace();
            }
            break;
        case R.id.more:
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Cymenex+Apps"));
            startActivity(viewIntent);
            break;
        case R.id.exit:
            // Ends the host activity, not just this fragment.
            getActivity().finish();
            break;
        default:
            // Lets the activity or other fragments handle menu items this fragment does not know.
            return super.onOptionsItemSelected(item);
    }
    return true;
}



}
