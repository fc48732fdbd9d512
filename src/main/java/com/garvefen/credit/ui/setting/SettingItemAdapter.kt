/*
 * Binds SettingDeviceBean items to rows that show the title, the description and a fixed arrow
 * icon. Row taps are reported through onItemClick with the bean's type and the bean itself.
 * notifyData replaces the constructor's list in place and redraws every row.
 */
package com.garvefen.credit.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.credit.R
import com.garvefen.credit.data.response.SettingDeviceBean
import com.garvefen.credit.databinding.CreditSettingItemAdapterBinding
import org.jetbrains.anko.imageResource

class SettingItemAdapter(
    private var mutableList: MutableList<SettingDeviceBean>
) : RecyclerView.Adapter<SettingItemAdapter.MyViewHolder>() {
    inner class MyViewHolder(var binding: CreditSettingItemAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    var onItemClick: ((Int, SettingDeviceBean) -> Unit)? = null

    override fun getItemCount(): Int = mutableList.size

    fun notifyData(settingDeviceList: List<SettingDeviceBean>) {
        // Clears and refills the same list object, so a caller still holding the list passed to
        // the constructor sees it change. Passing that very list here would clear it before the
        // copy, leaving it empty.
        mutableList.clear()
        mutableList.addAll(settingDeviceList)
        this@SettingItemAdapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.let {
            val deviceBean = this.mutableList[position]
            it.textTitle.text = deviceBean.title
            it.textDes.text = deviceBean.des
            it.imgRow.imageResource = R.drawable.fitness_more
            it.constraintLayout.let {
                // The listener is set on every bind and captures that position's bean, so a
                // recycled row reports the item it currently shows.
                it.setOnClickListener {
                    this.onItemClick?.invoke(deviceBean.type, deviceBean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return MyViewHolder(
            CreditSettingItemAdapterBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.credit_setting_item_adapter, parent, false)
            )
        )
    }

}
