/*
 * Feeds a fixed four-row step list, drawn as a vertical timeline, to the RecyclerView in
 * SportTestActivity. onCreateViewHolder inflates one item layout and keeps its data binding in the
 * holder. onBindViewHolder then picks each row's name, description and icon by position, and hides
 * the connector lines at the two ends.
 */
package com.garvefen.sport.ui.main.sportperform.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.getString
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportTestItemLayoutBinding
import com.garvefen.sport.utils.ovalShape
import androidx.core.content.ContextCompat

class SportTestAdapter constructor(private val context: Context) :
    RecyclerView.Adapter<SportTestAdapter.MyViewHolder>() {
    /**
     * The count is fixed at 4 to match the when below: positions 0 to 2 have their own branch and
     * the else branch serves position 3, so raising the count would repeat step 4's content.
     */
    override fun getItemCount() = 4

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        binding.imgDot.background = context.ovalShape(3.5F, R.color.dodger_blue_26)
        // Both branches set visibility because holders are recycled; a holder that once showed row
        // 0 would otherwise keep its top line hidden at another position.
        if (position == 0) {
            binding.viewTopLine.visibility = View.INVISIBLE
        } else {
            binding.viewTopLine.visibility = View.VISIBLE
        }
        // With four items this hides the bottom connector only at position 3, so the timeline ends
        // at the last step.
        if (position == itemCount - 1) {
            binding.viewLine.visibility = View.INVISIBLE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
        when (position) {
            0 -> {
                binding.textName.text = getString(R.string.sport_test_step1_name)
                binding.textDes.text = getString(R.string.sport_test_step1_des)
                // The step icon is drawn to the left of the name at its intrinsic size; the three
                // null arguments clear any top, right or bottom drawable.
                binding.textName.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.sport_ic_step_01
                    ), null, null, null
                )
            }
            1 -> {
                binding.textName.text = getString(R.string.sport_test_step2_name)
                binding.textDes.text = getString(R.string.sport_test_step2_des)
                binding.textName.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.sport_ic_step_02
                    ), null, null, null
                )
            }
            2 -> {
                binding.textName.text = getString(R.string.sport_test_step3_name)
                binding.textDes.text = getString(R.string.sport_test_step3_des)
                binding.textName.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.sport_ic_step_03
                    ), null, null, null
                )
            }
            else -> {
                binding.textName.text = getString(R.string.sport_test_step4_name)
                binding.textDes.text = getString(R.string.sport_test_step4_des)
                binding.textName.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.sport_ic_step_04
                    ), null, null, null
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself;
        // the !! turns a null binding into an exception here rather than later.
        return MyViewHolder(
            DataBindingUtil.bind<SportTestItemLayoutBinding>(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.sport_test_item_layout,
                    parent, false
                )
            )!!
        )
    }

    inner class MyViewHolder constructor(var binding: SportTestItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
