/*
 * Singleton callback that does nothing, for places that need a callback.
 */
package com.garvefen.devicemanager.ui.main.edit

/**
 * EditActivity.initView 中使用的空回调
 */
internal data object InitViewNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
