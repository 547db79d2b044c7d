/*
 * Extensions for showing, hiding and clicking views. setClickListener is the same as onClick, and
 * the action runs without the clicked view.
 */
package app.core

import android.view.View

// The island code's view helpers, handing on to Preconditions2 and ViewExtensions.

fun View.show() = Preconditions2.show(this)

fun View.hide() = Preconditions2.hide(this)

fun View.onClick(action: () -> Unit) = ViewExtensions.setOnClickListener(this) { action() }

fun View.setClickListener(action: () -> Unit) = onClick(action)
