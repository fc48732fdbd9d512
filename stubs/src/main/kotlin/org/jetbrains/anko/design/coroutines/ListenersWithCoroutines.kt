// Stand-in for Anko's coroutine TabLayout listener (org.jetbrains.anko.design.coroutines, facade
// DesignCoroutinesListenersWithCoroutinesKt; Anko is not served by the registry): each tab event
// launches the suspend handler given for it in [context], the main dispatcher unless given.
@file:JvmName("DesignCoroutinesListenersWithCoroutinesKt")
@file:Suppress("ClassName")

package org.jetbrains.anko.design.coroutines

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun TabLayout.onTabSelectedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __TabLayout_OnTabSelectedListener.() -> Unit
) {
    val listener = __TabLayout_OnTabSelectedListener(context)
    listener.init()
    addOnTabSelectedListener(listener)
}

class __TabLayout_OnTabSelectedListener(private val context: CoroutineContext) : TabLayout.OnTabSelectedListener {
    private var _onTabSelected: (suspend CoroutineScope.(TabLayout.Tab?) -> Unit)? = null
    private var _onTabUnselected: (suspend CoroutineScope.(TabLayout.Tab?) -> Unit)? = null
    private var _onTabReselected: (suspend CoroutineScope.(TabLayout.Tab?) -> Unit)? = null

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val handler = _onTabSelected ?: return
        GlobalScope.launch(context) { handler(tab) }
    }

    fun onTabSelected(listener: suspend CoroutineScope.(TabLayout.Tab?) -> Unit) {
        _onTabSelected = listener
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val handler = _onTabUnselected ?: return
        GlobalScope.launch(context) { handler(tab) }
    }

    fun onTabUnselected(listener: suspend CoroutineScope.(TabLayout.Tab?) -> Unit) {
        _onTabUnselected = listener
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val handler = _onTabReselected ?: return
        GlobalScope.launch(context) { handler(tab) }
    }

    fun onTabReselected(listener: suspend CoroutineScope.(TabLayout.Tab?) -> Unit) {
        _onTabReselected = listener
    }
}
