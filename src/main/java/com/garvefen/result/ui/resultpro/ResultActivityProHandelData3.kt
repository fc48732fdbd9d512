/*
 * On notifyRoom, stamps refreshTime with the current time, turns the RoomSync into a pair through
 * the view model and swaps it into the list item found by findViewPosition(2); jumpResult and
 * officialResult do nothing.
 */
package com.garvefen.result.ui.resultpro

import com.garvefen.result.data.bean.ResultCompetitionBean
import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.util.CalculateSportData
import kotlin.jvm.internal.Ref

class ResultActivityProHandelData3(
    private val refreshTime: Ref.LongRef,
    private val activity: ResultActivityPro
) : CalculateSportData.JumpResultListener {
    override fun notifyRoom(roomBean: RoomSync) {
        refreshTime.element = System.currentTimeMillis()
        val handleData = activity.mViewModel.handleCompetitionData(activity, roomBean)
        // A null position skips both the list update and the adapter notify, though refreshTime
        // has already been updated.
        val findViewPosition = activity.findViewPosition(2)
        findViewPosition?.let {
            activity.mMultiItemDate[it] =
                ResultCompetitionBean(handleData.first, handleData.second)
            activity.mResultAdapter.notifyItemChanged(it)
        }
    }

    override fun jumpResult(section: List<Double>) {

    }

    override fun officialResult(roomBean: RoomSync, map: HashMap<Int, Long>, timeStamp: Long) {

    }
}
