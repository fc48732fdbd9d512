/*
 * RecyclerView adapter that always shows five rows, each labelled only with its 1-based position;
 * no item data is bound. Each view holder inflates the item layout and keeps its data binding for
 * onBindViewHolder.
 */
package com.garvefen.sport.ui.main.rowing.competition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportCompletionPeopleItemLayoutBinding

class CompetitionPeopleAdapter : RecyclerView.Adapter<CompetitionPeopleAdapter.MyViewHolder>() {

    override fun getItemCount() = 5

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.textNumber.text = "${position + 1}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: SportCompletionPeopleItemLayoutBinding? = DataBindingUtil.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sport_completion_people_item_layout, parent, false)
        )
        // The !! makes a null result from DataBindingUtil.bind throw as soon as the holder is
        // created.
        return MyViewHolder(binding!!)
    }

    inner class MyViewHolder(binding: SportCompletionPeopleItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: SportCompletionPeopleItemLayoutBinding

        init {
            this.binding = binding
        }
    }
}
