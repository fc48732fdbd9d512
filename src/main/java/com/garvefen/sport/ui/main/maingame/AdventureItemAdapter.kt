/*
 * Shows adventure games as RecyclerView cards and routes taps on them. A caller replaces the whole
 * list through notifyData, which rebinds every row. onBindViewHolder then styles each card and
 * decides whether the title and play control are shown. It also wires two click paths. Tapping the
 * card body opens the adventure detail route with the game title. Tapping the oval play control
 * first passes a Bluetooth check and then reports the row position through onPlayClick.
 */
package com.garvefen.sport.ui.main.maingame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.sport.R
import com.garvefen.sport.data.response.Game
import com.garvefen.sport.databinding.SportAdventureItemLayoutBinding
import com.garvefen.sport.ui.main.customview.CustomOvalRectView
import com.garvefen.sport.utils.ScreenUtils
import com.garvefen.sport.utils.cornerRadiiBottom

class AdventureItemAdapter(
    private val context: Context
) : RecyclerView.Adapter<AdventureItemAdapter.MyViewHolder>() {
    private var myViewHolder: MyViewHolder? = null
    /**
     * Backing list owned by the adapter and changed only through notifyData; its elements are
     * copied in with addAll, so the caller's list object is not shared.
     */
    private val mutableListGame: MutableList<Game> = mutableListOf()

    companion object {
        const val TYPE_ONE = 1001
        const val TYPE_TWO = 1002
    }

    override fun getItemCount(): Int = mutableListGame.size

    /**
     * Receives the adapter position of the card whose play control was tapped; while it is null,
     * play taps do nothing after the Bluetooth check.
     */
    var onPlayClick: ((Int) -> Unit)? = null

    /**
     * Clears and then refills the list, so an empty argument empties the grid;
     * notifyDataSetChanged rebinds all rows instead of animating individual changes.
     */
    fun notifyData(gameListBean: List<Game>) {
        mutableListGame.clear()
        mutableListGame.addAll(gameListBean)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // Backgrounds are applied on every bind because holders are recycled across positions.
        CustomOvalRectView.setBgColor(
            binding.customOvalRectView,
            ContextCompat.getColor(context, R.color.black_04)
        )
        binding.frameLayout.background = context.cornerRadiiBottom(
            ScreenUtils.dip2px(10f),
            R.color.black_06
        )
        val game = mutableListGame[position]
        binding.textTitle.text = game.category_title
        if (isTabletDevice) {
            // On tablets only the third item shows its category title; the fourth keeps its space
            binding.textTitle.visibility = when (position) {
                2 -> View.VISIBLE
                3 -> View.INVISIBLE
                else -> View.GONE
            }
        } else {
            binding.textTitle.visibility = View.GONE
        }
        binding.textName.text = game.title
        binding.imgCover.loadRadiusImageUrl(game.image_url, 10, true)

        binding.frameParent.setOnClickListener {
            ARouter.getInstance().build("/adventure/detail")
                .withString(
                    "ADVENTURE_ACTIVITY_TITLE",
                    game.title
                ).navigation()
        }

        binding.customOvalRectView.setOnClickListener {
            // The play callback runs only inside checkBluetooth's block, and it passes the
            // position captured when this row was bound.
            context.checkBluetooth {
                onPlayClick?.invoke(position)
            }
        }

        // The literal 1001 equals TYPE_ONE. Games of that type lose both the play control and its
        // bottom frame, and every other type shows them. Both branches assign visibility, so a
        // recycled holder never keeps an earlier row's state.
        val playVisibility = if (game.type == 1001) View.GONE else View.VISIBLE
        binding.run {
            customOvalRectView.visibility = playVisibility
            frameLayout.visibility = playVisibility
        }


    }

    /**
     * viewType is ignored, so every row inflates the same layout; the !! fails at once if the
     * inflated view has no data binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        myViewHolder = MyViewHolder(
            DataBindingUtil.bind<SportAdventureItemLayoutBinding>(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.sport_adventure_item_layout, parent, false
                )
            )!!
        )
        return myViewHolder!!
    }

    inner class MyViewHolder(var binding: SportAdventureItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
