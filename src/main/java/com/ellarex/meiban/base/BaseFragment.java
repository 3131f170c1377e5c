/*
 * Takes the fragment's view from initView(), binds it with ButterKnife and runs init(). onAttach
 * stores the host activity first, and onDestroyView releases the bindings so a recreated view
 * binds afresh.
 */
package com.ellarex.meiban.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A fragment whose view comes from initView(), bound by ButterKnife before init() runs. */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment lifecycle calls onAttach before onCreateView, so init() can rely on
        // mActivity being set.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView();
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    public abstract View initView();

    public abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
