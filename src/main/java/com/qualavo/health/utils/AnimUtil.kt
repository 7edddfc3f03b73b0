/*
 * Hands out view animations, building a new instance on every property read so callers never share
 * one: a bouncing pop-in and an endlessly looping slide-in from below.
 */
package com.qualavo.health.utils

import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object AnimUtil {

    //缩放
    val scaleAnimation: Animation
        get() {
            // Scales from half to full size around the view's centre, so a 200px view starts at
            // 100px.
            val anim = ScaleAnimation(
                0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 500L
            anim.interpolator = BounceInterpolator()
            return anim
        }

    //平移动画
    val translationAnimation: Animation
        get() {
            val animation = TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            )
            animation.duration = 1000L
            animation.repeatCount = Animation.INFINITE
            return animation
        }


}
