/*
 * Shows workout entries in a RecyclerView, handing each row's views to a new WorkOutItemHelper and
 * passing taps to callbacks the host assigns. The adapter changes the list it was given: paging
 * appends to it, deletion removes from it, and favourite changes write is_store on its items. A
 * favourite star is redrawn in one of two ways: a full rebind through updateLikeState, or an
 * in-place toggle when a COLLECT payload arrives.
 */
package com.garvefen.sport.ui.main.pratice

import org.jetbrains.anko.imageResource
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.getString
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportPracticeItemLayoutBinding


class PracticeItemAdapter(
    private val context: Context,
    private val mutableList: MutableList<WorkoutInfo>,
    private var isPlan: Boolean = false
) :
    RecyclerView.Adapter<PracticeItemAdapter.MyViewHolder>() {

    /**
     * Invoking any of these before the host assigns it throws
     * UninitializedPropertyAccessException; workoutDelete receives the item id and its adapter
     * position.
     */
    lateinit var workoutItem: (WorkoutInfo) -> Unit
    lateinit var workoutDelete: (Int, Int) -> Unit
    lateinit var workoutStart: (WorkoutInfo) -> Unit

    /**
     * Nullable, so star taps do nothing until a listener is set; it receives the item and the
     * position captured at bind time.
     */
    var onItemClickListener: ((WorkoutInfo, Int) -> Unit)? = null

    companion object {
        /**
         * Payload marker that the three-argument onBindViewHolder checks so that it redraws only
         * the star.
         */
        const val COLLECT = 1001
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.bind<SportPracticeItemLayoutBinding>(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.sport_practice_item_layout, parent, false)
        )
        return MyViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and only COLLECT acts on it. The code flips the
            // state rather than setting it: is_store 1 becomes 0 with the empty star, and any
            // other value, such as 0 or 2, becomes 1 with the filled star.
            if (payloads[0] == COLLECT) {
                val data = mutableList[position]
                val binding = holder.binding
                when (data.is_store == 1) {
                    true -> {
                        binding.imgCollect.imageResource = R.drawable.ic_star_unselected_white
                        data.is_store = 0
                    }

                    false -> {
                        binding.imgCollect.imageResource = R.drawable.ic_star_selected_white
                        data.is_store = 1
                    }
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreData(list: MutableList<WorkoutInfo>?) {
        // A null or empty page is ignored, so a final empty page causes no refresh.
        if (!list.isNullOrEmpty()) {
            mutableList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * 删除我的训练项
     */
    fun removeItem(position: Int) {
        // position must be a valid index. A full refresh follows because the click lambdas
        // captured positions at bind time, and rows after the removed one would otherwise keep
        // stale indexes.
        mutableList.remove(mutableList[position])
        notifyDataSetChanged()
    }

    /**
     * 收藏项
     */
    fun updateLikeState(id: Int, choice: Boolean) {
        // Rows are matched by id, not by position. An id that is not in the list gives -1, and
        // nothing changes.
        val index = mutableList.indexOfFirst { it.id == id }
        LOG.I("123", "updateLikeState  id=$id  idx=$index  like=$choice")
        if (index >= 0) {
            when (choice) {
                true -> mutableList[index].is_store = 1
                false -> mutableList[index].is_store = 0
            }
            // No payload is passed here, so this triggers a full rebind rather than the COLLECT
            // toggle.
            notifyItemChanged(index)
        }
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding: SportPracticeItemLayoutBinding = holder.binding
        val workoutItemData = mutableList[position]
        binding.executePendingBindings()
        val workOutItemHelper = WorkOutItemHelper()
        workOutItemHelper.initView(
            context,
            position,
            binding.imgUser,
            binding.textName,
            binding.textTitle,
            binding.textTime,
            binding.textCollect,
            binding.imgCollect,
            binding.customRatingBar,
            binding.textLevel,
            mutableList[position],
            binding.constraintLayout,
            binding.textStart,
            binding.linearLevel
        )

        binding.imgCollect.setOnClickListener {
            onItemClickListener?.invoke(workoutItemData, position)
        }
        /*开始训练*/
        binding.textStart.setOnClickListener {
            workoutStart.invoke(workoutItemData)
        }
        /*训练项点击*/
        binding.constraintLayout.setOnClickListener {
            workoutItem.invoke(workoutItemData)
        }
        /*删除我的训练项*/
        if (workoutItemData.mobi_id == Mobi.id) {
            binding.constraintLayout.setOnLongClickListener {
                workoutDelete.invoke(workoutItemData.id, position)
                true
            }
        } else {
            binding.constraintLayout.setOnLongClickListener(null)
        }
        if (isPlan) {
            binding.textStart.text = getString(R.string.add)
        } else {
            binding.textStart.text = getString(R.string.training)
        }
    }


    override fun getItemCount(): Int {
        return mutableList.size
    }


    inner class MyViewHolder(var binding: SportPracticeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
