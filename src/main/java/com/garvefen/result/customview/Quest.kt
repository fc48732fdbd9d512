/*
 * Models one quest: an event to complete at a level and an item reward whose strength depends on
 * level and distance. itemEffect turns itemType, level and distance into a number that detailInfo
 * and successInfo format as label pairs, while Event.eventEffect rolls random targets that detail
 * formats. The companion holds shared state: bean supplies event names and icons, and current can
 * hold one Quest.
 */
package com.garvefen.result.customview

import android.widget.ImageView
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.result.R
import com.bumptech.glide.Glide
import kotlin.random.Random

class Quest {
    var level = 1
    var distance = 100f
    var progress = 0.5f

    var eventType = Event.Distance

    // item
    var itemType = Item.Speed
    var waterSpeed = 0f

    var imageView: ImageView? = null
    var finished: Boolean? = null
    var finishAction: ((Boolean) -> Unit)? = null

    /**
     * The progress parameter shadows the property, so remaining metres come from the argument
     * truncated by toInt; the Time and Distance labels use itemEffect instead.
     */
    fun detailInfo(progress: Float): Pair<String, String> {
        return when (itemType) {
            Item.Water -> Pair(
                "水流加速 ${itemEffect()} 米/秒",
                "剩余 ${progress.toInt()} m"
            )
            // At level 1 itemEffect is 1.2, shown as 120 − 100 = 20 percent.
            Item.Speed -> Pair(
                "小船加速 ${((itemEffect() * 100) - 100).toInt()} %",
                "剩余 ${progress.toInt()} m"
            )
            Item.Time -> Pair(
                "时间静止",
                "剩余 ${itemEffect().toInt()} s"
            )
            Item.Distance -> Pair(
                "瞬间移动",
                "前进 ${itemEffect().toInt()} m"
            )
            Item.Auto -> Pair(
                "自动划行",
                "剩余 ${progress.toInt()} m"
            )
        }
    }

    fun itemEffect(): Float {
        // Levels 1 to 3 use tiers 0 to 2 (cyclically beyond, e.g. level 4 uses index 0).
        val t = (level + 2) % 3
        return when (itemType) {
            Item.Water -> {
                floatArrayOf(0.5f, 0.75f, 1f)[t]
            }

            Item.Speed -> {
                floatArrayOf(1.2f, 1.3f, 1.4f)[t]
            }

            // Level 2, distance 100: 0.3 × 100 / 500 × 180 = 10.8, shown as 10 after toInt.
            Item.Time -> {
                floatArrayOf(0.2f, 0.3f, 0.4f)[t] * distance / 500 * 180f
            }

            // Level 1 with distance 100 gives 20.
            Item.Distance -> {
                floatArrayOf(0.2f, 0.3f, 0.4f)[t] * distance
            }

            Item.Auto -> {
                // Independent of distance; level 3 gives 500 / 150 ≈ 3.33.
                500 / floatArrayOf(180f, 165f, 150f)[t]
            }
        }
    }

    /**
     * Water, Speed and Auto report the whole distance, where detailInfo reports the remaining
     * progress.
     */
    fun successInfo(): Pair<String, String> {
        return when (itemType) {
            Item.Water -> Pair(
                "水流加速",
                "持续 ${distance.toInt()} m"
            )
            Item.Speed -> Pair(
                "小船加速",
                "持续 ${distance.toInt()} m"
            )
            Item.Time -> Pair(
                "时间静止",
                "持续 ${itemEffect().toInt()} s"
            )
            Item.Distance -> Pair(
                "瞬间移动",
                "前进 ${itemEffect().toInt()} m"
            )
            Item.Auto -> Pair(
                "自动划行",
                "持续 ${distance.toInt()} m"
            )
        }
    }

    enum class Event {
        Distance,
        Stroke,
        Spm;

        /**
         * Falls back to "???" when bean, its event_info or the entry's event_name is null; entries
         * are matched by ordinal, in Distance, Stroke, Spm order.
         */
        fun text(): String {
            return bean?.event_info?.get(ordinal)?.event_name ?: "???"
        }

        fun updateImageView(v: ImageView) {
            Glide.with(v).load(bean?.event_info?.get(ordinal)?.event_icon ?: "").into(v)
        }

        /**
         * Level must be 1 to 3 or the array lookup throws. At level 2 Distance yields 45 to 50; at
         * level 1 Spm subtracts one 0–2 offset from both ends of (12, 22), e.g. 11 to 21, with 3
         * strokes, returned as (stroke, spmFrom, spmTo).
         */
        fun eventEffect(level: Int): Triple<Int, Int, Int> {
            val index = level - 1
            return when (this) {
                Distance -> Triple(arrayOf(40, 50, 60)[index] - Random.nextInt(6), 0, 0)

                Stroke -> {
                    val stroke = arrayOf(6, 9, 12)[index] - Random.nextInt(2)
                    Triple(stroke, 0, 0)
                }

                Spm -> {
                    val pair = arrayOf(Pair(12, 22), Pair(17, 25), Pair(22, 28))[index]
                    val unit = Random.nextInt(3)
                    val spmFrom = pair.first - unit
                    val spmTo = pair.second - unit
                    val stroke = arrayOf(3, 4, 5)[index]
                    Triple(stroke, spmFrom, spmTo)
                }
            }
        }

        fun detail(effect: Triple<Int, Int, Int>): String {
            return when (this) {
                Distance -> "划行 ${effect.first} m"

                Stroke -> "划桨 ${effect.first} 次"

                Spm -> "以 ${effect.second} ～ ${effect.third} 的桨频\n划桨 ${effect.first} 次"

            }
        }
    }

    enum class Item {
        Water,
        Speed,
        Time,
        Distance,
        Auto;

        /**
         * Indexed by ordinal, so this array and text() must follow the enum's declaration order.
         */
        fun imageId() = intArrayOf(
            R.drawable.result_props_dj02,
            R.drawable.result_props_dj03,
            R.drawable.result_props_dj04,
            R.drawable.result_props_dj05,
            R.drawable.result_props_dj06
        )[ordinal]

        fun text() = arrayOf("引水之笔", "加速图章", "时间沙漏", "时空转换器", "莫比机器人")[ordinal]

        fun subTitle() = when (this) {
            Water -> "富含魔法的神奇之笔，加快水的顺流速度"
            Speed -> "蕴藏神力的奇妙图章，增加船的前进速度"
            Time -> "穿越黑洞的魔法沙漏，将时间的流逝停止"
            Distance -> "操纵空间的精密机器，瞬间移动船的位置"
            Auto -> "来自未来的智能管家，激活船的代驾模式"
        }

        companion object {
            /**
             * Lists four of the five items; Time is not included.
             */
            val all: Array<Item> = arrayOf(Water, Speed, Distance, Auto)
        }
    }

    companion object {
        /**
         * Shared by every Quest and read by Event.text and updateImageView.
         */
        var bean: AdventureTypeInfo? = null
        var current: Quest? = null
    }
}
