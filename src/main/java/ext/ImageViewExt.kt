/*
 * Loads an image into this ImageView through Glide, using the view's context while it is alive and
 * the application context otherwise. The same placeholder shows both while loading and on failure.
 * Optional rounded corners or a circle crop are applied after a centre crop.
 */
package ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixriro.txwy.MyApplication

/**
 * @description ImageView扩展函数
 */

// 通用加载图片扩展
fun ImageView.loadImage(
    source: Any?,
    isCircle: Boolean = false,
    radius: Int = 0,
    placeholder: Int = 0
) {
    // 检查上下文是否存活
    val context = if (this.context.isContextAlive()) {
        this.context
    } else {
        // Glide.with rejects a destroyed Activity. Falling back here ties the request to the
        // application lifecycle instead.
        MyApplication.getAppContext()
    }
    // 1. 构建请求（不立即加载，返回 RequestBuilder）
    var requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
        .load(source)
        .placeholder(placeholder)// 加载时展示的图片
        .error(placeholder)// 加载失败时展示的图片

    // 2. 应用圆角（如果需要）
    if (radius > 0) {
        // With radius 16, the image is first centre-cropped to the view's shape and then given
        // 16-pixel corners.
        requestBuilder = requestBuilder.transform(
            CenterCrop(), // 基础变换：居中裁剪（保持比例，避免变形）
            RoundedCorners(radius)
        )
    }
    // 3. 应用圆形裁剪（优先级高于圆角）
    if (isCircle) {
        // transform replaces any transformation set earlier. With both isCircle and radius > 0,
        // the rounded corners are discarded.
        requestBuilder = requestBuilder.transform(
            CenterCrop(), // 基础变换：居中裁剪（保持比例，避免变形）
            CircleCrop()
        )
    }
    // 4. 加载到当前 ImageView
    requestBuilder.into(this)
}
