// Stand-in for Anko's coroutine click listener for SDK 25 (org.jetbrains.anko.sdk25.coroutines,
// facade Sdk25CoroutinesListenersWithCoroutinesKt; Anko is not served by the registry): the click
// launches the suspend handler in [context], the main dispatcher unless given.
@file:JvmName("Sdk25CoroutinesListenersWithCoroutinesKt")

package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v ->
        GlobalScope.launch(context) { handler(v) }
    }
}
