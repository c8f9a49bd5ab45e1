/*
 * Short toast of a string resource, shown with the application context.
 */
package ext

import android.widget.Toast
import com.ixriro.txwy.MyApplication

object ToastUtils {

    fun showToast(resId: Int) {
        Toast.makeText(MyApplication.getAppContext(), resId, Toast.LENGTH_SHORT).show()
    }
}
