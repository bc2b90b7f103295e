package com.prilabex.celjssmb.listener;

import com.google.android.material.tabs.TabLayout;

/**
 * No-op TabLayout tab listener; subclasses override only the callbacks they need.
 */
public class IOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
