/*
 * Empty implementation of ViewPager.OnPageChangeListener in which each of the three callbacks does
 * nothing, so a subclass can override only the page events it needs.
 */
package com.prilabex.celjssmb.listener;

import androidx.viewpager.widget.ViewPager;

public class IOnBannerPageChangedListener implements ViewPager.OnPageChangeListener {


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
