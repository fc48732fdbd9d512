/*
 * Holds one quest's settings (level, distance, water speed, progress, event type, reward item) and
 * its finish callback. itemEffect turns item type and level into a strength figure, which
 * successInfo and detailInfo format into title and subtitle pairs. Event values read their names
 * and icons from the shared companion bean by ordinal, and eventEffect rolls a random target for
 * levels 1 to 3.
 */
package com.garvefen.mobirowinglite.view

import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.bumptech.glide.Glide
import kotlin.random.Random

class Quest {
    var level: Int = 1
    var distance: Float = 100f
    var waterSpeed: Float = 0f
    var progress: Float = 0.5f
    var eventType: Event = Event.Distance
    var itemType: Item = Item.Speed
    var imageView: ImageView?= null
    var finished: Boolean?= null
    var finishAction: ((Boolean) -> Unit)? = null
    enum class Item {
        Water, Speed, Time, Distance, Auto;
        companion object {
            /**
             * Lists four of the five items, leaving out Time, so nothing picked from this array is
             * ever Time.
             */
            val all = arrayOf(Water, Speed, Distance, Auto)
        }
        fun text(): String {
            // Indexed by ordinal, so this array must keep the enum's declaration order; imageId
            // relies on the same order.
            return arrayOf("引水之笔", "加速图章", "时间沙漏", "时空转换器", "莫比机器人")[this.ordinal]
        }
        fun subTitle(): String = when(this) {
            Water    -> "富含魔法的神奇之笔，加快水的顺流速度"
            Speed    -> "蕴藏神力的奇妙图章，增加船的前进速度"
            Time     -> "穿越黑洞的魔法沙漏，将时间的流逝停止"
            Distance -> "操纵空间的精密机器，瞬间移动船的位置"
            Auto     -> "来自未来的智能管家，激活船的代驾模式"
        }

        fun imageId(): Int = arrayOf(
            R.mipmap.props_dj02, R.mipmap.props_dj03, R.mipmap.props_dj04, R.mipmap.props_dj05, R.mipmap.props_dj06
        )[this.ordinal]
    }

    fun itemEffect(): Float {
        // Keeps the index within 0..2 for any non-negative level, e.g. level 4 uses index 0.
        val level = (level + 2) % 3
        // At level 2 (index 1) with distance 100: Speed 1.3, Water 0.75, Distance 30 m, Time
        // 0.3·100/500·180 = 10.8, Auto 500/165 ≈ 3.03.
        return when(itemType) {
            Item.Speed -> floatArrayOf(1.2f, 1.3f, 1.4f)[level]
            Item.Water -> floatArrayOf(0.5f, 0.75f, 1.0f)[level]
            Item.Distance -> floatArrayOf(0.2f, 0.3f, 0.4f)[level] * distance
            Item.Time -> floatArrayOf(0.2f, 0.3f, 0.4f)[level] * distance / 500 * 180
            Item.Auto -> 500 / floatArrayOf(180f, 165f, 150f)[level]
        }
    }

    fun successInfo(): Pair<String, String> {
        // Truncated for display, so a Time effect of 10.8 shows as 10 s.
        val effect = itemEffect().toInt()
        val distance = distance.toInt()
        return when(itemType) {
            Item.Speed -> Pair("小船加速", "持续 $distance m")
            Item.Water -> Pair("水流加速", "持续 $distance m")
            Item.Distance -> Pair("瞬间移动", "前进 $effect m")
            Item.Time ->  Pair("时间静止", "持续 $effect s")
            Item.Auto ->  Pair("自动划行", "持续 $distance m")
        }
    }

    /**
     * The parameter hides the field and is the remaining distance shown for Speed, Water and Auto;
     * Distance and Time still go through itemEffect, which reads the field.
     */
    fun detailInfo(distance: Float): Pair<String, String> {
        val effect = itemEffect()
        val effectInt = effect.toInt()
        val distanceInt = distance.toInt()
        return when(itemType) {
            // Turns the multiplier into a percentage gain, e.g. 1.2 gives about 20 %, truncated
            // toward zero.
            Item.Speed -> Pair("小船加速 ${((effect * 100) - 100).toInt()} %", "剩余 $distanceInt m")
            Item.Water -> Pair("水流加速 $effect 米/秒", "剩余 $distanceInt m")
            Item.Distance -> Pair("瞬间移动", "前进 $effectInt m")
            Item.Time -> Pair("时间静止", "剩余 $effectInt s")
            Item.Auto -> Pair("自动划行", "剩余 $distanceInt m")
        }
    }

    enum class Event {
        Distance, Stroke, Spm;
        fun text(): String {
            // Shows ??? when the bean, its event list or the entry is null.
            return bean?.event_info?.get(this.ordinal)?.event_name ?: "???"
        }
        fun updateImageView(v: ImageView) {
            Glide.with(v).load(bean?.event_info?.get(this.ordinal)?.event_icon ?: "").into(v)
        }
        fun eventEffect(level: Int): Triple<Int,Int, Int> {
            // Turned into a 0-based index, so only levels 1 to 3 fit the three-entry arrays.
            val level = level - 1
            return when(this) {
                // Subtracts 0 or 1, so level 1 asks for 5 or 6 strokes; Distance subtracts 0 to 5,
                // giving 35 to 40 m. The unused slots are 0.
                Event.Stroke -> Triple((intArrayOf(6, 9, 12)[level]) - Random.nextInt(2), 0, 0)
                Event.Distance -> Triple((intArrayOf(40, 50, 60)[level]) - Random.nextInt(6), 0, 0)
                Event.Spm ->{
                    val spmRange = arrayOf(
                            Pair(12,22),
                            Pair(17,25),
                            Pair(22,28)
                    )[level]

                    // One offset shifts both bounds and keeps the width, e.g. level 2 with offset
                    // 1 gives 16 to 24.
                    val offset = Random.nextInt(3)

                    Triple(intArrayOf(3, 4, 5)[level], spmRange.first - offset, spmRange.second - offset)
                }
            }
        }

        fun detail(effect: Triple<Int,Int, Int>): String {
            val (count, minSpm, maxSpm) = effect
            return when(this) {
                Event.Stroke -> "划桨 $count 次"
                Event.Distance -> "划行 $count m"
                Event.Spm ->  "以 $minSpm ～ $maxSpm 的桨频\n划桨 $count 次"
            }
        }
    }

    companion object {
        /**
         * Read by every Event value; names and icons fall back until it is set.
         */
        var bean: AdventureTypeInfo?= null

        var current: Quest? = null
    }
}
