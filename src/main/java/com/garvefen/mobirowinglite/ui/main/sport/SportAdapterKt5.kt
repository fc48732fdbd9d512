/*
 * Starts an Activity from the held layout's context when invoked, handing the optional pair over
 * either through the shared SportStateMachine.mode or as an intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.app.Activity
import android.view.View
import com.garvefen.mobirowinglite.SportStateMachine
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

class SportAdapterKt5(
    private val verticalLayout: _LinearLayout,
    private val visible: Int,
    private val typeImageResource: Int,
    private val typeTextResource: Int,
    private val params: Pair<String, Any?>?
) {
    suspend operator fun invoke(scope: CoroutineScope, view: View) {
        // A Mode value is written to the global SportStateMachine.mode and the launch carries no
        // extras; any other pair, such as "id" to 5, is passed as an extra.
        if(params?.second is SportStateMachine.Mode){
            SportStateMachine.mode = params?.second as SportStateMachine.Mode
            verticalLayout.context.startActivity<Activity>()
        }else if (params == null) verticalLayout.context.startActivity<Activity>()
        else verticalLayout.context.startActivity<Activity>(params)
    }
}
