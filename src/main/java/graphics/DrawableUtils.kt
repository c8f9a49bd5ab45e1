package graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {

    /**
     * A drawable that takes tints on every API level.
     */
    fun wrap(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    fun tint(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable, color)
}
