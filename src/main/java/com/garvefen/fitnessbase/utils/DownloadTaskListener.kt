/*
 * Adapts OkDownload's per-task callbacks to the optional lambdas passed to
 * DownloadHelper.download(). Start, breakpoint-info, percentage progress and end events are
 * forwarded, while block and connection events are ignored. Callbacks arrive on the UI thread
 * because the tasks are built with auto callback to it.
 */
package com.garvefen.fitnessbase.utils

import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

class DownloadTaskListener(
    private val onStart: (() -> Unit)? = null,
    private val onFinished: ((DownloadTask) -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
    private val helper: DownloadHelper,
    private val onError: ((String, String?) -> Unit)? = null,
    private val onInfoReady: ((DownloadTask) -> Unit)? = null,
    private val onProcess: ((String, Float, String) -> Unit)? = null
) : DownloadListener4WithSpeed() {

    override fun taskStart(task: DownloadTask) {
        onStart?.invoke()
    }

    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeaderFields: Map<String, List<String>>
    ) {

    }

    override fun infoReady(
        task: DownloadTask,
        info: BreakpointInfo,
        fromBreakpoint: Boolean,
        model: Listener4SpeedAssistExtend.Listener4SpeedModel
    ) {
        onInfoReady?.invoke(task)
    }

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: Map<String, List<String>>
    ) {

    }

    override fun progressBlock(
        task: DownloadTask,
        blockIndex: Int,
        currentBlockOffset: Long,
        blockSpeed: SpeedCalculator
    ) {

    }

    override fun blockEnd(
        task: DownloadTask,
        blockIndex: Int,
        info: BlockInfo?,
        blockSpeed: SpeedCalculator
    ) {

    }

    override fun taskEnd(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        taskSpeed: SpeedCalculator
    ) {
        // COMPLETED maps to onFinished and CANCELED to onCancel. Any other cause counts as an
        // error: the task is removed from the helper and its partial file deleted. Then onError
        // gets the URL and the exception message, which may be null.
        when (cause) {
            EndCause.COMPLETED -> {
                onFinished?.invoke(task)
            }
            EndCause.CANCELED -> {
                onCancel?.invoke()
            }
            else -> {
                realCause?.printStackTrace()
                helper.cancel(listOf(task.url))
                onError?.invoke(task.url, realCause?.message)
            }

        }
    }

    override fun progress(
        task: DownloadTask,
        currentOffset: Long,
        taskSpeed: SpeedCalculator
    ) {
        // Progress is totalOffset as a percentage of totalLength, so 2,500 of 10,000 bytes gives
        // 25.0. With an unknown length or no info it reports 0.
        val total = task.info?.totalLength ?: 0
        val process =
            if (total > 0) (task.info?.totalOffset ?: 0) * 100.0f / total else 0f
        // The third argument is the speed text taken from the SpeedCalculator.
        onProcess?.run { invoke(task.url, process, taskSpeed.speed()) }
    }
}
