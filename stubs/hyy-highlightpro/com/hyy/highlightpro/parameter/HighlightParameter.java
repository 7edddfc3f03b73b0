// Stand-in for com.hyy.highlightpro (HighlightPro library): HighlightParameter, written from the app's callers (not the real library).
package com.hyy.highlightpro.parameter;

import android.view.View;
import android.view.animation.Animation;

import com.hyy.highlightpro.shape.HighlightShape;

import java.util.Collections;
import java.util.List;

/** What to highlight (a view or a view id), its outline and padding, and the tips layout and its place. */
public class HighlightParameter {

    public final int highlightViewId;
    public final View highlightView;
    public final int tipsViewId;
    public final HighlightShape highlightShape;
    public final float highlightHorizontalPadding;
    public final float highlightVerticalPadding;
    public final List<Constraints> constraints;
    public final MarginOffset marginOffset;
    public final Animation tipViewDisplayAnimation;

    private HighlightParameter(Builder b) {
        highlightViewId = b.mHighlightViewId;
        highlightView = b.mHighlightView;
        tipsViewId = b.mTipsViewId;
        highlightShape = b.mHighlightShape;
        highlightHorizontalPadding = b.mHorizontalPadding;
        highlightVerticalPadding = b.mVerticalPadding;
        constraints = b.mConstraints;
        marginOffset = b.mMarginOffset;
        tipViewDisplayAnimation = b.mAnimation;
    }

    public static class Builder {
        private int mHighlightViewId = View.NO_ID;
        private View mHighlightView;
        private int mTipsViewId;
        private HighlightShape mHighlightShape;
        private float mHorizontalPadding;
        private float mVerticalPadding;
        private List<Constraints> mConstraints = Collections.emptyList();
        private MarginOffset mMarginOffset = new MarginOffset(0);
        private Animation mAnimation;

        public Builder setHighlightViewId(int id) {
            mHighlightViewId = id;
            return this;
        }

        public Builder setHighlightView(View view) {
            mHighlightView = view;
            return this;
        }

        /** Layout of the tips view. */
        public Builder setTipsViewId(int layoutId) {
            mTipsViewId = layoutId;
            return this;
        }

        public Builder setHighlightShape(HighlightShape shape) {
            mHighlightShape = shape;
            return this;
        }

        public Builder setHighlightHorizontalPadding(float padding) {
            mHorizontalPadding = padding;
            return this;
        }

        public Builder setHighlightVerticalPadding(float padding) {
            mVerticalPadding = padding;
            return this;
        }

        public Builder setConstraints(List<Constraints> constraints) {
            mConstraints = constraints;
            return this;
        }

        public Builder setMarginOffset(MarginOffset offset) {
            mMarginOffset = offset;
            return this;
        }

        public Builder setTipViewDisplayAnimation(Animation animation) {
            mAnimation = animation;
            return this;
        }

        public HighlightParameter build() {
            return new HighlightParameter(this);
        }
    }
}
