/*
 * getItemCount reads the same list that the item methods change, and each change sends the
 * matching RecyclerView notification, so rows follow the data only while edits go through this
 * adapter. Before setData the count is zero; addItem creates a list then, but getItem, setItem and
 * removeItem need a list to already exist.
 */
package com.qualavo.health.app;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: each row's holder binds getItem(position). The list
 * given to setData is kept as it is, so the item methods change that list.
 */
public abstract class AppAdapter<T> extends BaseAdapter<AppAdapter<T>.AppViewHolder> {

    private List<T> mDataSet;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    public T getItem(int position) {
        // There is no range or null check: a bad position throws IndexOutOfBoundsException, and a
        // null list throws NullPointerException.
        return mDataSet.get(position);
    }

    public void setItem(int position, T item) {
        mDataSet.set(position, item);
        notifyItemChanged(position);
    }

    public void addItem(T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.add(item);
        // After add, the new item sits at size - 1; for example, adding to a two-item list
        // notifies position 2.
        notifyItemInserted(mDataSet.size() - 1);
    }

    public void removeItem(int position) {
        // The int argument selects List.remove by index, so even when T is Integer this removes a
        // position, not a value.
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The layout manager a RecyclerView without one gets when this adapter is attached to it.
     */
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A layout manager already set is kept; only a RecyclerView with none gets the default.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(generateDefaultLayoutManager(getContext()));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    public abstract class AppViewHolder extends BaseAdapter<AppAdapter<T>.AppViewHolder>.ViewHolder {

        public AppViewHolder(@LayoutRes int id) {
            super(id);
        }

        public AppViewHolder(View itemView) {
            super(itemView);
        }
    }
}
