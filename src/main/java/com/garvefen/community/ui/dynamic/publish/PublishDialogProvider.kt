/*
 * Supplies the dialog returned by DynamicPublishDialog.instance(4) on every call.
 */
package com.garvefen.community.ui.dynamic.publish

internal object PublishDialogProvider: () -> DynamicPublishDialog {
    override fun invoke(): DynamicPublishDialog {
        return DynamicPublishDialog.instance(4)
    }
}
