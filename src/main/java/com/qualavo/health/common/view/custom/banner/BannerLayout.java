/*
 * Wraps a RecyclerView that uses the horizontal BannerLayoutManager and a PagerSnapHelper. When
 * scrolling comes to rest, notifyCurrent asks the layout manager for the card whose centre is
 * nearest the list's centre and passes its adapter position to the listener. The RecyclerView and
 * layout manager are public fields, so callers can reach them directly.
 */
package com.qualavo.health.common.view.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal, card-by-card banner (the device cards): a RecyclerView that snaps one card into
 * the middle. When a scroll settles, the scroll listener gets the position of the current card.
 */
public class BannerLayout extends FrameLayout {

    public final RecyclerView mRecyclerView;
    public final BannerLayoutManager mLayoutManager;

    private OnBannerScrollListener mScrollListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new BannerLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The snap helper brings each drag or fling to rest with one card centred, and that rest
        // ends in the idle state handled below.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state reports, so dragging and settling in between produce no
                // callbacks.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyCurrent();
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnScrollListener(OnBannerScrollListener listener) {
        mScrollListener = listener;
    }

    void notifyCurrent() {
        // With no children, getCurrentPosition would fall back to 0; the child-count check stops
        // that value from being reported for an empty or not yet laid out list.
        if (mScrollListener != null && mLayoutManager.getChildCount() > 0) {
            mScrollListener.onScrolled(mLayoutManager.getCurrentPosition());
        }
    }

    public interface OnBannerScrollListener {
        /** A scroll settled with the card at this adapter position in the middle. */
        void onScrolled(int position);
    }
}
