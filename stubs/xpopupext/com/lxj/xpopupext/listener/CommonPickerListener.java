// Stand-in for com.lxj.xpopupext.listener.CommonPickerListener (XPopupExt library), written from the app's callers (not the real library).
package com.lxj.xpopupext.listener;

/** Told which item a picker confirmed, or that it was cancelled. */
public interface CommonPickerListener {

    void onItemSelected(int index, String data);

    default void onCancel() {
    }
}
