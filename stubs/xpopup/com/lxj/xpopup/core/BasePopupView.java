// Stand-in for com.lxj.xpopup (XPopup library): BasePopupView, written from the app's callers (not the real library).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup whose content is the layout of getImplLayoutId(), shown in a dialog window. onCreate()
 * runs once, after the layout is inflated and before the first show; onShow()/onDismiss() run on
 * each show and dismiss.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog mDialog;
    private boolean mCreated;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's content layout. */
    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The view the content is inflated into. */
    protected ViewGroup getImplContainer() {
        return this;
    }

    /** Window gravity, size and position; subclasses place their window. */
    protected void placeWindow(Window window, WindowManager.LayoutParams params) {
        params.width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Shows the popup; the content is made on the first call. */
    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        if (!mCreated) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getImplContainer(), true);
            mCreated = true;
            onCreate();
        }
        if (mDialog == null) {
            mDialog = createDialog();
        }
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            placeWindow(window, params);
            window.setAttributes(params);
        }
        mShowing = true;
        mDialog.show();
        animateIn();
        onShow();
        return this;
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setOnDismissListener(d -> {
            if (!mShowing) {
                return;
            }
            mShowing = false;
            if (popupInfo.isDestroyOnDismiss) {
                ((ViewGroup) getParent()).removeView(this);
                mDialog = null;
            }
            onDismiss();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onDismiss(this);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (popupInfo.hasShadowBg) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupInfo.isClickThrough) {
                // Outside touches reach the screen behind; the dialog still sees them and cancels.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            }
        }
        return dialog;
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null || animation == PopupAnimation.NoAnimation) {
            return;
        }
        float dy = 0;
        if (animation == PopupAnimation.ScrollAlphaFromTop) {
            dy = -getResources().getDisplayMetrics().density * 24;
        } else if (animation == PopupAnimation.ScrollAlphaFromBottom || animation == PopupAnimation.TranslateFromBottom) {
            dy = getResources().getDisplayMetrics().density * 24;
        }
        setAlpha(0f);
        setTranslationY(dy);
        animate().alpha(1f).translationY(0).setDuration(popupInfo.animationDuration).start();
    }

    public void dismiss() {
        if (mDialog != null && mShowing) {
            mDialog.dismiss();
        }
    }

    public boolean isShow() {
        return mShowing;
    }

    /** Gives the content a light background. */
    protected void applyLightTheme() {
        applyTheme(Color.WHITE);
    }

    /** Gives the content a dark background. */
    protected void applyDarkTheme() {
        applyTheme(0xFF2C2C2C);
    }

    private void applyTheme(int color) {
        View content = getImplContainer().getChildCount() > 0 ? getImplContainer().getChildAt(0) : null;
        if (content == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(getResources().getDisplayMetrics().density * 15);
        content.setBackground(background);
    }
}
