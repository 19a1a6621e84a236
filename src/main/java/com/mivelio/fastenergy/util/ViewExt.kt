/*
 * Extension helpers for Android views: margins driven by window insets, ways to bring up the soft
 * keyboard, wrapping click handlers in SafeClickListener, and rendering a drawable resource to a
 * bitmap. setupFullscreen installs an insets listener that works through setMarginTop and
 * setMarginBottom, so any view passed to it needs MarginLayoutParams.
 */
package com.mivelio.fastenergy.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun ViewGroup.setupFullscreen(
    topView: View? = null, bottomView: View? = null, topMargin: Int = 0, bottomMargin: Int = 0
) {
    // Runs on each insets dispatch and returns the insets unconsumed, so child views still receive
    // them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        if (topView != null) {
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // A zero top inset leaves the existing margin as it is rather than resetting it.
            if (top > 0) {
                topView.setMarginTop(top + topMargin)
            }
        }
        if (bottomView != null) {
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // With the keyboard shown, the margin is the IME height plus the extra, e.g. 800 + 16
            // = 816.
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                bottomView.setMarginBottom(imeBottom + bottomMargin)
            } else {
                // When the keyboard is hidden, the margin is first reset to the IME inset, then
                // replaced by a positive system bar inset plus the extra, e.g. 48 + 16 = 64.
                bottomView.setMarginBottom(imeBottom)

                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom.let { bottom ->
                    if (bottom > 0) {
                        bottomView.setMarginBottom(bottom + bottomMargin)
                    }
                }
            }
        }

        insets
    }
}

fun View.setMarginTop(marginTop: Int) {
    // The cast throws if the layout params are null or are not MarginLayoutParams.
    val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.topMargin = marginTop
    // Assigning the params again requests a layout, so the new margin takes effect.
    this.layoutParams = marginLayoutParams
}

fun View.setMarginBottom(marginBottom: Int) {
    val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.bottomMargin = marginBottom
    this.layoutParams = marginLayoutParams
}

fun EditText.showKeyboard(root: View) {
    this.isFocusableInTouchMode = true
    this.requestFocus()
    // Throws if no insets controller is found for the root view.
    val controller = ViewCompat.getWindowInsetsController(root)!!
    controller.show(WindowInsetsCompat.Type.ime())
}

fun EditText.openKeyboard() {
    this.requestFocus()
    // If the service is not available, the safe call makes this a no-op.
    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * The receiver is a drawable resource id, and null is returned when no drawable resolves. The
 * bitmap matches the intrinsic size, which must be positive for createBitmap to succeed.
 */
fun Int.toBitmap(context: Context, @ColorRes tintColor: Int? = null): Bitmap? {
    val resourceId = this
    val drawable = ContextCompat.getDrawable(context, resourceId) ?: return null
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // The tint is applied before drawing so that it shows in the bitmap.
    tintColor?.let {
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, it))
    }
    drawable.draw(canvas)

    return bitmap
}
