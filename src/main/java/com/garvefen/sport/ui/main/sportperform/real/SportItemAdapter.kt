/*
 * Binds one row per SportDataModelEnum in mutableData. A normal row shows a description, a value
 * and a unit; for TENSION it shows an included tension layout instead. upDataColor stores a
 * sub-list and the current selection, then rebinds every row. The row whose lable matches the
 * selection shows imgStatus, and rows whose lable appears in the sub-list get the dimmer white_05
 * value colour. A row click is forwarded to onItemClick. The value and unit text of the resistance
 * and speed rows is rewritten from the device-type preference and the global resistance state.
 */
package com.garvefen.sport.ui.main.sportperform.real

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportItemListDialogItemBinding
import com.garvefen.sport.ui.main.customview.SportFView
import com.garvefen.sport.ui.sportchange.SportDataModelEnum

// 自定义Adapter
class SportItemAdapter(private val mutableData: MutableList<SportDataModelEnum>) :
    RecyclerView.Adapter<SportItemAdapter.ViewHolder>() {

    /**
     * Stays null until upDataColor is first called; while it is null or empty, every value is
     * drawn white.
     */
    private var subList: MutableList<SportDataModelEnum>? = null
    /**
     * Matched against rows by lable, not by identity.
     */
    private var currentSportDataModelEnum: SportDataModelEnum? = null
    private var mViewModel: ViewModel? = null
    inner class ViewHolder(binding: SportItemListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val textDes: TextView = binding.textDes
        internal val textContent: TextView = binding.textContent
        internal val textUnit: TextView = binding.textUnit
        internal val linearItem: ConstraintLayout = binding.linearItem
        internal val imgStatus: ImageView = binding.imgStatus
        /**
         * This is the root of the included tension layout; it is visible only on TENSION rows.
         */
        internal val constraintTensionView : ConstraintLayout = binding.sportTensionViewLayout.root
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建ViewHolder并返回
        val binding = SportItemListDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // 返回数据源中item的数量
        return mutableData.size
    }

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var tensionViewLister: (TextView, SportFView) -> Unit
    /**
     * Writes a zero placeholder over the value. A "/500m" unit gets the pace form "-:--" and every
     * other unit gets "0.0".
     */
    private fun detailsSpeed(view: TextView, sdme: SportDataModelEnum) {
        when (sdme.getSpeedUnit()) {
            "/500m" -> view.text = "-:--"
            "m/s" -> view.text = "0.0"
            else -> view.text = "0.0"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun upDataColor(
        subList: MutableList<SportDataModelEnum>,
        currentSportDataModelEnum: SportDataModelEnum?,
        mViewModel: ViewModel,
        list: RecyclerView
    ) {
        this.subList = subList
        this.currentSportDataModelEnum = currentSportDataModelEnum
        this.mViewModel = mViewModel
        // Every row is rebound because both the tick and the colour depend on the whole sub-list
        // and the selection.
        notifyDataSetChanged()
    }
    /**
     * onBindViewHolder calls this from each row's click listener, so it must be assigned before
     * the first click.
     */
    lateinit var onItemClick: (SportDataModelEnum) -> Unit

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 将数据绑定到ViewHolder上
        val sdme = mutableData[position]

        // Both branches set the visibility of all four views, so a recycled holder never keeps the
        // layout from its previous row.
        if (sdme == SportDataModelEnum.TENSION) {
            holder.constraintTensionView.visibility = View.VISIBLE
            holder.textContent.visibility = View.GONE
            holder.textUnit.visibility = View.GONE
            holder.textDes.visibility = View.GONE
            holder.textDes.text = sdme.text
        } else {
            holder.constraintTensionView.visibility = View.GONE
            holder.textContent.visibility = View.VISIBLE
            holder.textDes.visibility = View.VISIBLE
            holder.textUnit.visibility = View.VISIBLE
            holder.textDes.text = sdme.text
            holder.textContent.text = sdme.content
            holder.textUnit.text = sdme.unit
            // The device-type preference stores an enum ordinal; a treadmill replaces the speed
            // unit from getSpeedUnit() with "km/h".
            if (sdme == SportDataModelEnum.SPEED) {
                holder.textUnit.text = sdme.getSpeedUnit()
                if (getPreferences().deviceType == DeviceType.TREADMILL.ordinal) {
                    holder.textUnit.text = "km/h"
                }
            }
            holder.textContent.typeface = Mobi.type
            // If any of the three conditions holds, the 阻力 row shows "手动" instead of its content.
            // For example, resistanceMode 0 with a connected non-rowing device still gives "手动".
            if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal ||
                ResistanceConstant.resistanceMode == 0 ||
                MobiDeviceInfo.currentMobiDeviceEntity == null
            ) {
                if (sdme.lable == "阻力") {
                    holder.textContent.text = "手动"
                } else {
                    holder.textContent.text = sdme.content
                }
            } else {
                holder.textContent.text = sdme.content
            }
        }
        holder.linearItem.setOnClickListener {
            onItemClick(sdme)
        }
        // INVISIBLE rather than GONE keeps the tick's space, so the text does not shift when the
        // selection changes.
        if (currentSportDataModelEnum?.lable == sdme.lable) {
            holder.imgStatus.visibility = View.VISIBLE
        } else {
            holder.imgStatus.visibility = View.INVISIBLE
        }
        // This runs after the content has been set, so a 速度 row always ends up showing the
        // placeholder from detailsSpeed.
        if (sdme.lable == "速度") {
            detailsSpeed(holder.textContent, sdme)
        }
        // With a null or empty subList every row gets white, so a recycled holder does not keep
        // the colour from its previous bind.
        if (subList != null && subList!!.isNotEmpty()) {
            // The sub-list is mapped to its lables on every bind. Membership is decided by lable,
            // so any entry with an equal lable dims this row.
            if (subList!!.map { it.lable }.contains(sdme.lable)) {
                holder.textContent.setTextColor(
                    ContextCompat.getColor(
                        holder.textContent.context,
                        R.color.white_05
                    )
                )
            } else {
                holder.textContent.setTextColor(
                    ContextCompat.getColor(
                        holder.textContent.context,
                        R.color.white
                    )
                )
            }
        } else {
            holder.textContent.setTextColor(
                ContextCompat.getColor(
                    holder.textContent.context,
                    R.color.white
                )
            )
        }
    }
}
