/*
 * Binds each tag group to one row, rebuilding that row's grid on every bind with one inflated view
 * per tag; each view's selected state mirrors the tag's choice flag. Taps go through toggle, which
 * checks and updates the shared count in TagUtils before flipping the bean and posting the event,
 * so the count, the bean and the view change together.
 */
package com.ellarex.meiban.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellarex.meiban.R;
import com.ellarex.meiban.base.adapter.BaseRecyclerMoreAdapter;
import com.ellarex.meiban.bean.home.TagItemBean;
import com.ellarex.meiban.event.TagEvent;
import com.ellarex.meiban.utils.TagUtils;
import com.ellarex.meiban.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One row per tag group: its name and its tags. A tap toggles a tag, up to TagUtils.max chosen,
 * and posts a TagEvent.
 */
public class TagLayoutAdapter extends BaseRecyclerMoreAdapter<TagItemBean.ListBean> {

    public TagLayoutAdapter(Context context, int type) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough because onBindViewHolder looks its views up by id each
        // time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tag_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagItemBean.ListBean group = mItems.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_group_name)).setText(group.getName());
        GridLayout tagsView = holder.itemView.findViewById(R.id.gl_tags);
        // A recycled row still holds the previous group's tag views, so they are cleared before
        // new ones are added.
        tagsView.removeAllViews();
        // A group without a tag list shows only its name.
        if (group.getTags() == null) return;
        for (TagItemBean.ListBean.TagsBean tag : group.getTags()) {
            TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, tagsView, false);
            tagView.setText(tag.getName());
            tagView.setSelected(tag.isChoice());
            // The listener captures this tag bean, so a tap changes the same object the view was
            // drawn from.
            tagView.setOnClickListener(v -> toggle(tag, v));
            tagsView.addView(tagView);
        }
    }

    private void toggle(TagItemBean.ListBean.TagsBean tag, View view) {
        boolean choice = !tag.isChoice();
        // Only adding is limited, and un-choosing always goes through. With max 3 and choiceNum 3,
        // a fourth pick shows the toast and changes nothing.
        if (choice && TagUtils.choiceNum >= TagUtils.max) {
            ToastUtil.showToast("最多只能选择" + TagUtils.max + "个标签");
            return;
        }
        tag.setChoice(choice);
        view.setSelected(choice);
        // The shared count goes up or down by one with each accepted toggle, across all groups.
        TagUtils.choiceNum += choice ? 1 : -1;
        EventBus.getDefault().post(new TagEvent(tag.getTag_id(), choice));
    }
}
