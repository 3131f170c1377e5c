/*
 * Connects UserDetailNewActivity to its layout by looking up each view by ID and storing it in the
 * activity's matching field. Eleven clickable views get a debounced listener that forwards to the
 * same target.onClick(View), so that method must tell the clicks apart by view ID. Views without a
 * click handler are simply looked up by type. Three click-only views (back, message, video) have
 * no activity field and are referenced only here. unbind nulls all 26 fields, detaches all eleven
 * listeners and may run only once.
 */
package com.ellarex.meiban.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.to.aboomy.pager2banner.Banner;
import com.ellarex.meiban.R;
import com.ellarex.meiban.view.CirImageView;
import com.ellarex.meiban.view.NoScrollViewPager;

public class UserDetailNewActivity_ViewBinding implements Unbinder {
    private UserDetailNewActivity target;

    /**
     * Each of these holds a clickable view so unbind can detach its listener. For the back,
     * message and video views they are the only references kept.
     */
    private View mineView;
    private View accostView;
    private View moreView;
    private View followView;
    private View tab1View;
    private View tab2View;
    private View voiceView;
    private View noteEditView;
    private View backView;
    private View msgView;
    private View videoView;

    @UiThread
    public UserDetailNewActivity_ViewBinding(UserDetailNewActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDetailNewActivity_ViewBinding(final UserDetailNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description when the ID is missing or the
        // view has another type, so construction fails if the layout lacks any of these IDs.
        target.mLlOther = Utils.findRequiredViewAsType(source, R.id.mLlOther, "field 'mLlOther'", LinearLayout.class);
        // Clickable views that also have a field are found once, and castView then checks their
        // type. The same instance is therefore stored on the activity and kept in mineView for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.mLlMine, "field 'mLlMine' and method 'onClick'");
        target.mLlMine = Utils.castView(view, R.id.mLlMine, "field 'mLlMine'", LinearLayout.class);
        mineView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // run onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mFrameAccost, "field 'mFrameAccost' and method 'onClick'");
        target.mFrameAccost = Utils.castView(view, R.id.mFrameAccost, "field 'mFrameAccost'", FrameLayout.class);
        accostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The banner, gift icon and other display-only views get no listener and need no separate
        // reference for unbind.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onClick'");
        target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TextView.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCost = Utils.findRequiredViewAsType(source, R.id.mTvCost, "field 'mTvCost'", TextView.class);
        target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.mTvOnline, "field 'mTvOnline'", TextView.class);
        // The pager is cast to NoScrollViewPager, so the layout must declare that class at this ID
        // or the type check throws.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
        // The two tab labels share the one onClick entry point with every other button; only their
        // view IDs set them apart there.
        view = Utils.findRequiredView(source, R.id.mTvTab1, "field 'mTvTab1' and method 'onClick'");
        target.mTvTab1 = Utils.castView(view, R.id.mTvTab1, "field 'mTvTab1'", TextView.class);
        tab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvTab2, "field 'mTvTab2' and method 'onClick'");
        target.mTvTab2 = Utils.castView(view, R.id.mTvTab2, "field 'mTvTab2'", TextView.class);
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
        target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        voiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", CirImageView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
        target.mIvRealPeople = Utils.findRequiredViewAsType(source, R.id.mIvRealPeople, "field 'mIvRealPeople'", ImageView.class);
        target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.mIvRealName, "field 'mIvRealName'", ImageView.class);
        // Both level views are cast to SuperTextView, so the layout must use that class at these
        // IDs.
        target.ivCharmLevel = Utils.findRequiredViewAsType(source, R.id.ivCharmLevel, "field 'ivCharmLevel'", SuperTextView.class);
        target.ivRichLevel = Utils.findRequiredViewAsType(source, R.id.ivRichLevel, "field 'ivRichLevel'", SuperTextView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_note_edit, "field 'ivNoteEdit' and method 'onClick'");
        target.ivNoteEdit = Utils.castView(view, R.id.iv_note_edit, "field 'ivNoteEdit'", ImageView.class);
        noteEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Back, message and video are click targets only: no activity field is set, and backView,
        // msgView and videoView are their sole references.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onClick'");
        msgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_video, "method 'onClick'");
        videoView = view;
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
        UserDetailNewActivity target = this.target;
        // Calling unbind twice throws because target is cleared on the first call. The listeners
        // capture the constructor's own target parameter, not this field, which is why they are
        // detached separately below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the activity's view references; any activity code
        // that reads these fields after unbind gets null.
        target.mLlOther = null;
        target.mLlMine = null;
        target.mFrameAccost = null;
        target.iv_more = null;
        target.mBanner = null;
        target.ivGIft = null;
        target.mTvFollow = null;
        target.mTvCost = null;
        target.mTvOnline = null;
        target.mViewPager = null;
        target.mTvTab1 = null;
        target.mTvTab2 = null;
        target.llVoice = null;
        target.tvVoiceTime = null;
        target.ivVoice = null;
        target.mIvHead = null;
        target.mTvId = null;
        target.mTvNick = null;
        target.mTvSex = null;
        target.mTvAddress = null;
        target.mIvRealPeople = null;
        target.mIvRealName = null;
        target.ivCharmLevel = null;
        target.ivRichLevel = null;
        target.mIvVip = null;
        target.ivNoteEdit = null;

        // Each anonymous listener holds the activity. Detaching them keeps the views from keeping
        // the activity reachable, and the held view references are then dropped.
        mineView.setOnClickListener(null);
        mineView = null;
        accostView.setOnClickListener(null);
        accostView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        followView.setOnClickListener(null);
        followView = null;
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        noteEditView.setOnClickListener(null);
        noteEditView = null;
        backView.setOnClickListener(null);
        backView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        videoView.setOnClickListener(null);
        videoView = null;
    }
}
