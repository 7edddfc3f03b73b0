/*
 * Types a string into the field one character at a time: a Runnable posted on a Handler widens the
 * shown prefix by one character per tick and reposts itself until the whole string is shown. Each
 * constructor starts this at once with a fixed string at 100 ms per character.
 */
package com.qualavo.health.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AnimatedEditText extends AppCompatEditText {

    private Handler handler = new Handler();
    private Runnable inputRunnable;
    private CharSequence textToInput;
    private int currentIndex = 0;


    public AnimatedEditText(Context context) {
        super(context);
        startInputAnimation("sample.user@mail.example",100);
    }

    public AnimatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        startInputAnimation("sample.user@mail.example",100);
    }

    public AnimatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startInputAnimation("sample.user@mail.example",100);
    }

    /**
     * Removes any pending tick of an earlier animation first, so that run stops reposting and does
     * not share currentIndex with the new one.
     */
    public void startInputAnimation(CharSequence text, int delayMillis) {
        handler.removeCallbacks(inputRunnable);
        this.textToInput = text;
        this.currentIndex = 0;

        inputRunnable = new Runnable() {
            @Override
            public void run() {
                // For "abc" the ticks show "a", "ab" and "abc"; the fourth tick finds index 3
                // equal to the length and does not repost.
                if (currentIndex < textToInput.length()) {
                    // Set the text with animation
                    setText(textToInput.subSequence(0, currentIndex + 1).toString());

                    currentIndex++;
                    handler.postDelayed(this, delayMillis);
                }
            }
        };

        handler.post(inputRunnable);
    }

    public void stopInputAnimation() {
        handler.removeCallbacks(inputRunnable);
    }


}
