/*
 * Binds a fixed list of SportDataModelEnum entries into rows that show either the tension
 * sub-layout or a label, value and unit. The host calls upDataColor to hand over a list of entries
 * to dim and the currently selected entry; these are stored and every row is rebound. While
 * binding, the selected entry shows its status image, entries named in subList get the dimmer
 * white_05 colour, and the speed and resistance rows get text that depends on the device type and
 * resistance settings. onItemClick is lateinit and must be assigned before any row is tapped.
 */
package com.garvefen.course.ui.main.sportdata

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.databinding.CourseItemListDialogItemBinding
import com.garvefen.course.ui.main.customView.CourseFView
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor

/**
 * getItemCount reads this list's size, so the caller has to notify the adapter whenever it changes
 * the list.
 */
class CourseItemAdapter(private val mutableData: MutableList<SportDataModelEnum>) :
    RecyclerView.Adapter<CourseItemAdapter.ViewHolder>() {

    /**
     * Matched against rows by lable rather than by identity; null means no row shows its status
     * image.
     */
    private var currentSportDataModelEnum: SportDataModelEnum? = null

    /**
     * Stays null until upDataColor runs, and while it is null the text colour is left as the
     * layout or the previous bind set it.
     */
    private var subList: MutableList<SportDataModelEnum>? = null
    private var mViewModel: ViewModel? = null
    lateinit var onItemClick: (SportDataModelEnum) -> Unit
    lateinit var tensionViewLister: (TextView, CourseFView) -> Unit

    override fun getItemCount(): Int {
        return mutableData.size
    }

    /**
     * Keeps the caller's subList reference rather than a copy, and rebinds every row because any
     * row's highlight or colour may change.
     */
    fun upDataColor(
        subList: MutableList<SportDataModelEnum>,
        currentSportDataModelEnum: SportDataModelEnum?,
        mViewModel: ViewModel,
        list: RecyclerView
    ) {
        this.subList = subList
        this.currentSportDataModelEnum = currentSportDataModelEnum
        this.mViewModel = mViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sportDataModelEnum = mutableData[position]
        // The tension row hides all three texts but still sets the label, so textDes holds the
        // right text for this entry.
        if (sportDataModelEnum == SportDataModelEnum.TENSION) {
            holder.constraintTensionView.isVisible = true
            holder.textContent.isVisible = false
            holder.textUnit.isVisible = false
            holder.textDes.isVisible = false
            holder.textDes.text = (sportDataModelEnum.lable)
        } else {
            holder.constraintTensionView.isVisible = false
            holder.textContent.isVisible = true
            holder.textDes.isVisible = true
            holder.textUnit.isVisible = true
            holder.textDes.text = (sportDataModelEnum.lable)
            holder.textContent.text = (sportDataModelEnum.content)
            holder.textUnit.text = (sportDataModelEnum.unit)
            // The speed unit comes from getSpeedUnit instead of the enum's unit; when the stored
            // device type equals the TREADMILL ordinal it is replaced by km/h.
            if (sportDataModelEnum == SportDataModelEnum.SPEED) {
                holder.textUnit.text = (sportDataModelEnum.getSpeedUnit())
                if (preferences.deviceType == DeviceType.TREADMILL.ordinal) {
                    holder.textUnit.text = ("km/h")
                }
            }
            holder.textContent.typeface = Mobi.type
            // 划船机、未开启阻力模式或未连接设备时，阻力显示为手动
            if (
                (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal ||
                        ResistanceConstant.resistanceMode == 0 || MobiDeviceInfo.currentMobiDeviceEntity == null)
                && sportDataModelEnum.lable == "阻力"
            ) {
                holder.textContent.text = ("手动")
            } else {
                // The content is set again here, so a recycled holder that last showed the manual
                // text is reset.
                holder.textContent.text = (sportDataModelEnum.content)
            }
        }

        if (currentSportDataModelEnum?.lable == sportDataModelEnum.lable) {
            holder.imgStatus.isVisible = true
        } else {
            // isInvisible hides the image but keeps its space, so rows with and without the status
            // image stay aligned.
            holder.imgStatus.isInvisible = true
        }

        // Runs after the content was set above, so the speed row always ends this bind showing a
        // placeholder instead of the enum's content.
        if (sportDataModelEnum.lable == "速度") {
            detailsSpeed(holder.textContent, sportDataModelEnum)
        }
        // The listener is set on every bind so that it captures this position's entry rather than
        // whichever entry the holder showed before.
        holder.linearItem.setOnClickListener {
            onItemClick.invoke(sportDataModelEnum)
        }
        // Entries whose lable is in subList get white_05 and the rest get white. An empty subList
        // gives every row white, so a recycled holder does not keep the colour from its previous bind.
        subList?.let {
            if (it.isNotEmpty()) {
                // Compares by lable strings, so an entry in subList matches any row with the same
                // label.
                val list = it.map { sdmi -> sdmi.lable }
                if (list.contains(sportDataModelEnum.lable)) {
                    holder.textContent.textColor = ContextCompat.getColor(
                            holder.textContent.context,
                            com.garvefen.course.R.color.white_05
                        )
                    
                } else {
                    holder.textContent.textColor = ContextCompat.getColor(
                            holder.textContent.context,
                            com.garvefen.course.R.color.white
                        )
                    
                }
            } else {
                holder.textContent.textColor = ContextCompat.getColor(
                        holder.textContent.context,
                        com.garvefen.course.R.color.white
                    )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CourseItemListDialogItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Chooses a placeholder by unit: with "/500m" the value shows "-:--", and any other unit shows
     * "0.0".
     */
    private fun detailsSpeed(view: TextView, sportDataModelEnum: SportDataModelEnum) {
        if (sportDataModelEnum.getSpeedUnit() == "/500m") {
            view.text = ("-:--")
        } else {
            view.text = ("0.0")
        }
    }

    inner class ViewHolder(var binding: CourseItemListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val textDes = binding.textDes
        internal val textContent = binding.textContent
        internal val textUnit = binding.textUnit
        internal val linearItem = binding.linearItem
        internal val imgStatus = binding.imgStatus
        /**
         * The root of the included tension layout, shown or hidden as a whole.
         */
        internal val constraintTensionView = binding.courseTensionViewLayout.root
    }

}
