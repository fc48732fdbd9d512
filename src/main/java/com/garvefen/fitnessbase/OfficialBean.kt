package com.garvefen.fitnessbase

/**
 * This holds process-wide mutable match state, and readers see whatever was last assigned.
 */
object OfficialBean {
    var isOfficial = false//是否是官方赛
    var state = 1 //当前赛事状态
    var competitionState =2 //是否比赛已经开始
    var isComplete = false //是否比完赛了
    var rank = 0 //排位
    var group_id=""
    var season_id = 0 //赛季ID
    var room_id = -100 //比赛Key
    var finishTime = 0//用户完成总时
    var myCompetitionTime = 0//当前正式赛结束需要的时长
    var lastTime = true//是否是小组赛的最后一轮
    var isVertical = true
    var distance="" // 距离

    /**
     * season_id and isVertical are not reset here. room_id becomes 0, not the initial -100, and
     * distance becomes "500", not empty.
     */
    fun clear(){
        isOfficial = false//是否是官方赛
        isComplete = false //是否比完赛了
        state = 1 //当前赛事状态
        //当前赛事阶段
        //1 准备中
        //2 预选赛（2A）
        //3 季后赛（2B）
        // 4 决赛 (3)
        //5 结束
        competitionState =2 //是否比赛已经开始
        rank = 0 //排位
        group_id=""
        room_id = 0
        finishTime = 0
        lastTime = true

        distance="500"
        myCompetitionTime = 0

    }
}
