/*
 * Feeds a ViewPager from two lists held by reference. The fragment at a position is its page, and
 * the string at the same position is its tab title. The page count follows the fragment list
 * alone, so a shorter title list leaves the later tabs untitled.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, each page titled by the entry of the same index
 * (the titles feed TabLayout.setupWithViewPager).
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;
    private final List<String> titleList;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        // Only the page on screen is moved to the resumed state; the other created pages stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titleList == null || position >= titleList.size()) {
            return null;
        }
        return titleList.get(position);
    }
}
