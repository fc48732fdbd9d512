/*
 * Binds setting rows to a RecyclerView from a list the caller owns, which notifyData refills in
 * place. currentPos marks the highlighted row. notifyDataItem sets it either directly or by
 * searching titles, then redraws everything. onBindViewHolder draws rows of the TTS type as on/off
 * switches that ignore currentPos. It draws every other row as selected or dimmed. Row taps go to
 * onItemClick with the row's type and position.
 */
package com.garvefen.credit.ui.settingdetails

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.credit.R
import com.garvefen.credit.data.response.SettingDetailsBean
import com.garvefen.credit.databinding.CreditSettingDetailsItemAdapterBinding
import com.garvefen.fitnessbase.data.bean.SettingType
import androidx.core.content.ContextCompat
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

/**
 * The same list instance is cleared and refilled by notifyData, so the caller's list changes with
 * it.
 */
class SettingDetailsItemAdapter(private val mutableList: MutableList<SettingDetailsBean>) :
	RecyclerView.Adapter<SettingDetailsItemAdapter.MyViewHolder>() {

	inner class MyViewHolder(var binding: CreditSettingDetailsItemAdapterBinding) :
		RecyclerView.ViewHolder(binding.root)

	/**
	 * Receives the bean's type and its position. While null, taps do nothing.
	 */
	var onItemClick: ((Int, Int) -> Unit)? = null

	/**
	 * Index of the highlighted row. It is not range-checked, so an index past the end highlights
	 * no row.
	 */
	var currentPos = 0

	override fun getItemCount(): Int {
		return mutableList.size
	}

	fun notifyData(bean: List<SettingDetailsBean>) {
		mutableList.clear()
		mutableList.addAll(bean)
		notifyDataSetChanged()
	}

	/**
	 * A currentPos of -1 selects the first row whose title contains des. For example, with titles
	 * ["Voice", "Speed"] and des "Spe", currentPos becomes 1. With no match, currentPos keeps its
	 * old value.
	 */
	fun notifyDataItem(currentPos: Int, des: String = " ") {
		if (currentPos == -1) {
			mutableList.firstOrNull {
				it.title.contains(des)
			}?.let {
				this.currentPos = mutableList.indexOf(it)
			}
		} else {
			this.currentPos = currentPos
		}

		// A full refresh is needed because both the old and the new highlighted rows must be
		// redrawn.
		notifyDataSetChanged()
	}

	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
		val binding = holder.binding
		val bean = mutableList[position]
		binding.textTitle.text = bean.title
		binding.textDes.text = bean.des
		binding.imgIcon.imageResource = bean.icon
		binding.constraintLayout.setOnClickListener {
			// The position is captured at bind time. It stays correct only because every data
			// change here rebinds all rows.
			onItemClick?.invoke(bean.type, position)
		}
		// Holders are recycled, so views hidden by an earlier bind must be shown again before this
		// row's rules apply.
		binding.imgRow.visible()
		binding.imgIcon.visible()
		binding.textDes.visible()
		if (bean.type == SettingType.TTS.value) {
			binding.textTitle.textColor = Color.WHITE
			binding.imgIcon.gone()
			binding.textDes.gone()
			// des "1" means on. Any other value, including empty, draws the off switch.
			if (bean.des == "1") {
				binding.imgRow.imageResource = R.drawable.user_ic_setting_open_switch
			} else {
				binding.imgRow.imageResource = R.drawable.user_ic_setting_close_switch
			}
		} else {
			if (position == currentPos) {
				binding.textTitle.textColor = Color.WHITE
				binding.imgRow.imageResource = R.drawable.credit_ic_footstep_select
				binding.imgIcon.alpha = 1f
			} else {
				binding.textTitle.textColor =
					ContextCompat.getColor(binding.textTitle.context, R.color.white_03)
				// invisible keeps the arrow's space, so dimmed and selected rows keep the same
				// layout.
				binding.imgRow.invisible()
				binding.imgIcon.alpha = 0.3f
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
		// Inflating with attachToRoot false gives the row the parent's layout params and leaves
		// attaching to RecyclerView.
		val binding = CreditSettingDetailsItemAdapterBinding.bind(
			LayoutInflater.from(parent.context).inflate(
				R.layout.credit_setting_details_item_adapter, parent, false
			)
		)
		return MyViewHolder(binding)
	}


}
