/*
 * Shows the same three fragment pages as the custom-tab screen in a ViewPager, but gives each tab
 * an icon. onCreate sets the adapter first, then links the TabLayout so it builds one tab per
 * page, and only then sets the icons, because the tabs exist only after that link.
 */
package com.cymenex.rootchecker.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.cymenex.rootchecker.R;
import com.cymenex.rootchecker.fragments.BuildInfoFragment;
import com.cymenex.rootchecker.fragments.ReasonFragment;
import com.cymenex.rootchecker.fragments.RootStatusFragment;

public class IconTabsActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_tabs);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
    }

    private void setupViewPager(ViewPager viewPager) {
        IconTabsPagerAdapter adapter = new IconTabsPagerAdapter(this,getSupportFragmentManager());
        // Page titles become the tab text, and setIcon leaves that text in place.
        adapter.addFragment(new RootStatusFragment(), "ONE");
        adapter.addFragment(new BuildInfoFragment(), "TWO");
        adapter.addFragment(new ReasonFragment(), "THREE");
        viewPager.setAdapter(adapter);
    }

    private void setupTabIcons() {
        // Icons are matched to tabs by index, so their order must follow the pages added above.
        int[] tabIcons= {
                R.drawable.root_info,
                R.drawable.buld_info,
                R.drawable.about_root
        };
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
    }
}
