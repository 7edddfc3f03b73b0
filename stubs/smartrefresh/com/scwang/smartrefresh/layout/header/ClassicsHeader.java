// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x): ClassicsHeader, written from the app's callers (not the real library).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A header with a status line (texts from the static REFRESH_HEADER_* fields) and a last-update
 * line, which shows the time of the last finished refresh formatted with REFRESH_HEADER_UPDATE.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_LOADING = "Loading...";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";
    public static String REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm";
    public static String REFRESH_HEADER_SECONDARY = "Release to enter second floor";
    /** SharedPreferences key under which the last update time is kept. */
    public static String KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";

    protected TextView mTitleText;
    protected TextView mLastUpdateText;
    protected Date mLastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only two text lines are built; the library's ClassicsHeader also shows an arrow image
        // and a progress spinner beside them.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(0xFF999999);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        long time = prefs().getLong(KEY_LAST_UPDATE_TIME, 0);
        if (time > 0) {
            setLastUpdateTime(new Date(time));
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    }

    /** Shows the time, formatted with REFRESH_HEADER_UPDATE, as the last update. */
    public ClassicsHeader setLastUpdateTime(Date time) {
        String text;
        try {
            text = new SimpleDateFormat(REFRESH_HEADER_UPDATE, Locale.getDefault()).format(time);
        } catch (IllegalArgumentException e) {
            // The pattern is plain text: show it followed by the time.
            text = REFRESH_HEADER_UPDATE + " " + new SimpleDateFormat("M-d HH:mm", Locale.getDefault()).format(time);
        }
        setLastUpdateText(text);
        mLastTime = time;
        return this;
    }

    public ClassicsHeader setLastUpdateText(CharSequence text) {
        mLastTime = null;
        mLastUpdateText.setText(text);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            // Every RefreshFinish counts as a success here: the time is saved and
            // REFRESH_HEADER_FINISH shown, whereas the library's header shows
            // REFRESH_HEADER_FAILED and keeps the old time when a refresh fails.
            case RefreshFinish:
                mTitleText.setText(REFRESH_HEADER_FINISH);
                Date now = new Date();
                prefs().edit().putLong(KEY_LAST_UPDATE_TIME, now.getTime()).apply();
                setLastUpdateTime(now);
                break;
            default:
                break;
        }
    }
}
