/*
 * Holds the context and the items, while subclasses supply the view holders. updateItems swaps the
 * whole list and redraws every row.
 */
package com.ellarex.meiban.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list that updateItems replaces. */
public abstract class BaseRecyclerMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mItems = new ArrayList<>();

    public BaseRecyclerMoreAdapter(Context context) {
        mContext = context;
    }

    public void updateItems(List<T> items) {
        // Null becomes an empty list, so getItemCount never meets null. Any other list is held as
        // is, not copied.
        mItems = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
