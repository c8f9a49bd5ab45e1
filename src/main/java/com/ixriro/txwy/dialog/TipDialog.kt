package com.ixriro.txwy.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object TipDialog {

    /**
     * Shows [message] until the user dismisses it.
     */
    fun show(activity: Activity, message: String): AlertDialog = AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
