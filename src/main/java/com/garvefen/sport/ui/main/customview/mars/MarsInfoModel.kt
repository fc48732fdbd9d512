/*
 * Turns the level type in gameType into weighted random draws that choose which event and which
 * scene item to spawn. The four private pickers select a weight table by gameType and pass it to
 * getRandomLevel. createEventType and createSceneType then map the drawn index to enum values.
 * Positive draws (nature true) and negative draws use separate tables and mappings.
 */
package com.garvefen.sport.ui.main.customview.mars

class MarsInfoModel {
    var gameRank: Int = 0

    /**
     * 关卡id
     */
    var gameId = 2

    /**
     * 关卡类型
     */
    var gameType = 1

    /**
     * 关卡时间
     */
    var gameTime = 120

    var gameIcon: String = ""

    fun getGameLevelInfo() {
    }


    /**
     * Only indexes 0, 1, 4 and 5 can be drawn here, plus 2 and 6 in the mid and hard tables.
     * createEventType splits the index into an event (index / 4) and a level (index % 4 + 2).
     */
    private fun getNegativeLevel(): Int {
        val normalArr: FloatArray =
            floatArrayOf(0.4f,0.1f,0f,0f,0.4f,0.1f,0f,0f)
        val midArr: FloatArray =
            floatArrayOf(0.2f,0.2f,0.1f,0f,0.2f,0.2f,0.1f,0f)
        val hardArr: FloatArray =
            floatArrayOf(0.1f,0.3f,0.1f,0f,0.1f,0.3f,0.1f,0f)
        val arr: FloatArray
        arr = when (gameType) {
            3, 5 -> { normalArr }
            6, 7 -> { midArr }
            8, 9 -> { hardArr }
            else -> {
                // Types other than 3 and 5 to 9 skip the draw and give index 0, which
                // createEventType turns into ADVANCE at level 2.
                return 0;
            }
        }
        return getRandomLevel(arr);
    }

    /**生成数组index获取对应图片物品*/
    private fun getNegativeScene(): Int {
        val normalArr: FloatArray =
            floatArrayOf(0.7f,0f,0f,0.3f,0f,0f,0f,0f)
        val midArr: FloatArray =
            floatArrayOf(0.4f,0.3f,0f,0.2f,0.1f,0f,0f,0f)
        val hardArr: FloatArray =
            floatArrayOf(0.2f,0.2f,0.2f,0.1f,0.2f,0.1f,0f,0f)
        val arr: FloatArray
        arr = when (gameType) {
            1, 2, 3 -> { normalArr } // 1 2 3
            4, 5, 6 -> { midArr } // 4 5 6
            7, 8, 9 -> { hardArr } // 7 8 9
            else -> {
                // Out-of-range types give index 0, which createSceneType turns into a rock.
                return 0;
            }
        }
        return getRandomLevel(arr);
    }

    /**生成数组index*/
    private fun getPositiveLevel(): Int {
        val normalAndEasyArr: FloatArray = floatArrayOf(0.9f,0.1f,0f)
        val hardArr: FloatArray = floatArrayOf(0.3f,0.6f,0.1f)
        // Except for gameTypes 1 and 2, the draw is shifted by gameType - 3, so gameType 7 with
        // draw 1 gives 5.
        val arr: FloatArray = if (gameType <= 2) normalAndEasyArr else hardArr
        val index = getRandomLevel(arr);
        return if (gameType <= 2) index else gameType - 3 + index
    }

    /**生成数组index获取对应图片物品*/
    private fun getPositiveScene(): Int {
        val normalArr: FloatArray =
            floatArrayOf(0.1f,0.1f,0.6f,0f,0f,0f,0f,0.2f)
        val midArr: FloatArray =
            floatArrayOf(0.1f,0.1f,0.4f,0.2f,0f,0f,0f,0.2f)
        val hardArr: FloatArray =
            floatArrayOf(0.1f,0.1f,0.3f,0.2f,0.1f,0f,0f,0.2f)
        val arr: FloatArray
        arr = when (gameType) {
            1, 2, 3 -> { normalArr } // 1 2 3
            4, 5, 6 -> { midArr } // 4 5 6
            7, 8, 9 -> { hardArr } // 7 8 9
            else -> {
                // Out-of-range types give index 0, which createSceneType maps to HP.
                return 0;
            }
        }
        return getRandomLevel(arr);
    }

    /**
     * Builds a pool in which index i appears (array[i] * 10).toInt() times, then draws uniformly
     * from it. So [0.9, 0.1, 0] yields nine 0s and one 1, a 90% chance of 0. Weights below 0.1
     * vanish, and an all-zero table leaves the pool empty, where random() throws
     * NoSuchElementException.
     */
    private fun getRandomLevel(array: FloatArray): Int {
        val arr: ArrayList<Int> = ArrayList<Int>();
        var index =0;
        for (e in array){
            var tempArrForEvery: ArrayList<Int> = ArrayList<Int>();
            val c = (e * 10).toInt()
            for (i in 0 until c){
                tempArrForEvery.add(index)
            }
            arr.addAll(tempArrForEvery)
            index++
        }
        return arr.random()
    }


    /**
     * Positive draws start at SILVERY with levels from 1: index 0 gives (SILVERY, 1) and index 5
     * gives (GOLD, 2). Negative draws start at ADVANCE with levels from 2: index 5 gives (ATTACK,
     * 3). The event is picked by MarsEventType ordinal.
     */
    fun createEventType(nature: Boolean): Pair<MarsEventType, Int> {
        val index = if (nature) getPositiveLevel() else getNegativeLevel(); // 关卡等级index
        val a = if (nature) index / 4 + 2 else  index / 4
        val b = if (nature) index % 4 + 1 else index % 4 + 2
        return Pair(MarsEventType.values().get(a), b);
    }

    /**
     * Indexes follow the scene tables; for example, the normal negative table gives a rock 70% of
     * the time and HOLE_S 30%. Indexes with no case fall back to HP.
     */
    fun createSceneType(nature: Boolean): MarsItemType {
        val index = if (nature) getPositiveScene() else getNegativeScene()
        return if (nature) {
            when (index) {
                0 -> MarsItemType.HP
                1 -> MarsItemType.HP_G
                2 -> MarsItemType.GEM1
                3 -> MarsItemType.GEM2
                4 -> MarsItemType.GEM3
                7 -> MarsItemType.CREDIT
                else -> MarsItemType.HP
            }
        } else {
            when (index) {
                // Splits index 0 evenly between the two rock kinds.
                0 -> if (kotlin.random.Random.nextInt(2).let { it == 0 }) MarsItemType.ROCK else MarsItemType.ROCK2
                1 -> MarsItemType.ROBOT
                2 -> MarsItemType.FALLING_STONE
                3 -> MarsItemType.HOLE_S
                4 -> MarsItemType.HOLE_M
                5 -> MarsItemType.HOLE_L
                else -> MarsItemType.HP
            }
        }
    }

    enum class WarningType {
        nothing,// 无
        power,// 充能
        powerFly,// 充能+
        powerPlus,// +充能
        powerFlyPlus,// +充能+
        blue, // 蓝
        pink, // 粉
        silvery, //银色
        gold, // 金色
        black, // 黑
        goldBrick, // 金砖
        trap,//陷阱
        crash,
        over,
        finish
    }

    /**
     * createEventType indexes values() by ordinal, so reordering or inserting constants changes
     * which events are produced.
     */
    enum class MarsEventType {
        ADVANCE, /// / 前进事件
        ATTACK, /// / 攻击事件
        SILVERY,
        GOLD, /// / 金币事件
        DIAMOND /// / 钻石事件
    }

    enum class ContactedStyle {
        none,
        contacted,
        near
    }
}
