package com.garvefen.community.ui.dynamic.publish

private object GpsSettingDialogAction: () -> Unit {
    /**
     * Invoking this callback has no effect.
     */
    override fun invoke() {}
}
