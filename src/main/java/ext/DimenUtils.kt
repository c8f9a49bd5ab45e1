package ext

import com.ixriro.txwy.MyApplication
import density.DensityUtils

object DimenUtils {

    /**
     * [value] dp in pixels.
     */
    fun dp(value: Int): Int = DensityUtils.dp2px(MyApplication.getAppContext(), value)
}
