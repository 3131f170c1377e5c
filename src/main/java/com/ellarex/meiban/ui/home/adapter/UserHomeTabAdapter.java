/*
 * Serves fragments from a list given at construction: getItem returns the fragment at that index
 * and getCount returns the list size.
 */
package com.ellarex.meiban.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ellarex.meiban.base.BaseFragment;

import java.util.List;

/** The tab pages of the user detail screen. */
public class UserHomeTabAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> mFragments;

    public UserHomeTabAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // With this behavior only the current page is moved to resumed; the other pages stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
