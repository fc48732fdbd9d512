/*
 * Function adapter that opens the result activity's share dialog when invoked.
 */
package com.garvefen.result.ui.resultpro

class ShowShareDialogAction(private val activity: ResultActivityPro) : Function0<Unit> {
    override fun invoke() {
        activity.showShareDialog()
    }
}
