/*
 * Feeds a ViewPager2 from a fragment list given to the constructor. The page count is the list
 * size. createFragment returns the stored fragment at each position instead of building a new one,
 * and logs the list size and each fragment returned.
 */
package com.prilabex.celjssmb.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelrimex.baselib.utils.Log;

import java.util.List;

public class TkPhotoFragStateAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public TkPhotoFragStateAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
        Log.d("appdebug fragments size = "+fragments.size());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Log.d("appdebug fragments size = "+fragments.get(position));
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
