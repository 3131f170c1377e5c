/*
 * Builds a fragment whose view is a centered TextView with fixed text. The user id is stored in
 * the arguments Bundle under "user_id", which the framework restores on recreation; neither
 * initView nor init reads it.
 */
package com.ellarex.meiban.ui.home.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ellarex.meiban.base.BaseFragment;

/** The "资料" tab of a user's page; it keeps the user's id in its arguments. */
public class UserDataFragment extends BaseFragment {

    /**
     * Use this factory instead of the constructor so that the arguments are present.
     */
    public static UserDataFragment getInstance(int userId) {
        UserDataFragment fragment = new UserDataFragment();
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("资料");
        return view;
    }

    @Override
    public void init() {
    }
}
