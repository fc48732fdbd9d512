/*
 * Maps small-game type codes to a display title and a background mipmap resource, with a lookup
 * from a code back to its constant.
 */
package com.garvefen.result.data.response

import com.garvefen.result.R

enum class SmallGame(val type:Int,val title:String,val bg:Int) {
    GAME_EAT(0, "吃豆加特林", R.mipmap.result_ic_small_game_eat),
    GAME_HUNTER(1, "星辰猎人", R.mipmap.result_ic_small_game_hunter),
    GAME_SHUTTLE(2, "幽浮传说", R.mipmap.result_ic_small_game_shuttle),
    GAME_戦い(5, "宇宙塔塔开", R.mipmap.result_ic_small_game_ttk),
    ;
    companion object{
        /**
         * Scans the constants in declaration order and returns the first with a matching type;
         * codes no constant uses, such as 3 or 4, give null.
         */
        fun parseSmallGame(type:Int):SmallGame?{
            values().forEach {
                if(it.type == type) return it
            }
            return null
        }
    }
}
