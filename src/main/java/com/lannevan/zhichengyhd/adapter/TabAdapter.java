/*
 * Gives a pager one fragment for each EnumTAB constant, in declaration order, and
 * FragmentStatePagerAdapter saves and destroys the pages as needed.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.lannevan.zhichengyhd.enums.EnumTAB;

public class TabAdapter extends FragmentStatePagerAdapter {

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The page count follows EnumTAB, so adding a constant adds a page.
        return EnumTAB.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes EnumTAB.values() directly, and the fragment comes from that constant's
        // getFragment.
        return EnumTAB.values()[position].getFragment();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // A NullPointerException from the base finishUpdate is logged and dropped; any other
            // exception still propagates.
            super.finishUpdate(container);
        } catch (NullPointerException ex) {
            Log.d("tag", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
