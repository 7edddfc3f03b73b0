/*
 * A pull-to-refresh header built on the library's classic header. It swaps the header's state
 * texts for the app's string resources and shows a given last-update text in place of a computed
 * time. Only the two-argument constructor, the one layout inflation uses, loads these resources,
 * while the other constructors keep the parent's defaults.
 */
package com.qualavo.health.views;

import android.content.Context;
import android.util.AttributeSet;

import com.qualavo.health.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * <p>
 * 描述： 下拉刷新Header
 * </p>
 */
public class RefreshHeader extends ClassicsHeader {
    public RefreshHeader(Context context) {
        super(context);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        REFRESH_HEADER_PULLING = context.getString(R.string.str_refresh_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.str_refresh_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.str_refresh_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.str_refresh_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.str_refresh_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.str_refresh_header_failed);

        // The last-update key and its text both come from the same resource.
        KEY_LAST_UPDATE_TIME = context.getString(R.string.str_refresh_header_update);
        REFRESH_HEADER_UPDATE = context.getString(R.string.str_refresh_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.str_refresh_header_secondary);

        setLastUpdateText("");
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ClassicsHeader setLastUpdateText(CharSequence text) {
        // Clears the stored time and writes the text straight to the label, so passing an empty
        // string leaves the label blank.
        mLastTime = null;
        mLastUpdateText.setText(text);
        return this;
    }
}
