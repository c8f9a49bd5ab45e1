package ext

import com.ixriro.txwy.MyApplication

object DimenUtils {

    /**
     * [value] dp in pixels.
     */
    fun dp(value: Int): Int = MyApplication.getAppContext().dpToPx(value)
}
