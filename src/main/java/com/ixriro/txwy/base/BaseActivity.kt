package com.ixriro.txwy.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.aleyn.router.LRouter
import com.gyf.immersionbar.ImmersionBar
import com.ixriro.txwy.utils.ActivityStack

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The window's content view, the parent that setContentView fills.
     */
    val contentContainer: ViewGroup get() = ActivityCompat.requireViewById(this, android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.push(this)
        // Fields marked for the router are filled from the intent before the screen uses them.
        LRouter.inject(this)
        initImmersionBar()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }
}
