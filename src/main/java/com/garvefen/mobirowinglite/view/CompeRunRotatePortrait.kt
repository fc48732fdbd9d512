/*
 * Shows up to five rowers' avatars and rank labels in a portrait layout. setTextRanks keeps the
 * entries that report rank info, sorts them, and hands out ranks from the list size down to 1.
 * Each rank is written back into the caller's list and onto the view at that entry's 1-based
 * position. setPortraitSrc loads an avatar URL into the view at a position. The five views are
 * bound once during init, so either method can be called any time after construction.
 */
package com.garvefen.mobirowinglite.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.bean.ResultRankBean
import com.garvefen.mobirowinglite.utils.BaseToast
import com.garvefen.mobirowinglite.utils.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class CompeRunRotatePortrait @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Scratch list that is cleared and refilled on every setTextRanks call, so earlier calls leave
     * nothing behind.
     */
    private val rankList = ArrayList<ResultRankBean>()

    /**
     * Exposed as JVM fields so Java callers can reach each slot directly.
     */
    @JvmField
    val circleRowingView1: CircleRowingView
    @JvmField
    val circleRowingView2: CircleRowingView
    @JvmField
    val circleRowingView3: CircleRowingView
    @JvmField
    val circleRowingView4: CircleRowingView
    @JvmField
    val circleRowingView5: CircleRowingView

    init {
        // Inflating with this as the root attaches the layout's children here, so the lookups
        // below search this view.
        LayoutInflater.from(context).inflate(
            R.layout.view_compe_rotate_portrait, this
        ).run {
            circleRowingView1 = findViewById(R.id.circle_rowing_view_1)
            circleRowingView2 = findViewById(R.id.circle_rowing_view_2)
            circleRowingView3 = findViewById(R.id.circle_rowing_view_3)
            circleRowingView4 = findViewById(R.id.circle_rowing_view_4)
            circleRowingView5 = findViewById(R.id.circle_rowing_view_5)
        }
    }

    fun setTextRanks(rankBeanList: ArrayList<ResultRankBean>) {
        LogUtils.i("setTextRanks", rankBeanList.toString() ,"")
        rankList.clear()
        for (i in rankBeanList.indices){
            if (rankBeanList[i].hasRankInfo()){
                rankList.add(rankBeanList[i])
            }
        }
        // Ascending by value, ties by descending resultValue; the last entry gets rank 1
        rankList.sortWith { o1, o2 ->
            val value = o1.value.compareTo(o2.value)
            if (value == 0) o2.resultValue.compareTo(o1.resultValue) else value
        }
        // Example: values 10, 20 and 30 sort in that order and get ranks 3, 2 and 1. Entries
        // without rank info keep their old rank and view text.
        for (i in rankList.indices) setCircleRowingView(
            rankList[i].position,
            rankList.size - i,
            rankBeanList
        )
    }

    private fun setCircleRowingView(
        position: Int,
        rank: Int,
        rankBeanList: ArrayList<ResultRankBean>
    ) {
        // The caller's list is changed in place. The position must be between 1 and that list's
        // size, and the write happens even for positions the when below ignores.
        rankBeanList[position - 1].rank = rank
        when (position) {
            1 -> circleRowingView1.setTextRank(rank.toString())
            2 -> circleRowingView2.setTextRank(rank.toString())
            3 -> circleRowingView3.setTextRank(rank.toString())
            4 -> circleRowingView4.setTextRank(rank.toString())
            5 -> circleRowingView5.setTextRank(rank.toString())
            else -> {
                return
            }
        }

    }

    fun setPortraitSrc(position: Int, headUrl: String) {
        // Glide refuses loads for a destroyed Activity, so a late callback returns early instead.
        if (context is Activity) {
            if ((context as Activity).isDestroyed) {
                return
            }
            if ((context as Activity).isFinishing) {
                return
            }
        }
        val target = when (position) {
            1 -> circleRowingView1
            2 -> circleRowingView2
            3 -> circleRowingView3
            4 -> circleRowingView4
            5 -> circleRowingView5
            else -> {
                // An unknown position shows a short toast and loads nothing.
                BaseToast.showToastNotRepeat(context, "头像加载错误", 500)
                return
            }
        }
        // Every cache kind is kept on disk, and the image cross-fades in, scaled to fit the view.
        Glide.with(context)
            .load(headUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .fitCenter()
            .into(target)
    }
}
