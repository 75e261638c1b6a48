package com.cymenex.rootchecker.activity;

import android.content.Context;
import android.support.v4.app.FragmentManager;

/**
 * Pages for icon-only tabs: the same pages, with no titles.
 */
public class IconTabsPagerAdapter extends CustomViewPagerAdapter {

    public IconTabsPagerAdapter(Context context, FragmentManager manager) {
        super(context, manager);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
