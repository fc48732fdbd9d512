/*
 * A callback that does nothing, for slots that need a () -> Unit.
 */
package com.garvefen.community.ui.dynamic.publish

internal object GpsSettingDialogAction: () -> Unit {
    override fun invoke() {}
}
