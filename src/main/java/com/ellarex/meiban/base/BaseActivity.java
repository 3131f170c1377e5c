/*
 * Inflates the subclass layout, binds its views with ButterKnife, then runs init() and initData()
 * in that order. onDestroy releases the bindings.
 */
package com.ellarex.meiban.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A screen with a layout bound by ButterKnife; init() then initData() run once it is bound. */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks the views up in the layout
        // just inflated.
        unbinder = ButterKnife.bind(this);
        init();
        initData();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
