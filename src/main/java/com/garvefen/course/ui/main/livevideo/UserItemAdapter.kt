/*
 * Shows a ranked list of participants in a RecyclerView, each row with a rank label, avatar, name
 * and one metric value with its unit. Callers pass a LiveActResponseItemBean or a RecordUserBean
 * to notifyData, along with a metric selector and a device filter. notifyData picks and filters a
 * list, stores it with its size and the coach id, then asks RecyclerView to redraw.
 * onBindViewHolder sizes each row for landscape or portrait and highlights the current user's row.
 * It hands the rank label to handFristText and speed formatting to detailsSpeed. Every bind reads
 * the stored list, its count, currentCondition and coachId, so no row shows until notifyData has
 * run, and taps report the row's mobi_id through onClick.
 */
package com.garvefen.course.ui.main.livevideo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveActResponseItemBean
import com.garvefen.course.data.response.RecordUserBean
import com.garvefen.course.data.response.UserBean
import com.garvefen.course.databinding.CourseUserItemLayoutBinding
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.result.ext.radiusShape
import com.garvefen.base.ext.toString

import kotlin.math.roundToInt

class UserItemAdapter : RecyclerView.Adapter<UserItemAdapter.MyViewHolder>() {

    /**
     * Row count returned by getItemCount, which notifyData always sets from the same selection it
     * stores in data. When the selection is null it is 0, so a bind never reads a null or empty
     * list.
     */
    private var userCount = 0
    /**
     * Holds either LiveActResponseItemBean Distance, Calorie or Speed entries, or the list entries
     * of a RecordUserBean. onBindViewHolder tells the two apart by the type of the first element.
     */
    private var data: List<Any>? = null
    /**
     * Compared as text against the String mobi_id of live entries and as an Int against
     * UserBean.mobi_id to find the coach's row.
     */
    private var coachId: Int = 0
    /**
     * Must be assigned before any row is tapped, since reading an unset lateinit throws
     * UninitializedPropertyAccessException. It receives the tapped row's mobi_id.
     */
    lateinit var onClick: (Int) -> Unit
    // 0 distance, 1 calorie, 2 speed
    private var currentCondition = 0
    private var cmicId: Int = -1
    /**
     * Replaces the displayed list. For a LiveActResponseItemBean, currentCondition chooses its
     * distance (0), calorie (1) or speed (2) list, while a RecordUserBean always supplies its list
     * whatever the condition. filterType 0 keeps every entry, 1 keeps device "water", 2 keeps
     * "wind" and any other value keeps "magnet". For example, filterType 5 over entries on water,
     * magnet and magnet yields two rows.
     */
    fun notifyData(
        data: Any?,
        currentCondition: Int,
        filterType: Int,
        coachId: Int,
        cmicId: Int = -1
    ) {
        this.coachId = coachId
        this.cmicId = cmicId
        this.currentCondition = currentCondition
        when (currentCondition) {
            0 -> {
                when {
                    // A null source empties the adapter. With userCount 0, RecyclerView binds no
                    // rows, so onBindViewHolder never dereferences a null data.
                    data == null -> {
                        this.data = null
                        userCount = 0
                    }
                    data is LiveActResponseItemBean -> {
                        when (filterType) {
                            0 -> {
                                this.data = data.distance.toList()
                                // userCount comes from the same selection as data, so getItemCount
                                // matches the list that onBindViewHolder indexes into.
                                userCount = data.distance.toList().size
                            }
                            1 -> {
                                // Device matching is exact string equality. An entry whose device
                                // is any other text, including a different letter case, appears
                                // only under filterType 0.
                                this.data = data.distance.toList().filter {
                                    it.device == "water"
                                }.toList()
                                userCount = data.distance.toList().filter {
                                    it.device == "water"
                                }.toList().size
                            }
                            2 -> {
                                this.data = data.distance.toList().filter {
                                    it.device == "wind"
                                }.toList()
                                userCount = data.distance.toList().filter {
                                    it.device == "wind"
                                }.toList().size
                            }
                            else -> {
                                this.data = data.distance.toList().filter {
                                    it.device == "magnet"
                                }.toList()
                                userCount = data.distance.toList().filter {
                                    it.device == "magnet"
                                }.toList().size
                            }
                        }
                    }
                    else -> {
                        // Any non-null source that is not a LiveActResponseItemBean must be a
                        // RecordUserBean, because the cast throws ClassCastException for any other
                        // type. By then coachId, cmicId and currentCondition have already been
                        // updated.
                        when (filterType) {
                            0 -> {
                                this.data = (data as RecordUserBean).list.toList()
                                userCount = (data as RecordUserBean).list.toList().size
                            }
                            1 -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "water"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "water"
                                }.toList().size
                            }
                            2 -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "wind"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "wind"
                                }.toList().size
                            }
                            else -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "magnet"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "magnet"
                                }.toList().size
                            }
                        }
                    }

                }
            }
            // Same filtering as condition 0, but taken from the calorie list of a
            // LiveActResponseItemBean. For a RecordUserBean the rows are identical to the other
            // conditions, and only the metric shown by onBindViewHolder differs.
            1 -> {
                when {
                    data == null -> {
                        this.data = null
                        userCount = 0
                    }
                    data is LiveActResponseItemBean -> {
                        when (filterType) {
                            0 -> {
                                this.data = data.calorie.toList()
                                userCount = data.calorie.toList().size
                            }
                            1 -> {
                                this.data = data.calorie.toList().filter {
                                    it.device == "water"
                                }.toList()
                                userCount = data.calorie.toList().filter {
                                    it.device == "water"
                                }.toList().size
                            }
                            2 -> {
                                this.data = data.calorie.toList().filter {
                                    it.device == "wind"
                                }.toList()
                                userCount = data.calorie.toList().filter {
                                    it.device == "wind"
                                }.toList().size
                            }
                            else -> {
                                this.data = data.calorie.toList().filter {
                                    it.device == "magnet"
                                }.toList()
                                userCount = data.calorie.toList().filter {
                                    it.device == "magnet"
                                }.toList().size
                            }
                        }
                    }
                    else -> {
                        when (filterType) {
                            0 -> {
                                this.data = (data as RecordUserBean).list.toList()
                                userCount = (data as RecordUserBean).list.toList().size
                            }
                            1 -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "water"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "water"
                                }.toList().size
                            }
                            2 -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "wind"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "wind"
                                }.toList().size
                            }
                            else -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "magnet"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "magnet"
                                }.toList().size
                            }
                        }
                    }
                }
            }
            // Speed rows for live input. For RecordUserBean input, onBindViewHolder shows distance
            // in this condition, because its UserBean path only singles out condition 1.
            2 -> {
                when {
                    data == null -> {
                        this.data = null
                        userCount = 0
                    }
                    data is LiveActResponseItemBean -> {
                        when (filterType) {
                            0 -> {
                                this.data = data.speed.toList()
                                userCount = data.speed.toList().size
                            }
                            1 -> {
                                this.data = data.speed.toList().filter {
                                    it.device == "water"
                                }.toList()
                                userCount = data.speed.toList().filter {
                                    it.device == "water"
                                }.toList().size
                            }
                            2 -> {
                                this.data = data.speed.toList().filter {
                                    it.device == "wind"
                                }.toList()
                                userCount = data.speed.toList().filter {
                                    it.device == "wind"
                                }.toList().size
                            }
                            else -> {
                                this.data = data.speed.toList().filter {
                                    it.device == "magnet"
                                }.toList()
                                userCount = data.speed.toList().filter {
                                    it.device == "magnet"
                                }.toList().size
                            }
                        }
                    }
                    else -> {
                        when (filterType) {
                            0 -> {
                                this.data = (data as RecordUserBean).list.toList()
                                userCount = (data as RecordUserBean).list.toList().size
                            }
                            1 -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "water"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "water"
                                }.toList().size
                            }
                            2 -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "wind"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "wind"
                                }.toList().size
                            }
                            else -> {
                                this.data = (data as RecordUserBean).list.toList().filter {
                                    it.device == "magnet"
                                }.toList()
                                userCount = (data as RecordUserBean).list.toList().filter {
                                    it.device == "magnet"
                                }.toList().size
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other condition clears the list even when data is non-null, so condition 3
                // gives zero rows.
                this.data = null
                userCount = 0
            }
        }
        // Both the contents and the count can change freely between calls, so the whole list is
        // refreshed.
        notifyDataSetChanged()
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach every view of the row directly.
     */
    inner class MyViewHolder(var bing: CourseUserItemLayoutBinding) :
        RecyclerView.ViewHolder(bing.root)

    override fun getItemCount(): Int {
        return userCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself. The
        // parent is still passed so the root's layout params are resolved against it.
        val bing = CourseUserItemLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_user_item_layout, parent, false)
        )
        return MyViewHolder(bing)
    }

    /**
     * Restyles the row on every bind instead of once in onCreateViewHolder. A recycled holder
     * therefore takes the sizes, background, rank label and click target of its new row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bing.textPaiming.typeface = Mobi.type
        // Width greater than height selects the compact sizes: a 22 dp avatar and 30 dp rank box,
        // against 36 dp and 42 dp otherwise. Text drops from 16 to 10, and the rank text to 12.
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) { //横屏
            holder.bing.textName.maxWidth = ScreenUtils.dip2px(38f)
            holder.bing.textName.textSize = 10f
            holder.bing.textValue.textSize = 10f
            holder.bing.textValueUnit.textSize = 10f
            holder.bing.textPaiming.textSize = 12f
            val params: ViewGroup.LayoutParams = holder.bing.imgUser.layoutParams
            params.width = ScreenUtils.dip2px(22f)
            params.height = ScreenUtils.dip2px(22f)
            holder.bing.imgUser.layoutParams = params
            val paramsNum: ViewGroup.LayoutParams = holder.bing.textPaiming.layoutParams
            paramsNum.width = ScreenUtils.dip2px(30f)
            paramsNum.height = ScreenUtils.dip2px(30f)
            holder.bing.textPaiming.layoutParams = paramsNum
        } else {
            holder.bing.textName.textSize = 16f
            holder.bing.textValue.textSize = 16f
            holder.bing.textValueUnit.textSize = 16f
            holder.bing.textPaiming.textSize = 16f
            val params: ViewGroup.LayoutParams = holder.bing.imgUser.layoutParams
            params.width = ScreenUtils.dip2px(36f)
            params.height = ScreenUtils.dip2px(36f)
            holder.bing.imgUser.layoutParams = params
            val paramsNum: ViewGroup.LayoutParams = holder.bing.textPaiming.layoutParams
            paramsNum.width = ScreenUtils.dip2px(42f)
            paramsNum.height = ScreenUtils.dip2px(42f)
            holder.bing.textPaiming.layoutParams = paramsNum
        }

        // The first element's type decides how the whole list is read, so every entry must share
        // that type. data is non-empty here because getItemCount is 0 for a null or empty
        // selection.
        if (data!![0] is LiveActResponseItemBean.Distance || data!![0] is LiveActResponseItemBean.Calorie || data!![0] is LiveActResponseItemBean.Speed) {
            when (currentCondition) {
                1 -> {
                    if ((data as MutableList<LiveActResponseItemBean.Calorie>).size != position) {
                        val item = data as MutableList<LiveActResponseItemBean.Calorie>
                        val user = item[position]
                        // Live entries carry mobi_id as a String, so the current user is matched
                        // against Mobi.id converted to text. That row gets the white_02 rounded
                        // shape.
                        if (user.mobi_id == Mobi.id.toString()) {
                            holder.bing.linearUser.background =
                                holder.bing.linearUser.radiusShape(0, R.color.white_02)
                        } else {
                            // In landscape, other rows get a plain black_04 colour, and in
                            // portrait a black radiusShape. A background is set on every bind, so
                            // a recycled row that was highlighted loses the highlight.
                            if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) { //横屏
                                holder.bing.linearUser.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.bing.linearUser.context,
                                        R.color.black_04
                                    )
                                )
                            } else {
                                holder.bing.linearUser.background =
                                    holder.bing.linearUser.radiusShape(0, R.color.black)
                            }
                        }
                        // The coach is located in the whole list, not at this position, so
                        // handFristText can tell where the coach is ranked.
                        val find: LiveActResponseItemBean.Calorie? =
                            item.find { it.mobi_id == coachId.toString() }
                        handFristText(find, position, holder.bing)
                        holder.bing.linearUser.setOnClickListener {
                            // mobi_id is converted with toInt, which throws NumberFormatException
                            // if the text is not a whole number.
                            onClick.invoke(
                                user.mobi_id.toInt()
                            )
                        }
                        // roundToInt rounds halves upward, so 152.5 kcal shows 153 and 152.4 shows
                        // 152. A NaN calorie makes roundToInt throw IllegalArgumentException.
                        holder.bing.textValue.text = user.calorie.roundToInt().toString()
                        holder.bing.textValueUnit.text =
                            holder.bing.textValueUnit.context.getString(R.string.course_kcal)
                        holder.bing.textName.text = user.nickname
                        holder.bing.imgUser.loadImageUrl(user.avatar, true)
                    }
                }
                2 -> {
                    if ((data as MutableList<LiveActResponseItemBean.Speed>).size != position) {
                        val item = data as MutableList<LiveActResponseItemBean.Speed>
                        // Speed and distance rows set the rank label before the background, the
                        // reverse of the calorie path. The order has no effect because the two
                        // steps touch different views.
                        val find = item.find { it.mobi_id == coachId.toString() }
                        handFristText(find, position, holder.bing)
                        val user = item[position]
                        if (user.mobi_id == Mobi.id.toString()) {
                            holder.bing.linearUser.background =
                                holder.bing.linearUser.radiusShape(0, R.color.white_02)
                        } else {
                            if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) { //横屏
                                holder.bing.linearUser.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.bing.linearUser.context,
                                        R.color.black_04
                                    )
                                )
                            } else {
                                holder.bing.linearUser.background =
                                    holder.bing.linearUser.radiusShape(0, R.color.black)
                            }
                        }
                        holder.bing.linearUser.setOnClickListener {
                            onClick.invoke(
                                user.mobi_id.toInt()
                            )
                        }
                        // detailsSpeed writes both the value and the unit text, following the
                        // stored speed unit preference and device type.
                        detailsSpeed(holder.bing.textValue, holder.bing.textValueUnit, user)
                        holder.bing.textName.text = user.nickname
                        holder.bing.imgUser.loadImageUrl(user.avatar, true)
                    }
                }
                else -> {
                    if ((data as MutableList<LiveActResponseItemBean.Distance>).size != position) {
                        val user = data as MutableList<LiveActResponseItemBean.Distance>
                        // This local named data shadows the adapter field for the rest of the
                        // block and holds only this row's entry.
                        val data = user[position]
                        val find = user.find { it.mobi_id == coachId.toString() }
                        handFristText(find, position, holder.bing)
                        if (data.mobi_id == Mobi.id.toString()) {
                            holder.bing.linearUser.background =
                                holder.bing.linearUser.radiusShape(0, R.color.white_02)
                        } else {
                            if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) { //横屏
                                holder.bing.linearUser.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.bing.linearUser.context,
                                        R.color.black_04
                                    )
                                )
                            } else {
                                holder.bing.linearUser.background =
                                    holder.bing.linearUser.radiusShape(0, R.color.black)
                            }
                        }
                        holder.bing.linearUser.setOnClickListener { onClick.invoke(data.mobi_id.toInt()) }
                        // Distance is rounded to whole metres the same way, so 1234.6 shows 1235.
                        holder.bing.textValue.text = data.distance.roundToInt().toString()
                        holder.bing.textValueUnit.text =
                            holder.bing.textValueUnit.context.getString(R.string.result_m)
                        holder.bing.textName.text = data.nickname
                        holder.bing.imgUser.loadImageUrl(data.avatar, true)
                    }
                }
            }
        } else {
            // UserBean rows show calorie in condition 1 and distance in every other condition.
            // They use the same highlight, rank and click rules as live rows.
            if (currentCondition == 1) {
                if ((data as MutableList<UserBean>).size != position) {
                    val find = data as MutableList<UserBean>
                    // UserBean.mobi_id is an Int, so it is compared directly with coachId and with
                    // Mobi.id, and passed to onClick without parsing.
                    val finduser = find.find { it.mobi_id == coachId }
                    handFristText(finduser, position, holder.bing)
                    val item = (data as MutableList<UserBean>)[position]
                    if (item.mobi_id == Mobi.id) {
                        holder.bing.linearUser.background =
                            holder.bing.linearUser.radiusShape(0, R.color.white_02)
                    } else {
                        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) { //横屏

                            holder.bing.linearUser.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.bing.linearUser.context,
                                    R.color.black_04
                                )
                            )
                        } else {
                            holder.bing.linearUser.background =
                                holder.bing.linearUser.radiusShape(0, R.color.black)
                        }
                    }
                    holder.bing.linearUser.setOnClickListener { onClick.invoke(item.mobi_id) }
                    // UserBean calorie and distance are shown through their own toString, without
                    // the rounding applied to live rows.
                    holder.bing.textValue.text = item.calorie.toString()
                    holder.bing.textValueUnit.text =
                        holder.bing.textValueUnit.context.getString(R.string.course_kcal)
                    holder.bing.textName.text = item.nickname
                    holder.bing.imgUser.loadImageUrl(item.head_img_path, true)
                }
            } else {
                if ((data as MutableList<UserBean>).size != position) {
                    val find = data as MutableList<UserBean>
                    val finduser = find.find { it.mobi_id == coachId }
                    handFristText(finduser, position, holder.bing)
                    val item = (data as MutableList<UserBean>)[position]
                    if (item.mobi_id == Mobi.id) {
                        holder.bing.linearUser.background =
                            holder.bing.linearUser.radiusShape(0, R.color.white_02)
                    } else {
                        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) { //横屏
                            holder.bing.linearUser.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.bing.linearUser.context,
                                    R.color.black_04
                                )
                            )
                        } else {
                            holder.bing.linearUser.background =
                                holder.bing.linearUser.radiusShape(0, R.color.black)
                        }
                    }
                    holder.bing.linearUser.setOnClickListener { onClick.invoke(item.mobi_id) }
                    holder.bing.textValue.text = item.distance.toString()
                    holder.bing.textValueUnit.text =
                        holder.bing.textValueUnit.context.getString(R.string.result_m)
                    holder.bing.textName.text = item.nickname
                    holder.bing.imgUser.loadImageUrl(item.head_img_path, true)
                }
            }
        }
    }

    /**
     * Chooses the rank label for one row. When the coach is found in the list, the coach's row
     * shows the coach icon instead of a number, earlier rows show position + 1 and every later row
     * shows its bare position, so ranks read 1, icon, 2, 3. When the coach is absent, rows show
     * position + 1, so ranks read 1, 2, 3. Both branches reset the text, drawable and padding
     * because recycled rows keep the previous row's state.
     */
    private fun handFristText(obj: Any?, position: Int, bing: CourseUserItemLayoutBinding) {
        if (obj != null) {
            // The id is read as text so the Int id of a UserBean compares the same way as the
            // String ids of live entries. Any other type yields "0".
            val user_id =
                when (obj) {
                    is LiveActResponseItemBean.Distance -> obj.mobi_id
                    is LiveActResponseItemBean.Calorie -> obj.mobi_id
                    is LiveActResponseItemBean.Speed -> obj.mobi_id
                    is UserBean -> obj.mobi_id.toString()
                    else -> "0"
                }
            // indexOf relies on equals, so if equal entries repeat, the first one's index counts,
            // and a null data gives -1. For example, with the coach at index 0, rows read icon, 1,
            // 2, because each later row shows its bare position.
            val coachIndex = data?.indexOf(obj) ?: -1
            if (position == coachIndex && user_id == coachId.toString()) {
                // A blank text leaves room for the coach drawable placed on the right side of the
                // rank box.
                bing.textPaiming.text = " "
                bing.textPaiming.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(bing.textPaiming.context, R.drawable.course_ic_icon_coach),
                    null
                )
                // The coach row pads 5 dp on both sides around the drawable. Number rows in both
                // other branches drop the right padding back to 0.
                bing.textPaiming.setPadding(5.getDp(), 0, 5.getDp(), 0)
            } else {
                // With a coach in the list, rows after the coach reuse position and rows before it
                // show position + 1, so the coach takes no number.
                bing.textPaiming.text = (if (position > coachIndex) position else position + 1).toString()
                bing.textPaiming.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                bing.textPaiming.setPadding(5.getDp(), 0, 0, 0)
            }
        } else {
            // With no coach in the list, every row shows position + 1, so position 0 reads 1.
            bing.textPaiming.text = (position + 1).toString()
            bing.textPaiming.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            bing.textPaiming.setPadding(5.getDp(), 0, 0, 0)
        }
    }

    /**
     * Picks the unit by comparing the stored preference with localized unit strings, so the
     * preference must hold one of those exact texts. Any other value falls back to km/h.
     */
    private fun detailsSpeed(
        speedValue: TextView,
        speedUnit: TextView,
        item: LiveActResponseItemBean.Speed
    ) {
        when (getSpeedUnit()) {
            speedUnit.context.getString(R.string.result_500_m) -> {
                speedUnit.text = speedUnit.context.getString(R.string.result_500_m)
                // 500 divided by speed gives seconds, which are rounded and split into minutes and
                // zero-padded seconds. For example, speed 2.5 gives 200 s and shows 3:20. Speeds
                // below 0.01, and NaN, show "--:--" instead of dividing by a near-zero value.
                speedValue.text =
                    if (item.speed < 0.01 || java.lang.Double.isNaN(item.speed)) "--:--" else String.format(
                        "%d:%02d",
                        (500 / item.speed).roundToInt() / 60,
                        (500 / item.speed).roundToInt() % 60
                    )
            }
            speedUnit.context.getString(R.string.result_m_s) -> {
                speedUnit.text = speedUnit.context.getString(R.string.result_m_s)
                // Rowing machine speed is shown unchanged, while treadmill and every other device
                // type are divided by 3.6. For example, 10.8 becomes 3.0 before toString(1)
                // formats it.
                when (preferences.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        speedValue.text = item.speed.toString(1)
                    }
                    DeviceType.TREADMILL.ordinal -> {
                        speedValue.text = (item.speed / 3.6).toString(1)
                    }
                    else -> {
                        speedValue.text = (item.speed / 3.6).toString(1)
                    }
                }
            }
            else -> {
                speedUnit.text = speedUnit.context.getString(R.string.course_km_h)
                // Reverse conversion for the km/h unit: rowing machine speed is multiplied by 3.6,
                // so 2.5 becomes 9.0, and other device types are shown unchanged.
                when (preferences.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        speedValue.text = (item.speed * 3.6).toString(1)
                    }
                    DeviceType.TREADMILL.ordinal -> {
                        speedValue.text = item.speed.toString(1)
                    }
                    else -> {
                        speedValue.text = item.speed.toString(1)
                    }
                }
            }
        }
    }

    /**
     * speedUnit must be set before any speed row binds, because the non-null assertion throws
     * NullPointerException when it is null.
     */
    private fun getSpeedUnit(): String {
        return preferences.speedUnit!!
    }
}
