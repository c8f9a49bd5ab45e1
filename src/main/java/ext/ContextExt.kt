/*
 * Extension helpers on Context, Activity and Fragment. They cover dp and sp conversion, showing or
 * hiding the soft keyboard through InputMethodManager, and checking whether a context's Activity
 * is still alive. ImageViewExt relies on isContextAlive before handing a context to Glide.
 */
package ext

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import density.DensityUtils

/**
 * @description Context 扩展函数
 */

fun Context.dpToPx(dp: Int): Int {
    // The conversion is done entirely by DensityUtils.dp2px.
    return DensityUtils.dp2px(this, dp)
}

/**
 * [sp] in pixels, with the user's font scale.
 */
fun Context.sp(sp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics).toInt()

/**
 * 隐藏键盘的扩展函数，允许传递指定的视图，如果没有传递则使用当前获得焦点的视图。
 */
fun Activity.hideKeyboard(view: View? = null) {
    // If the service is not an InputMethodManager, the safe cast yields null and nothing happens.
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    // 如果传递了 view 则使用，否则使用当前获得焦点的视图
    val targetView = view ?: currentFocus
    // When no view is passed and nothing has focus, the call is a no-op.
    targetView?.let {
        imm?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * 扩展函数判断Activity是否已退出
 */
fun Activity.isActivityFinishedOrDestroyed(): Boolean {
    return isFinishing || isDestroyed
}

/**
 * @description 判断Context是否存活
 */
fun Context.isContextAlive(): Boolean {
    // Activity is itself a ContextWrapper, so its branch must come first. Otherwise activities
    // would fall into the wrapper branch and be checked through their base context.
    return when (this) {
        is Activity -> {
            !this.isActivityFinishedOrDestroyed()
        }
        is android.content.ContextWrapper -> {
            // Only one level is unwrapped. A wrapper around another wrapper that holds a finished
            // Activity still counts as alive.
            val baseContext = this.baseContext
            if (baseContext is Activity) {
                !baseContext.isActivityFinishedOrDestroyed()
            } else {
                true // 应用级Context通常不需要检查
            }
        }
        else -> true // 应用级Context通常不需要检查
    }
}

/**
 * 显示键盘的拓展函数。传递指定的视图并显示键盘
 */
fun Activity.showKeyboard(view: View?) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (view != null && imm != null) {
        view.requestFocus() // 请求焦点
        imm.showSoftInput(view, 0) // 显示键盘
    }
}
/**
 * 显示键盘的拓展函数。传递指定的视图并显示键盘
 */
fun Fragment.showKeyboardInFragment(view: View?) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    val activity = requireActivity()
    activity.showKeyboard(view) // 使用 Activity 的扩展函数来显示键盘
}
