// Stand-in for com.hyy.highlightpro (HighlightPro library): HighlightPro, written from the app's callers (not the real library).
package com.hyy.highlightpro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.hyy.highlightpro.parameter.Constraints;
import com.hyy.highlightpro.parameter.HighlightParameter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A guide overlay over an activity's content (or a fragment's view): the screen is dimmed except
 * for the highlighted view, with a tips layout beside it. A tap anywhere (or back, when
 * intercepted) dismisses it.
 */
public class HighlightPro {

    private final ViewGroup mRoot;
    private Function0<HighlightParameter> mParameter;
    private int mBackgroundColor = 0x80000000;
    private Function1<Integer, Unit> mOnShow;
    private Function0<Unit> mOnDismiss;
    private boolean mInterceptBack;
    private Overlay mOverlay;

    private HighlightPro(ViewGroup root) {
        mRoot = root;
    }

    public static HighlightPro with(Activity activity) {
        return new HighlightPro(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public static HighlightPro with(Fragment fragment) {
        return new HighlightPro(fragment.requireActivity().getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public HighlightPro setHighlightParameter(Function0<HighlightParameter> parameter) {
        mParameter = parameter;
        return this;
    }

    /** Colour of the dimmed area. */
    public HighlightPro setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    /** Called with the step index (0) when the overlay shows. */
    public HighlightPro setOnShowCallback(Function1<Integer, Unit> callback) {
        mOnShow = callback;
        return this;
    }

    public HighlightPro setOnDismissCallback(Function0<Unit> callback) {
        mOnDismiss = callback;
        return this;
    }

    /** Whether back dismisses the overlay instead of reaching the screen. */
    public HighlightPro interceptBackPressed(boolean intercept) {
        mInterceptBack = intercept;
        return this;
    }

    /** Shows the overlay once the screen is laid out. */
    public void show() {
        if (mOverlay != null || mParameter == null) {
            return;
        }
        HighlightParameter parameter = mParameter.invoke();
        mOverlay = new Overlay(mRoot.getContext(), parameter);
        mRoot.post(() -> {
            if (mOverlay == null) {
                return;
            }
            mRoot.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mOverlay.requestFocus();
            if (mOnShow != null) {
                mOnShow.invoke(0);
            }
        });
    }

    public void dismiss() {
        if (mOverlay == null) {
            return;
        }
        mRoot.removeView(mOverlay);
        mOverlay = null;
        if (mOnDismiss != null) {
            mOnDismiss.invoke();
        }
    }

    /** The dimmed layer with the highlight cut out and the tips view placed beside it. */
    private final class Overlay extends FrameLayout {
        private final HighlightParameter mParam;
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mHighlight = new RectF();
        private final View mTips;

        Overlay(Context context, HighlightParameter param) {
            super(context);
            mParam = param;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setBackgroundColor(mBackgroundColor);
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(v -> dismiss());
            if (param.tipsViewId != 0) {
                mTips = LayoutInflater.from(context).inflate(param.tipsViewId, this, false);
                addView(mTips);
                if (param.tipViewDisplayAnimation != null) {
                    mTips.startAnimation(param.tipViewDisplayAnimation);
                }
            } else {
                mTips = null;
            }
        }

        private View target() {
            if (mParam.highlightView != null) {
                return mParam.highlightView;
            }
            return mRoot.findViewById(mParam.highlightViewId);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            View target = target();
            if (target == null) {
                mHighlight.setEmpty();
                return;
            }
            int[] self = new int[2];
            int[] other = new int[2];
            getLocationInWindow(self);
            target.getLocationInWindow(other);
            float l = other[0] - self[0] - mParam.highlightHorizontalPadding;
            float t = other[1] - self[1] - mParam.highlightVerticalPadding;
            mHighlight.set(l, t, l + target.getWidth() + 2 * mParam.highlightHorizontalPadding,
                    t + target.getHeight() + 2 * mParam.highlightVerticalPadding);
            if (mTips != null) {
                placeTips();
            }
        }

        private void placeTips() {
            int w = mTips.getMeasuredWidth();
            int h = mTips.getMeasuredHeight();
            float x = mHighlight.left;
            float y = mHighlight.bottom + mParam.marginOffset.top;
            for (Constraints c : mParam.constraints) {
                if (c == Constraints.StartToStartOfHighlight) {
                    x = mHighlight.left + mParam.marginOffset.start;
                } else if (c == Constraints.EndToEndOfHighlight) {
                    x = mHighlight.right - w - mParam.marginOffset.end;
                } else if (c == Constraints.TopToBottomOfHighlight) {
                    y = mHighlight.bottom + mParam.marginOffset.top;
                } else if (c == Constraints.BottomToTopOfHighlight) {
                    y = mHighlight.top - h - mParam.marginOffset.bottom;
                }
            }
            mTips.layout((int) x, (int) y, (int) x + w, (int) y + h);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (!mHighlight.isEmpty()) {
                if (mParam.highlightShape != null) {
                    mParam.highlightShape.draw(canvas, mClear, mHighlight);
                } else {
                    canvas.drawRect(mHighlight, mClear);
                }
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (mInterceptBack && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
