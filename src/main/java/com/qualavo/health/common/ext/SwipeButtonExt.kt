/*
 * Appends swipe buttons with fixed colors to a list, adapting a Kotlin lambda to
 * SwipeButtonClickListener. The receiver is cast to ArrayList, so it must really be a mutable
 * ArrayList.
 */
package com.qualavo.health.common.ext

import android.content.Context
import android.graphics.Color
import com.qualavo.health.views.SwipeButton
import com.qualavo.health.views.SwipeButtonClickListener

/**
 * The receiver may be declared null, but a null list fails the cast. It returns the same list, so
 * calls can be chained.
 */
fun List<SwipeButton>?.addFirstBtn(context: Context, btnText: String, clickListener: (position: Int) -> Unit): List<SwipeButton> {
    (this as ArrayList<SwipeButton?>).add(SwipeButton(context,
        btnText, Color.parseColor("#5297FF"),
        object :SwipeButtonClickListener{
            override fun onClick(position: Int) = clickListener.invoke(position)
        }))
    return this
}

fun List<SwipeButton>.addSecondBtn(context: Context, btnText: String, clickListener: (position: Int) -> Unit) {
    (this as ArrayList<SwipeButton?>).add(SwipeButton(context,
        btnText, Color.parseColor("#F05330"),
        object :SwipeButtonClickListener{
            override fun onClick(position: Int) = clickListener.invoke(position)
        }))
}
