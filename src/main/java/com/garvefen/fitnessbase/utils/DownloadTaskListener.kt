package com.garvefen.fitnessbase.utils

import com.liulishuo.okdownload.core.cause.EndCause
import r8.f_2

class DownloadTaskListener(
    private val onStart: (() -> Unit)? = null,
    private val onFinished: ((com.liulishuo.okdownload.a_2) -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
    private val helper: DownloadHelper,
    private val onError: ((String, String?) -> Unit)? = null,
    private val onInfoReady: ((com.liulishuo.okdownload.a_2) -> Unit)? = null,
    private val onProcess: ((String, Float, String) -> Unit)? = null
) : com.liulishuo.okdownload.core.listener.b_2() {

    override fun taskStart(task: com.liulishuo.okdownload.a_2) {
        onStart?.invoke()
    }

    override fun connectStart(
        task: com.liulishuo.okdownload.a_2,
        blockIndex: Int,
        requestHeaderFields: Map<String, List<String>>
    ) {

    }

    override fun infoReady(
        task: com.liulishuo.okdownload.a_2,
        info: t8.c_2,
        fromBreakpoint: Boolean,
        model: a9.b_2.b_3
    ) {
        onInfoReady?.invoke(task)
    }

    override fun connectEnd(
        task: com.liulishuo.okdownload.a_2,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: Map<String, List<String>>
    ) {

    }

    override fun progressBlock(
        task: com.liulishuo.okdownload.a_2,
        blockIndex: Int,
        currentBlockOffset: Long,
        blockSpeed: f_2
    ) {

    }

    override fun blockEnd(
        task: com.liulishuo.okdownload.a_2,
        blockIndex: Int,
        info: t8.a_2?,
        blockSpeed: f_2
    ) {

    }

    override fun taskEnd(
        task: com.liulishuo.okdownload.a_2,
        cause: EndCause,
        realCause: Exception?,
        taskSpeed: f_2
    ) {
        when (cause) {
            EndCause.COMPLETED -> {
                onFinished?.invoke(task)
            }
            EndCause.CANCELED -> {
                onCancel?.invoke()
            }
            else -> {
                realCause?.printStackTrace()
                helper.cancel(listOf(task.f()))
                onError?.invoke(task.f(), realCause?.message)
            }

        }
    }

    override fun progress(
        task: com.liulishuo.okdownload.a_2,
        currentOffset: Long,
        taskSpeed: f_2
    ) {
        val process =
            (task.q()?.k() ?: 0) * 100.0f / (task.q()?.j() ?: 1)
        onProcess?.run { invoke(task.f(), process, taskSpeed.h()) }
    }
}
