// Stand-in for com.lxj.xpopupext.adapter.ArrayWheelAdapter (XPopupExt library), written from the app's callers (not the real library).
package com.lxj.xpopupext.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** Shows a list's items in a WheelView. */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return mItems.indexOf(o);
    }
}
