package com.garvefen.devicemanager.ui.main.edit

/**
 * EditActivity.dfuProgressListener 中 onDfuCompleted 使用的空回调
 */
internal data object DfuCompletedNoOp : () -> Unit {
    /**
     * Completing a DFU triggers no further action through this callback.
     */
    override fun invoke() {
        // no-op
    }
}
