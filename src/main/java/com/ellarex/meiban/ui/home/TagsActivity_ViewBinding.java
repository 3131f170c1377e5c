/*
 * Wires TagsActivity to its layout by looking up the title text and the tag list by ID and storing
 * them in the activity's fields. It also gives the back button a debounced click listener that
 * forwards to the activity's onClick. unbind clears both and may run only once.
 */
package com.ellarex.meiban.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellarex.meiban.R;

public class TagsActivity_ViewBinding implements Unbinder {
    private TagsActivity target;

    private View backView;

    @UiThread
    public TagsActivity_ViewBinding(TagsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagsActivity_ViewBinding(final TagsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'mRvTags'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TagsActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvTags = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
