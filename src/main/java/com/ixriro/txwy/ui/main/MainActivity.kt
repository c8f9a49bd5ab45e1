/*
 * Entry screen: a first run is handed to the new-user route and this activity closes, while a
 * completed setup gets a plain container holding the home fragment.
 */
package com.ixriro.txwy.ui.main

import android.os.Bundle
import android.widget.FrameLayout
import com.aleyn.router.LRouter
import com.ixriro.txwy.R
import com.ixriro.txwy.base.BaseActivity
import com.ixriro.txwy.ui.home.HomeFragment
import com.ixriro.txwy.utils.UserPreferences

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first run asks for the user's city and subject before anything else.
        if (!UserPreferences.isNewUserInfoCompleted()) {
            LRouter.navigation(this, "/app/newUserInfo")
            finish()
            // Returning skips the content setup, so a finishing activity never builds the home
            // screen.
            return
        }
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, HomeFragment())
                .commit()
        }
    }
}
