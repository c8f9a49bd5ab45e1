/*
 * View extension helpers: visibility switches, hiding the keyboard, outline-based rounded corners,
 * text styled through TextSpanBuilder, debounced clicks and drawable tinting.
 */
package ext

import android.content.Context
import android.graphics.Outline
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.ixriro.txwy.utils.DebouncedClickListener
import com.ixriro.txwy.utils.TextSpanBuilder

/**
 * @description View扩展函数
 */

fun View.gone() {
    visibility = View.GONE
}

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The bounds come from getLocationInWindow, so ev must carry window coordinates, as it does in
 * Activity.dispatchTouchEvent. Example: an EditText at (40, 200) sized 300×100 spans x 40..340 and
 * y 200..300, so a touch at y = 350 clears its focus and hides the keyboard.
 */
fun View.hideKeyboardOnTouchOutside(ev: MotionEvent) {
    // 如果不是 EditText，提前返回
    if (this !is android.widget.EditText) return
    val location = IntArray(2)
    this.getLocationInWindow(location)
    val left = location[0]
    val top = location[1]
    val right = left + this.width
    val bottom = top + this.height
    // 判断触摸点是否在 EditText 外部
    if (ev.x < left || ev.x > right || ev.y < top || ev.y > bottom) {
        // 清除焦点并隐藏键盘
        this.clearFocus()
        this.hideSoftInput()
    }
}

// 设置圆角
fun View.setRoundCorners(radius: Float) {
    // getOutline reads the view's current width and height each time the outline is queried, so
    // later size changes are picked up.
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline?.setRoundRect(0, 0, width, height, radius)
        }
    }
    // Without clipping, the outline only shapes the shadow and the content keeps its square
    // corners.
    this.clipToOutline = true
}

// 设置View可见性(Visibility.VISIBLE,Visibility.GONE)
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

// 设置View可见性(Visibility.VISIBLE,Visibility.INVISIBLE)
fun View.setInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun TextView.setTextWithStyle(block: TextSpanBuilder.() -> Unit) {
    val builder = TextSpanBuilder.create()
    // The builder is attached before block runs, so the block's span calls can refer to this
    // TextView. Text is built only after the block finishes.
    builder.attachTo(this)
    builder.block()
    this.text = builder.build()
}

fun View.setDebouncedClick(
    debounceInterval: Long = 1000L,
    debounceOnNext: (View) -> Unit
) {
    // Replaces any click listener already set. Clicks arriving within debounceInterval
    // milliseconds (1000 by default) are handled by DebouncedClickListener.
    setOnClickListener(
        DebouncedClickListener(
            debounceInterval = debounceInterval,
            debounceOnNext = debounceOnNext
        )
    )
}

// ImageView 变色扩展函数
fun ImageView.tintImage(tintColor: Int) {
    // mutate gives this view its own drawable state, so the tint does not spread to other views
    // sharing the same resource.
    val originalDrawable = this.drawable.mutate()
    val wrappedDrawable = DrawableCompat.wrap(originalDrawable)
    this.setImageDrawable(wrappedDrawable)
    DrawableCompat.setTint(wrappedDrawable, tintColor)
}

/**
 * 显示视图
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}
