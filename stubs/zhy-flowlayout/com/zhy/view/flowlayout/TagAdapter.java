// Stand-in for com.zhy.view.flowlayout.TagAdapter (FlowLayout library), written from the app's callers (not the real library).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Makes the tag views of a TagFlowLayout and holds the positions to show selected. */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPositions = new HashSet<>();
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        mTagDatas = Arrays.asList(datas);
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void setOnDataChangedListener(Runnable listener) {
        mOnDataChanged = listener;
    }

    /** Shows these positions selected (replacing the previous ones). */
    public void setSelectedList(Set<Integer> set) {
        mCheckedPositions.clear();
        if (set != null) {
            mCheckedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPositions;
    }

    /** Called when a tag becomes selected. */
    public void onSelected(int position, View view) {
        mCheckedPositions.add(position);
    }

    /** Called when a tag stops being selected; the position is dropped from the selection. */
    public void unSelected(int position, View view) {
        mCheckedPositions.remove(position);
    }

    /** Rebuilds the layout's tags, with the adapter's selection. */
    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }
}
