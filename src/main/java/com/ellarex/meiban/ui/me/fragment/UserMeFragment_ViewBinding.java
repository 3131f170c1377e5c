/*
 * Looks up views by id inside the fragment's root view and stores twenty of them in fields of the
 * UserMeFragment. It also attaches a debounced click listener to twenty-four views, and each
 * listener forwards the tap to the fragment's one onClick method. The constructor does all the
 * binding at once on the UI thread. unbind undoes it by nulling the fragment's view fields and
 * removing each listener. unbind may run only once per instance, because a second call finds
 * target already null and throws.
 */
package com.ellarex.meiban.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellarex.meiban.R;

/**
 * Implements Unbinder so the owner can keep one handle and release every binding made here through
 * a single unbind call.
 */
public class UserMeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled and whose onClick receives clicks; it is non-null from
     * construction until unbind, and its being null is how unbind detects a repeated call.
     */
    private UserMeFragment target;

    /**
     * Each of these keeps a view that a listener was attached to, so unbind can detach it later.
     * For views with no fragment field, such as rl_money, this is the only reference kept.
     */
    private View viewIvHead;
    private View viewTvAttention;
    private View viewTvVisitor;
    private View viewTvFans;
    private View viewRlCost;
    private View viewRlHelloSetting;
    private View viewRlPrivateSet;
    private View viewRlExtension;
    private View viewRlInvitation;
    private View viewIvTaskReward2;
    private View viewRlMoney;
    private View viewTvRecharge;
    private View viewLlVip;
    private View viewTvEdit;
    private View viewTvAttentionName;
    private View viewRlCommunity;
    private View viewTvFansName;
    private View viewTvVisitorName;
    private View viewRlFaceSetting;
    private View viewRlSetting;
    private View viewRlTask;
    private View viewRlIdentity;
    private View viewRlHelpCenter;
    private View viewRlHelper;

    /**
     * Each lookup throws if the id is absent from source, and each cast throws if the view has
     * another type. A layout missing any of these ids therefore fails here rather than later on a
     * null field. The description string names the field and method and is used in that
     * exception's message.
     */
    @UiThread
    public UserMeFragment_ViewBinding(final UserMeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view long enough to cast it into the
        // fragment field, record it for unbind and attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
        // castView checks the found view against ImageView, so a wrong type in the layout fails
        // with a message naming mIvHead.
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        viewIvHead = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onClick with the tapped view,
                // so the fragment has to tell the twenty-four sources apart from that argument.
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one step and get no listener, so unbind only
        // has to null their fragment field.
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttentionNum' and method 'onClick'");
        target.mTvAttentionNum = Utils.castView(view, R.id.tv_attention, "field 'mTvAttentionNum'", TextView.class);
        viewTvAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visitor, "field 'mTvVisitorNum' and method 'onClick'");
        target.mTvVisitorNum = Utils.castView(view, R.id.tv_visitor, "field 'mTvVisitorNum'", TextView.class);
        viewTvVisitor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans, "field 'mTvFansNum' and method 'onClick'");
        target.mTvFansNum = Utils.castView(view, R.id.tv_fans, "field 'mTvFansNum'", TextView.class);
        viewTvFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cost, "field 'rlCost' and method 'onClick'");
        target.rlCost = Utils.castView(view, R.id.rl_cost, "field 'rlCost'", RelativeLayout.class);
        viewRlCost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hello_setting, "field 'rlHelloSetting' and method 'onClick'");
        target.rlHelloSetting = Utils.castView(view, R.id.rl_hello_setting, "field 'rlHelloSetting'", RelativeLayout.class);
        viewRlHelloSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        target.mIvHeadCertify = Utils.findRequiredViewAsType(source, R.id.mIvHeadCertify, "field 'mIvHeadCertify'", ImageView.class);
        target.mIvReal = Utils.findRequiredViewAsType(source, R.id.mIvReal, "field 'mIvReal'", ImageView.class);
        target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.mIvRealName, "field 'mIvRealName'", ImageView.class);
        // mRlPrivateSet is both stored in the fragment and given a listener, so unbind handles it
        // twice: once as a nulled fragment field and once through viewRlPrivateSet.
        view = Utils.findRequiredView(source, R.id.mRlPrivateSet, "field 'mRlPrivateSet' and method 'onClick'");
        target.mRlPrivateSet = Utils.castView(view, R.id.mRlPrivateSet, "field 'mRlPrivateSet'", RelativeLayout.class);
        viewRlPrivateSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlExtension, "field 'mRlExtension' and method 'onClick'");
        target.mRlExtension = Utils.castView(view, R.id.mRlExtension, "field 'mRlExtension'", RelativeLayout.class);
        viewRlExtension = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvFirstHint = Utils.findRequiredViewAsType(source, R.id.mTvFirstHint, "field 'mTvFirstHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_invitation, "field 'rl_invitation' and method 'onClick'");
        target.rl_invitation = Utils.castView(view, R.id.rl_invitation, "field 'rl_invitation'", RelativeLayout.class);
        viewRlInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        target.mTvVipHint = Utils.findRequiredViewAsType(source, R.id.mTvVipHint, "field 'mTvVipHint'", TextView.class);
        // mIvTaskReward2 is the last view that is both stored in the fragment and clickable;
        // everything after it only forwards clicks.
        view = Utils.findRequiredView(source, R.id.mIvTaskReward2, "field 'mIvTaskReward2' and method 'onClick'");
        target.mIvTaskReward2 = Utils.castView(view, R.id.mIvTaskReward2, "field 'mIvTaskReward2'", ImageView.class);
        viewIvTaskReward2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, views are found with findRequiredView, never cast and never stored in the
        // fragment. The matching view field in this class is their only reference.
        view = Utils.findRequiredView(source, R.id.rl_money, "method 'onClick'");
        viewRlMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRecharge, "method 'onClick'");
        viewTvRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlVip, "method 'onClick'");
        viewLlVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvEdit, "method 'onClick'");
        viewTvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_attention_name, tv_fans_name and tv_visitor_name get the same handler as the matching
        // tv_attention, tv_fans and tv_visitor views bound above.
        view = Utils.findRequiredView(source, R.id.tv_attention_name, "method 'onClick'");
        viewTvAttentionName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlCommunity, "method 'onClick'");
        viewRlCommunity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans_name, "method 'onClick'");
        viewTvFansName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visitor_name, "method 'onClick'");
        viewTvVisitorName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_face_setting, "method 'onClick'");
        viewRlFaceSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
        viewRlSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_task, "method 'onClick'");
        viewRlTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_identity, "method 'onClick'");
        viewRlIdentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_help_center, "method 'onClick'");
        viewRlHelpCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_helper, "method 'onClick'");
        viewRlHelper = view;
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
        // Reads target into a local so the field can be cleared first while the fragment is still
        // reachable for the nulling below.
        UserMeFragment target = this.target;
        // A second unbind call ends here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be released with the view hierarchy even while
        // the fragment object lives on. After this, fragment code that touches them sees null.
        target.mIvHead = null;
        target.mTvNickname = null;
        target.mTvSex = null;
        target.mTvAttentionNum = null;
        target.mTvVisitorNum = null;
        target.mTvFansNum = null;
        target.mTvId = null;
        target.rlCost = null;
        target.rlHelloSetting = null;
        target.mTvMoney = null;
        target.mIvHeadCertify = null;
        target.mIvReal = null;
        target.mIvRealName = null;
        target.mRlPrivateSet = null;
        target.mRlExtension = null;
        target.mTvFirstHint = null;
        target.rl_invitation = null;
        target.iv_vip = null;
        target.mTvVipHint = null;
        target.mIvTaskReward2 = null;

        // Each listener is an anonymous class that captured the fragment, so removing it breaks
        // the link from view to fragment. The listener is cleared before the field is nulled
        // because the field is the only way to reach the view.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewTvAttention.setOnClickListener(null);
        viewTvAttention = null;
        viewTvVisitor.setOnClickListener(null);
        viewTvVisitor = null;
        viewTvFans.setOnClickListener(null);
        viewTvFans = null;
        viewRlCost.setOnClickListener(null);
        viewRlCost = null;
        viewRlHelloSetting.setOnClickListener(null);
        viewRlHelloSetting = null;
        viewRlPrivateSet.setOnClickListener(null);
        viewRlPrivateSet = null;
        viewRlExtension.setOnClickListener(null);
        viewRlExtension = null;
        viewRlInvitation.setOnClickListener(null);
        viewRlInvitation = null;
        viewIvTaskReward2.setOnClickListener(null);
        viewIvTaskReward2 = null;
        viewRlMoney.setOnClickListener(null);
        viewRlMoney = null;
        viewTvRecharge.setOnClickListener(null);
        viewTvRecharge = null;
        viewLlVip.setOnClickListener(null);
        viewLlVip = null;
        viewTvEdit.setOnClickListener(null);
        viewTvEdit = null;
        viewTvAttentionName.setOnClickListener(null);
        viewTvAttentionName = null;
        viewRlCommunity.setOnClickListener(null);
        viewRlCommunity = null;
        viewTvFansName.setOnClickListener(null);
        viewTvFansName = null;
        viewTvVisitorName.setOnClickListener(null);
        viewTvVisitorName = null;
        viewRlFaceSetting.setOnClickListener(null);
        viewRlFaceSetting = null;
        viewRlSetting.setOnClickListener(null);
        viewRlSetting = null;
        viewRlTask.setOnClickListener(null);
        viewRlTask = null;
        viewRlIdentity.setOnClickListener(null);
        viewRlIdentity = null;
        viewRlHelpCenter.setOnClickListener(null);
        viewRlHelpCenter = null;
        // The last pair. A view given a listener in the constructor needs a matching pair here,
        // and a field above, or its listener keeps the fragment reachable.
        viewRlHelper.setOnClickListener(null);
        viewRlHelper = null;
    }
}
