// Stand-in for com.contrarywind (Android-PickerView WheelView): the items a WheelView shows (not the real library).
package com.contrarywind.adapter;

/** Items of a WheelView. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
