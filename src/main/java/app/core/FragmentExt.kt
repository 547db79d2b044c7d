/*
 * Top-level extensions let Kotlin screens call BaseBindingFragment's Java helpers as members, with
 * named, defaulted parameters.
 */
package app.core

import androidx.fragment.app.Fragment
import com.dynamic.island.notify.android.R

// The Kotlin screens' forms of BaseBindingFragment's helpers, with showFragment's defaults.

fun BaseBindingFragment<*>.getStringById(resId: Int): String = getStringSafe(resId)

/**
 * By default the fragment goes onto the back stack, in the main container.
 */
fun BaseBindingFragment<*>.showFragment(
    fragment: Fragment,
    tag: String,
    addToBackstack: Boolean = true,
    containerViewId: Int = R.id.mainFrameLayoutContainer,
    parallelFlow: Boolean = true
) = BaseBindingFragment.showFragment(this, fragment, tag, addToBackstack, containerViewId, parallelFlow, 0, null)
