/*
 * Injects dependencies before super.onAttach, so they are set before any later fragment callback
 * runs.
 */
package hr.selveto.floravtc.base.fragment

import android.content.Context
import android.support.v4.app.Fragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment: Fragment() {

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
