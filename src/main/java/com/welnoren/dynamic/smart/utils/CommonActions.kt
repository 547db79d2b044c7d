package com.welnoren.dynamic.smart.utils

import app.core.Action2
import app.core.UnaryFunction

/** Lets Kotlin callers build a CommonAction with named, optional arguments. */
fun CommonAction(name: String? = null, callback: (() -> Unit)? = null): CommonAction =
    CommonAction(name, callback?.let { fn -> object : Action2 { override fun invoke(): Any = fn() } }, 0)

/** Lets Kotlin callers build a CommonActionWithValue with named, optional arguments; value gets the Int passed in. */
fun CommonActionWithValue(name: String? = null, value: ((Int?) -> Unit)? = null): CommonActionWithValue =
    CommonActionWithValue(name, value?.let { fn -> object : UnaryFunction { override fun invoke(obj: Any?): Any = fn(obj as Int?) } }, 0)
