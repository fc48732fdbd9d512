/*
 * Holds a finished season's rank before and after, plus display text, and passes 8 to its
 * BaseMultiItemEntity base; every constructor property has a default, so it can be built with no
 * arguments.
 */
package com.garvefen.result.data.response

import com.garvefen.result.data.bean.BaseMultiItemEntity

class SeasonFinishResponse(
    var former_rank: StarLevel = StarLevel(),
    var is_end: String = "",
    var match_title: String = "",
    var new_rank: StarLevel = StarLevel(),
    var result_state: String = "",
    var season_image_url: String = "",
    var season_title: String = "",
    var isComplete: Boolean = false,
    var distance: String = ""
) : BaseMultiItemEntity(8) {
    /**
     * A zero level id and zero score form the default rank when none is given.
     */
    data class StarLevel(
        var competition_level_id: Int = 0,
        var level_score: Int = 0
    )
    /**
     * Declared in the body rather than the constructor, so it cannot be passed on creation and is
     * left out of toString below.
     */
    var showRlwin:Boolean = false

    override fun toString(): String {
        return "SeasonFinishResponse(former_rank=$former_rank, is_end='$is_end', match_title='$match_title', new_rank=$new_rank, result_state='$result_state', season_image_url='$season_image_url', season_title='$season_title', isComplete=$isComplete, distance='$distance')"
    }
}
