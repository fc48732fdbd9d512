/*
 * Tracks a multi-user sports room and turns each incoming sync event into updated progress, speed,
 * finish times and a ranking for every user in roomSync. One shared instance comes from get() and
 * is dropped by finish(). handleSportData moves real users forward from the reported value and
 * virtual users from robotTime, which only advances while the timer started by initTimer runs. It
 * then sorts the list and notifies the listener. It also cuts the local user's run into
 * maxSectionCount timed sections and hands the list over when the last one is reached.
 */
package com.garvefen.result.util

import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.result.data.response.RoomSync
import kotlin.math.abs

/**
 * des: 计算数据类
 */
class CalculateSportData {

    /**
     * 房间多人的数据
     */
    var roomSync= RoomSync()


    /**
     * 假的终点距离数据 用于已完成者的排名
     */
    val fakeMaxDistance = 100000

    //多段分段的段数
    var maxSectionCount=20
    /**
     * Counts from 1 and names the next section boundary to reach; it goes up by one each time a
     * boundary is crossed.
     */
    private var sectionIndex= 1
    private var section = mutableListOf<Double>()

    /**
     * 回调
     */
    var jumpResultListener : JumpResultListener? =null

    /**
     * Stays 0 until the local user reaches the finish; once set, every later sync event also
     * triggers officialResult.
     */
    var myCompleteTime = 0L

    /**
     * Tick counter that drives every virtual user; it grows only inside the timer and returns to 0
     * in finish.
     */
    private var robotTime = 0

    var autoTimer= RxTimer()
    var map = hashMapOf<Int,Long>()// 真人上次的时间

    @Synchronized
    fun setJumpListener(jumpResultListener: JumpResultListener?) {
        this.jumpResultListener = jumpResultListener

    }

    fun getJumpListener(): JumpResultListener? {
        return jumpResultListener
    }

    /**
     * 初始化分段数据
     */
    fun initSportData(){
        sectionIndex=1
    }

    /**
     * 初始化自动计算数据timer
     */
    fun initTimer(){
        // Cancelling the old timer first keeps one interval incrementing robotTime; two running
        // timers would double virtual users' speed.
        autoTimer.cancel()
        autoTimer= RxTimer()
        autoTimer.interval (1){
            robotTime +=1
        }
    }


    companion object {

        /**
         * Created lazily by get(); finish() sets it to null, so the next get() starts with empty
         * room data.
         */
        var singleInstance: CalculateSportData? = null
        var isStart: Boolean = true

        @Synchronized
        fun get(): CalculateSportData {
            if (null == singleInstance) {
                singleInstance = CalculateSportData()
            }
            return singleInstance as CalculateSportData
        }
    }




    /**
     * 处理同步过来的数据
     */
    fun handleSportData(it : CUpdateEvent) {

        roomSync.user_list.forEach { user ->
            when (user.real) {
                /**
                 * 真人计算步骤
                 */
                1 -> {
                    if (user.mobi_id == it.mobi_id) {
                        map[user.mobi_id] = System.currentTimeMillis()

                        //最新进度百分比进度
                        user.targetProgress = (it.value/user.totalDistance)
                        // Example: totalDistance 1000, duration 200, robotTime 50 gives
                        // nextDistance 250 and targetProgress 0.25; endTime is set to the duration
                        // once progress reaches 1.
                        user.nextDistance = user.totalDistance / user.duration * MotionData.sportTime
                        user.nextDistance = it.value
                        //该速度为2秒同步一次的速度
                        user.speed = (it.value - user.lastValue) / 2.0
                        user.lastValue = it.value
                    }
                }
                /**
                 * 虚拟人直接使用设置的时间和距离 除法得出速度
                 */
                else -> {
                    val duration = user.duration
                    if (duration > 0f) {
                        user.speed = user.totalDistance.toDouble() / duration
                        user.targetProgress = (user.totalDistance / duration) * (robotTime) / user.totalDistance
                        user.nextDistance = (user.totalDistance / duration) * (robotTime)
                        if(user.targetProgress >=1){
                            user.endTime = duration.toInt()
                        }
                    }
                }
            }

            user.averageSpeed= (user.targetProgress-user.progress)/60/2

            // The endTime==0 guards record a finish time only once; the local user's time comes
            // from the local clock, others' from the event's finish field.
            if (user.mobi_id == Mobi.user?.mobiId) {
                if (user.targetProgress>=1&&user.endTime==0) {
                    user.endTime = MotionData.sportTime
                    myCompleteTime = System.currentTimeMillis()
                    OfficialBean.isComplete=true
                    OfficialBean.myCompetitionTime=MotionData.sportTime
                }
            } else if (it.finish.toInt() != 0 && it.mobi_id == user.mobi_id) {
                if (user.targetProgress >= 1&&user.endTime==0) {
                    user.endTime =it.finish.toInt()//结束时间
                }
            }
        }
        //排序算法
        with(roomSync.user_list) {
            // Finished users are keyed by distance from fakeMaxDistance, so endTime 300 gives
            // 99700 and outranks endTime 500 at 99500. Both stay above unfinished users ranked by
            // nextDistance.
            sortByDescending {
                if(it.endTime>0){
                    abs(it.endTime.toFloat() - fakeMaxDistance)
                }else{
                    it.nextDistance
                }
            }
        }

        jumpResultListener?.notifyRoom(roomSync)

        if (myCompleteTime != 0L) {
            jumpResultListener?.officialResult(roomSync,map,myCompleteTime)
        }

        if (Mobi.user?.mobiId == it.mobi_id) {
            //达到分段距离
            if (it.value  >= (roomSync.distance / maxSectionCount) * sectionIndex) {
                if (section.isEmpty()) {
                    // The first entry holds the raw sportTime. Each later entry holds sportTime
                    // minus the sum of all stored entries.
                    section.add(MotionData.sportTime.toDouble())
                } else {
                    // Example: sportTime 30 at the first boundary and 65 at the second stores 30
                    // and then 35.
                    section.add((MotionData.sportTime - section.sum()).toDouble())
                    if (sectionIndex == maxSectionCount) { //最后一段结束时回调
                        jumpResultListener?.jumpResult(section)
                    }
                }
                sectionIndex++
            }
        }

    }


    /**
     * Clears the shared instance, stops the virtual-user clock and resets it, so virtual users
     * restart from zero next time.
     */
    fun finish(){
        singleInstance=null
        autoTimer.cancel()
        robotTime=0
    }

    /**
     * 回调分段的数据
     */
    interface JumpResultListener {
        /**
         * 每段用时
         */
        fun jumpResult(section: List<Double>)

        /**
         * 更新房间数据
         */
        fun notifyRoom(roomSync: RoomSync)

        /**
         * 赛事结果
         */
        fun officialResult(roomSync: RoomSync,map:HashMap<Int,Long>, myCompleteTime: Long)
    }
}
