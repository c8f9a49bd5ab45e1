/*
 * Gives subclasses one hook, initViews, run each time a view is created and after the base class's
 * own setup.
 */
package com.ixriro.txwy.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Called once the fragment's view exists.
     */
    abstract fun initViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
