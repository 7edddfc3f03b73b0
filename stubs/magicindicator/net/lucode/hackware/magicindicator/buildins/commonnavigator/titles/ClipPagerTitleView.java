// Stand-in for net.lucode.hackware.magicindicator (MagicIndicator library): ClipPagerTitleView, written from the app's callers (not the real library).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A title drawn in the text colour, with the part covered by the moving selection drawn in the
 * clip colour (for an indicator drawn behind the text).
 */
public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {

    private String mText;
    private int mTextColor;
    private int mClipColor;
    private boolean mLeftToRight;
    private float mClipPercent;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        // Text stays at this 16dp size because this stub has no setTextSize, which the library
        // provides.
        mPaint.setTextSize(UIUtil.dip2px(context, 16));
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTextBounds();
        setMeasuredDimension(sizeFor(widthMeasureSpec, mTextBounds.width() + getPaddingLeft() + getPaddingRight()),
                sizeFor(heightMeasureSpec, mTextBounds.height() + getPaddingTop() + getPaddingBottom()));
    }

    private static int sizeFor(int spec, int wanted) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(wanted, size);
            default:
                return wanted;
        }
    }

    private void measureTextBounds() {
        String text = mText == null ? "" : mText;
        mPaint.getTextBounds(text, 0, text.length(), mTextBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null) {
            return;
        }
        measureTextBounds();
        int x = (getWidth() - mTextBounds.width()) / 2;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        int y = (int) ((getHeight() - metrics.bottom - metrics.top) / 2);

        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);

        canvas.save();
        if (mLeftToRight) {
            canvas.clipRect(x, 0, x + mTextBounds.width() * mClipPercent, getHeight());
        } else {
            canvas.clipRect(x + mTextBounds.width() * (1 - mClipPercent), 0, x + mTextBounds.width(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mClipPercent = 1f;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mClipPercent = 0f;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mLeftToRight = !leftToRight;
        mClipPercent = 1f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mLeftToRight = leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
        requestLayout();
        invalidate();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public int getClipColor() {
        return mClipColor;
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    /**
     * Content left and right are in this view's own coordinates here, while the library adds
     * getLeft(), so its values are in the navigator's coordinates that PositionData describes.
     */
    @Override
    public int getContentLeft() {
        return getWidth() / 2 - mTextBounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getWidth() / 2 + mTextBounds.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }
}
