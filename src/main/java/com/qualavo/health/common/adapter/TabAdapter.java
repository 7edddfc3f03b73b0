/*
 * Shows a horizontal strip of text tabs, each a TextView built in code, and tracks which position
 * is selected. The adapter registers itself as its own row click listener, so a tap goes to
 * onItemClick. That method asks the optional OnTabListener and only then moves the selection with
 * setSelectedPosition. Only the old and new rows are rebound, and onBindView reads
 * mSelectedPosition to choose colour, weight, underline and, in fixed mode, an equal share of the
 * RecyclerView's width.
 */
package com.qualavo.health.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.qualavo.health.app.AppAdapter;

/**
 * A row of text tabs in a RecyclerView with one selected tab. Tapping a tab asks the listener;
 * the tab becomes selected when the listener returns true. TYPE_DESIGN underlines the selected
 * tab; TYPE_SLIDING shows it in bold and colour only. With fixed, the tabs share the width
 * equally; otherwise each is as wide as its text and the row scrolls.
 */
public final class TabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    public static final int TYPE_DESIGN = 1;
    public static final int TYPE_SLIDING = 2;

    private static final int SELECTED_COLOR = Color.parseColor("#1BC79E");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    /**
     * Only TYPE_DESIGN is tested when binding; any other value draws tabs the TYPE_SLIDING way,
     * without an underline.
     */
    private final int mType;
    private final boolean mFixed;
    /**
     * Starts at 0, so the first tab added shows as selected without any tap.
     */
    private int mSelectedPosition = 0;
    private OnTabListener mListener;

    public TabAdapter(Context context, int type, boolean fixed) {
        super(context);
        mType = type;
        mFixed = fixed;
        // Routes row taps to onItemClick below, where the OnTabListener is consulted before the
        // selection moves.
        setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Horizontal and not reversed, so tabs run left to right and the row scrolls when their
        // wrapped widths exceed it.
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Choosing the current tab again returns early, so no row is redrawn.
        if (mSelectedPosition == position) {
            return;
        }
        int old = mSelectedPosition;
        mSelectedPosition = position;
        // Only the two affected rows are rebound; for example, moving from 0 to 2 rebinds rows 0
        // and 2, whose onBindView then swaps colour, weight and underline.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    /** Removes all tabs; the selection goes back to the first tab. */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        // The selection is reset even when the data list is null, and notifyDataSetChanged rebinds
        // every remaining row.
        mSelectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // A tap on the selected tab returns before the listener is asked, so OnTabListener only
        // hears about changes.
        if (mSelectedPosition == position) {
            return;
        }
        // With no listener a tap always selects; otherwise a false from the listener keeps the old
        // tab selected.
        if (mListener == null || mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    final class ViewHolder extends AppAdapter<String>.AppViewHolder {

        private final TextView mTitleView;

        ViewHolder(Context context) {
            // The row is a bare TextView created in code, which is why itemView can be cast
            // straight back to TextView.
            super(new TextView(context));
            mTitleView = (TextView) itemView;
            mTitleView.setGravity(Gravity.CENTER);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Gives 12dp of padding left and right and 10dp top and bottom, converted to pixels
            // with dp().
            int horizontal = dp(context, 12);
            int vertical = dp(context, 10);
            mTitleView.setPadding(horizontal, vertical, horizontal, vertical);
            mTitleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onBindView(int position) {
            mTitleView.setText(getItem(position));
            boolean selected = mSelectedPosition == position;
            mTitleView.setSelected(selected);
            mTitleView.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            mTitleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The underline is a 20dp by 2dp bar set as the bottom compound drawable; the else
            // branch clears it because holders are reused for other positions.
            if (mType == TYPE_DESIGN && selected) {
                GradientDrawable line = new GradientDrawable();
                line.setColor(SELECTED_COLOR);
                line.setSize(dp(mTitleView.getContext(), 20), dp(mTitleView.getContext(), 2));
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, line);
            } else {
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // Before layout the RecyclerView's width is 0, so tabs keep their wrapped width until
            // a later bind; the count check avoids dividing by zero.
            if (mFixed && getRecyclerView() != null && getRecyclerView().getWidth() > 0 && getCount() > 0) {
                ViewGroup.LayoutParams params = mTitleView.getLayoutParams();
                // Integer division drops the remainder: 1080 px over 4 tabs gives 270 each, while
                // 1000 px over 3 gives 333 each and leaves 1 px unused.
                params.width = getRecyclerView().getWidth() / getCount();
                mTitleView.setLayoutParams(params);
            }
        }
    }

    private static int dp(Context context, float value) {
        // applyDimension multiplies by the display density and the cast truncates, so 12dp at
        // density 2.75 is 33 px and 2dp at density 1.5 is 3 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Called from onItemClick only for a tab other than the selected one; the returned value
     * decides whether the selection moves.
     */
    public interface OnTabListener {
        /** A tab was tapped; return true to select it. */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
