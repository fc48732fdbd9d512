/*
 * Holds medal list data: a medal total and update time, plus challenge and play record lists that
 * share one group type.
 */
package com.garvefen.user.data.response

//勋章列表数据
data class MedalListResponse(
    val total_medals:Int,
    val update_time:String,
    val splice_challenge_records:List<ChallengeRecords>,
    val splice_play_records:List<ChallengeRecords>
) {
    /**
     * Each group pairs a summary with its series entries.
     */
    data class ChallengeRecords(
        val info:Info,
        val data_list:List<DataListBean>
    )
    /**
     * Summary counts for one group, such as achieved 3 of total 10.
     */
    data class Info(
        val achieved:Int,
        val title:String,
        val total:Int
    )

    data class DataListBean(
        val best_medal_level:Int,
        val column:Int,
        val icon:String,//勋章图标
        val id:Int,//系列id
        val router:String,
        val title:String,//系列title
        val top_medal_level:Int,
        val type:Int
    )
}
