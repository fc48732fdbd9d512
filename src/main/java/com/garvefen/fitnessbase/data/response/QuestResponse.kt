/*
 * Holds the state of one quest step: an Event the player must complete and an Item, each turning a
 * level of 1 to 3 into values and display strings. Event.eventEffect builds a triple that
 * Event.detail formats, while the outer itemEffect feeds both detailInfo and successInfo.
 * Event.text and updateImageView read the companion's shared bean, so it must be set before they
 * can show server data. Item looks up its image and name by ordinal, so its declaration order and
 * those arrays must stay aligned.
 */
package com.garvefen.fitnessbase.data.response

import android.widget.ImageView
import com.garvefen.base.R
import com.bumptech.glide.Glide
import kotlin.random.Random

class QuestResponse {
    enum class Event {
        Distance, Stroke, Spm;

        /**
         * Unpacks a triple made by eventEffect; low and high are used only for Spm, while the
         * other two events show just the first value.
         */
        fun detail(effect: Triple<Int, Int, Int>): String {
            val (range, low, high) = effect
            return when (this) {
                Distance -> "划行 $range m"
                Stroke -> "划桨 $range 次"
                Spm -> "以 $low ～ $high 的桨频\n划桨 $range 次"
            }
        }

        /**
         * i must be 1 to 3 or the array lookup throws. Each target is lowered by a random amount:
         * Distance at i 2 gives 45 to 50, Stroke drops by 0 or 1, and Spm shifts both bounds down
         * by 0 to 2, so i 1 with rr 2 gives 10 to 20 for 3 strokes.
         */
        fun eventEffect(i: Int): Triple<Int, Int, Int> = when (this) {
            Distance -> Triple(arrayOf(40, 50, 60)[i - 1] - Random.nextInt(6), 0, 0)
            Stroke -> Triple(arrayOf(6, 9, 12)[i - 1] - Random.nextInt(2), 0, 0)
            Spm -> {
                val spmRange = arrayOf(12 to 22, 17 to 25, 22 to 28)[i - 1]
                val rr = Random.nextInt(3)
                Triple(arrayOf(3, 4, 5)[i - 1], spmRange.first - rr, spmRange.second - rr)
            }
        }

        fun text(): String {
            // Falls back to "???" when bean, its event list or the name is null; entries are
            // looked up by ordinal, so they are expected in the enum's order.
            return bean?.event_info?.get(this.ordinal)?.event_name ?: "???"
        }

        fun updateImageView(v: ImageView) {
            // A missing icon URL becomes an empty string rather than null.
            Glide.with(v)
                .load(bean?.event_info?.get(this.ordinal)?.event_icon.orEmpty())
                .into(v)
        }
    }

    enum class Item {
        Water, Speed, Time, Distance, Auto;

        companion object {
            /**
             * Lists four of the five values; Time is left out.
             */
            val all = arrayOf(Water, Speed, Distance, Auto)
        }

        /**
         * Indexed by ordinal, so entries must stay in declaration order; this array and the one in
         * text each need an entry for any added value.
         */
        fun imageId() = arrayOf(
            R.drawable.ic_props_dj02,
            R.drawable.ic_props_dj03,
            R.drawable.ic_props_dj04,
            R.drawable.ic_props_dj05,
            R.drawable.ic_props_dj06
        )[this.ordinal]

        fun text(): String = arrayOf(
            "引水之笔",
            "加速图章",
            "时间沙漏",
            "时空转换器",
            "莫比机器人"
        )[this.ordinal]

        fun subTitle(): String = when (this) {
            Water -> "富含魔法的神奇之笔，加快水的顺流速度"
            Speed -> "蕴藏神力的奇妙图章，增加船的前进速度"
            Time -> "穿越黑洞的魔法沙漏，将时间的流逝停止"
            Distance -> "操纵空间的精密机器，瞬间移动船的位置"
            Auto -> "来自未来的智能管家，激活船的代驾模式"
        }
    }

    companion object {
        /**
         * Shared by every instance in the process; Event.text and updateImageView read bean.
         */
        var current: QuestResponse? = null
        var bean: AdventureTypeInfo? = null
    }

    /**
     * Levels run 1..3, as eventEffect expects; itemEffect picks the first value for level 1 and
     * the last for level 3.
     */
    var level: Int = 1
        set(value) {
            field = value
        }
    var distance: Float = 100f
    var progress: Float = .5f
    var waterSpeed: Float = 0f
    /**
     * Stays null until a result is assigned.
     */
    var finished: Boolean? = null
    var finishAction: ((Boolean) -> Unit)? = null
    var imageView: ImageView? = null
    var eventType: Event = Event.Distance
    var itemType: Item = Item.Speed

    /**
     * The second string for Water, Speed and Auto comes from userSpeed, not distance. Speed turns
     * its multiplier into a percent, so 1.2 shows as 20 %; Water prints the raw float, while Time
     * and Distance truncate it.
     */
    fun detailInfo(userSpeed: Float): Pair<String, String> {
        val e = itemEffect().toInt()
        val u = userSpeed.toInt()
        return when (itemType) {
            Item.Time -> "时间静止" to "剩余 $e s"
            Item.Distance -> "瞬间移动" to "前进 $e m"
            Item.Water -> "水流加速 ${itemEffect()} 米/秒" to "剩余 $u m"
            Item.Speed -> "小船加速 ${(itemEffect() * 100 - 100).toInt()} %" to "剩余 $u m"
            Item.Auto -> "自动划行" to "剩余 $u m"
        }
    }

    /**
     * Time and Distance scale with distance, so level 2 at 100 moves 30 m; Auto divides 500 by a
     * per-level value, about 2.78 at level 1.
     */
    fun itemEffect(): Float = when (itemType) {
        // With level 1 and distance 100, this is .2 * 100 / 500 * 180 = 7.2, shown as 7 s.
        Item.Time -> arrayOf(.2f, .3f, .4f)[(level + 2) % 3] * distance / 500 * 180
        Item.Distance -> arrayOf(.2f, .3f, .4f)[(level + 2) % 3] * distance
        Item.Water -> arrayOf(.5f, .75f, 1f)[(level + 2) % 3]
        Item.Speed -> arrayOf(1.2f, 1.3f, 1.4f)[(level + 2) % 3]
        Item.Auto -> 500f / arrayOf(180f, 165f, 150f)[(level + 2) % 3]
    }

    /**
     * Time and Distance report the effect value; the other items report the quest's distance
     * truncated to whole metres.
     */
    fun successInfo(): Pair<String, String> {
        val e = itemEffect().toInt()
        val u = distance.toInt()
        return when (itemType) {
            Item.Time -> "时间静止" to "持续 $e s"
            Item.Distance -> "瞬间移动" to "前进 $e m"
            Item.Water -> "水流加速" to "持续 $u m"
            Item.Speed -> "小船加速" to "持续 $u m"
            Item.Auto -> "自动划行" to "持续 $u m"
        }
    }
}
