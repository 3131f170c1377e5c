/*
 * Turns each RotationBean into one full-size page whose view kind follows the bean's type.
 * getItemViewType passes the type straight through, and onCreateViewHolder builds a bare VideoView
 * for 1 and a center-cropped ImageView for anything else. onBindViewHolder then branches on the
 * view's class, either starting the link as a video or loading it as a picture.
 */
package com.ellarex.meiban.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarex.meiban.base.adapter.BaseRecyclerMoreAdapter;
import com.ellarex.meiban.bean.home.RotationBean;
import com.ellarex.meiban.utils.ImageLoadeUtils;

/** Banner pages of the user detail screen: type 1 plays a video, type 0 shows an image. */
public class UserDetailBannerAdapter extends BaseRecyclerMoreAdapter<RotationBean> {

    public UserDetailBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1 falls to the image branch, so 0, 2 or -1 all show a picture.
        return mItems.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = new VideoView(mContext);
        } else {
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        }
        // ViewPager2 requires pages that fill it.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String link = mItems.get(position).getLink();
        // Checking the view's class rather than the bean's type keeps binding consistent with
        // whatever view was created for this holder.
        if (holder.itemView instanceof VideoView) {
            VideoView video = (VideoView) holder.itemView;
            video.setVideoURI(Uri.parse(link));
            // Playback starts at bind time, not when the page becomes visible.
            video.start();
        } else {
            ImageLoadeUtils.loadImage(mContext, link, (ImageView) holder.itemView);
        }
    }
}
