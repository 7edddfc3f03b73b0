// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (FlowLayout library), written from the app's callers (not the real library).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects or unselects it, up to
 * maxSelectCount (with 1, a tap moves the selection); the OnSelectListener gets the selected
 * positions. Selected tags are in the checked and selected states.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mAdapter;
    private int mMaxSelectCount = -1;
    private OnSelectListener mOnSelectListener;
    /**
     * The selected positions live only in this set and in the adapter, and this stub has no
     * onSaveInstanceState, unlike the library's TagFlowLayout, which saves them so the selection
     * survives the view being recreated.
     */
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to FlowLayout, so a max_select attribute in XML is ignored in this
     * stub and the limit stays -1 until setMaxSelectCount is called, unlike the library, which
     * reads the limit from that attribute.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnDataChangedListener(this::changeAdapter);
        mSelected.clear();
        changeAdapter();
    }

    public int getMaxSelectCount() {
        return mMaxSelectCount;
    }

    /** At most this many tags are selected; -1 for no limit. */
    public void setMaxSelectCount(int count) {
        if (count >= 0 && mSelected.size() > count) {
            mSelected.clear();
            refreshStates();
        }
        mMaxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        TagAdapter<Object> adapter = (TagAdapter<Object>) mAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            if (tag.getLayoutParams() != null) {
                tagView.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
            } else {
                tagView.setLayoutParams(generateDefaultLayoutParams());
            }
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tagView.setOnClickListener(v -> onTagClick(position));
            addView(tagView);
            if (adapter.getPreCheckedList().contains(i)) {
                mSelected.add(i);
            }
        }
        refreshStates();
    }

    private void refreshStates() {
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = (TagView) getChildAt(i);
            tagView.setChecked(mSelected.contains(i));
        }
    }

    private void onTagClick(int position) {
        View tagView = getChildAt(position);
        if (mSelected.contains(position)) {
            mSelected.remove(position);
            mAdapter.unSelected(position, ((TagView) tagView).getChildAt(0));
        } else if (mMaxSelectCount == 1 && mSelected.size() == 1) {
            int old = mSelected.iterator().next();
            mSelected.clear();
            mAdapter.unSelected(old, ((TagView) getChildAt(old)).getChildAt(0));
            mSelected.add(position);
            mAdapter.onSelected(position, ((TagView) tagView).getChildAt(0));
        } else if (mMaxSelectCount > 0 && mSelected.size() >= mMaxSelectCount) {
            return;
        } else {
            mSelected.add(position);
            mAdapter.onSelected(position, ((TagView) tagView).getChildAt(0));
        }
        refreshStates();
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelected));
        }
    }

    /** Told the selected positions after each tap that changes them. */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /** Holds one tag view and carries its checked state. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(states, CHECKED_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
