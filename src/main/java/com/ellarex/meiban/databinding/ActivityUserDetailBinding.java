/*
 * Binds the views of the activity_user_detail layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each of the 32 child ids under that root and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it passes all the views to the private
 * constructor. getRoot returns the RelativeLayout that bind received, so the instance and its
 * fields stay tied to that one inflated tree.
 */
package com.ellarex.meiban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.to.aboomy.pager2banner.Banner;
import com.ellarex.meiban.R;
import com.ellarex.meiban.view.CirImageView;
import com.ellarex.meiban.view.NoScrollViewPager;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final SuperTextView ivCharmLevel;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final AppCompatImageButton ivMore;

  @NonNull
  public final ImageView ivNoteEdit;

  @NonNull
  public final SuperTextView ivRichLevel;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final FrameLayout mFrameAccost;

  @NonNull
  public final CirImageView mIvHead;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlMine;

  @NonNull
  public final LinearLayout mLlOther;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvCost;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvOnline;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvTab1;

  @NonNull
  public final TextView mTvTab2;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The argument order must match the call in bind: many parameters share a type (TextView,
   * ImageView, FrameLayout), so two swapped arguments would still compile but bind the wrong
   * views.
   */
  private ActivityUserDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flMsg, @NonNull FrameLayout flVideo, @NonNull AppCompatImageButton ivBack,
      @NonNull SuperTextView ivCharmLevel, @NonNull ImageView ivGift,
      @NonNull AppCompatImageButton ivMore, @NonNull ImageView ivNoteEdit,
      @NonNull SuperTextView ivRichLevel, @NonNull ImageView ivVoice, @NonNull LinearLayout llVoice,
      @NonNull FrameLayout mFrame, @NonNull FrameLayout mFrameAccost, @NonNull CirImageView mIvHead,
      @NonNull ImageView mIvRealName, @NonNull ImageView mIvRealPeople, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlMine, @NonNull LinearLayout mLlOther, @NonNull TextView mTvAddress,
      @NonNull TextView mTvCost, @NonNull TextView mTvFollow, @NonNull TextView mTvId,
      @NonNull TextView mTvNick, @NonNull TextView mTvOnline, @NonNull TextView mTvSex,
      @NonNull TextView mTvTab1, @NonNull TextView mTvTab2, @NonNull NoScrollViewPager mViewPager,
      @NonNull Toolbar toolbar, @NonNull TextView tvMsg, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.flMsg = flMsg;
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.ivCharmLevel = ivCharmLevel;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivNoteEdit = ivNoteEdit;
    this.ivRichLevel = ivRichLevel;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.mFrame = mFrame;
    this.mFrameAccost = mFrameAccost;
    this.mIvHead = mIvHead;
    this.mIvRealName = mIvRealName;
    this.mIvRealPeople = mIvRealPeople;
    this.mIvVip = mIvVip;
    this.mLlMine = mLlMine;
    this.mLlOther = mLlOther;
    this.mTvAddress = mTvAddress;
    this.mTvCost = mTvCost;
    this.mTvFollow = mTvFollow;
    this.mTvId = mTvId;
    this.mTvNick = mTvNick;
    this.mTvOnline = mTvOnline;
    this.mTvSex = mTvSex;
    this.mTvTab1 = mTvTab1;
    this.mTvTab2 = mTvTab2;
    this.mViewPager = mViewPager;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching inside
    // inflate would return the parent instead of the new root, and bind needs the root. The parent
    // is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // Attaching happens by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups then run against the freshly inflated tree, so a layout missing any id fails
    // here before the caller ever holds a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A successful pass returns from inside this labeled block, so control reaches the code after
    // it only through a break, that is, when a view is missing. Lookups run in the order listed,
    // so when several ids are absent only the first of them in this order is reported.
    missingId: {
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared local type, so an id that names a view of another class throws ClassCastException
      // instead of reaching the null check.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_msg;
      FrameLayout flMsg = rootView.findViewById(id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCharmLevel;
      SuperTextView ivCharmLevel = rootView.findViewById(id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageButton ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_note_edit;
      ImageView ivNoteEdit = rootView.findViewById(id);
      if (ivNoteEdit == null) {
        break missingId;
      }

      id = R.id.ivRichLevel;
      SuperTextView ivRichLevel = rootView.findViewById(id);
      if (ivRichLevel == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = rootView.findViewById(id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mFrameAccost;
      FrameLayout mFrameAccost = rootView.findViewById(id);
      if (mFrameAccost == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      CirImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = rootView.findViewById(id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRealPeople;
      ImageView mIvRealPeople = rootView.findViewById(id);
      if (mIvRealPeople == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlMine;
      LinearLayout mLlMine = rootView.findViewById(id);
      if (mLlMine == null) {
        break missingId;
      }

      id = R.id.mLlOther;
      LinearLayout mLlOther = rootView.findViewById(id);
      if (mLlOther == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvCost;
      TextView mTvCost = rootView.findViewById(id);
      if (mTvCost == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = rootView.findViewById(id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvNick;
      TextView mTvNick = rootView.findViewById(id);
      if (mTvNick == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TextView mTvOnline = rootView.findViewById(id);
      if (mTvOnline == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = rootView.findViewById(id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvTab1;
      TextView mTvTab1 = rootView.findViewById(id);
      if (mTvTab1 == null) {
        break missingId;
      }

      id = R.id.mTvTab2;
      TextView mTvTab2 = rootView.findViewById(id);
      if (mTvTab2 == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; a root of any other
      // type throws ClassCastException here, even when every id was found.
      return new ActivityUserDetailBinding((RelativeLayout) rootView, banner, flMsg, flVideo,
          ivBack, ivCharmLevel, ivGift, ivMore, ivNoteEdit, ivRichLevel, ivVoice, llVoice, mFrame,
          mFrameAccost, mIvHead, mIvRealName, mIvRealPeople, mIvVip, mLlMine, mLlOther, mTvAddress,
          mTvCost, mTvFollow, mTvId, mTvNick, mTvOnline, mTvSex, mTvTab1, mTvTab2, mViewPager,
          toolbar, tvMsg, tvVoiceTime);
    }
    // Example: if a layout has banner and fl_msg but no fl_video, the third check breaks with id =
    // R.id.fl_video. getResourceName then yields a name of the form package:id/fl_video, and the
    // exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
