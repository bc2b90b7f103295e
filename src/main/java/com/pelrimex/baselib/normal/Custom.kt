/*
 * Sizing, layout-parameter and color helpers, exposed to Java as static methods of a class named
 * Custom.
 */
@file:JvmName("Custom")

package com.pelrimex.baselib.normal

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.ColorRes

/**
 * Scales by screen density and truncates, so 10 dp at density 2.75 gives 27.5 and returns 27.
 */
fun dpToPx(context: Context, value: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value, context.resources?.displayMetrics
).toInt()

/**
 * Pixel units are not scaled, so this only truncates: 3.9 returns 3.
 */
fun toPx(context: Context, value: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_PX, value, context.resources?.displayMetrics
).toInt()

fun wrapper(): ViewGroup.LayoutParams {
    return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
}
fun lp(width:Int, height:Int): ViewGroup.LayoutParams {
    return ViewGroup.LayoutParams(width,height)
}

fun getColor(context: Context, @ColorRes color :Int): Int {
    return context.getColor(color)
}
