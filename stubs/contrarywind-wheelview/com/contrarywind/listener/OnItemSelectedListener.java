// Stand-in for com.contrarywind (Android-PickerView WheelView), written from the app's callers (not the real library).
package com.contrarywind.listener;

/** Told the index the wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
