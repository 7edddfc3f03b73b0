/*
 * Runs a timed check behind a start/stop button with a countdown text. onCheckPlayListener must
 * supply the device type and callbacks before a start. Clicks toggle between checkStart and
 * checkEnd through the shared isWorking flag. checkStart builds a CountDownTimer lasting checkTime
 * seconds that updates the text and reports each remaining second, and either its finish or
 * checkEnd clears isWorking and informs the listener.
 */
package com.qualavo.health.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualavo.health.R;
import com.qualavo.health.common.other.DeviceType;

public class CheckPlayView extends LinearLayout {
    private CountDownTimer countDownTimer;
    private AppCompatImageView ivCheckPlay;
    private TextView tvTime, tvUnit;
    private LinearLayout llTime;
    /**
     * True while a countdown runs; the click handler reads it to choose between start and stop.
     */
    public boolean isWorking;
    private DeviceType deviceType;
    private OnCheckListener onCheckListener;

    public CheckPlayView(Context context) {
        this(context, null);
    }

    public CheckPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_check_play, this);
        ivCheckPlay = findViewById(R.id.iv_check_start);
        llTime = findViewById(R.id.ll_time);
        tvTime = findViewById(R.id.tv_time);
        tvUnit = findViewById(R.id.tv_unit);

        ivCheckPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isWorking) {
                    checkStart();
                } else {
                    checkEnd();
                }
            }
        });
    }

    public void onCheckPlayListener(DeviceType deviceType, OnCheckListener onCheckListener) {
        this.deviceType = deviceType;
        this.onCheckListener = onCheckListener;
        // Shows the full check duration in seconds before any countdown starts.
        tvTime.setText("" + deviceType.checkTime);
    }

    public void checkStart() {
        // The start callback fires before the isWorking check, so it also fires while a countdown
        // is already running.
        if (onCheckListener != null) {
            onCheckListener.onCheckStart();
        }

        if (isWorking) {
            return;
        }

        // Without a device type no timer is created and isWorking stays false.
        if (deviceType != null) {
            countDownTimer = new CountDownTimer(1000L * deviceType.checkTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 2999 ms left is shown and reported as 2.
                    long secondsLeft = millisUntilFinished / 1000;
                    tvTime.setText("" + secondsLeft);
                    if (onCheckListener != null) {
                        onCheckListener.onChecking(secondsLeft);
                    }
                }

                @Override
                public void onFinish() {
                    isWorking = false;
                    if (onCheckListener != null) {
                        onCheckListener.onCheckFinish();
                    }
                }
            };
            countDownTimer.start();
            isWorking = true;
        }

    }

    public void checkEnd() {
        isWorking = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Cancel is reported on every call, even when no countdown was running.
        if (onCheckListener != null) {
            onCheckListener.onCheckCancel();
        }
    }


    /**
     * onChecking receives whole seconds remaining on each tick, onCheckFinish follows a countdown
     * that runs out, and onCheckCancel follows checkEnd.
     */
    public interface OnCheckListener {
        void onCheckStart();

        void onChecking(long secondsLeft);

        void onCheckFinish();

        void onCheckCancel();
    }
}
