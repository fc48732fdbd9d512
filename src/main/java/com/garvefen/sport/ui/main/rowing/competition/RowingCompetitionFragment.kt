/*
 * Drives a distance rowing race view: the river view reports a position and a scale through two
 * callbacks, which scroll the horizontal container to keep that position centred and scale the
 * view through a shared Matrix. The last scale is kept in curScale, so orientation changes can
 * reset the view to scale 1, move it vertically and then reapply that scale. totalDistance picks
 * the race length from the inherited competition type.
 */
package com.garvefen.sport.ui.main.rowing.competition

import android.content.res.Configuration
import android.graphics.Matrix
import android.os.Build
import android.view.View
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentRowingCompetitions1Binding
import com.garvefen.sport.ui.main.BaseCompetitionFragment

@PageChineseName(name = "比赛房间", traceMode = TraceMode.Auto)
class RowingCompetitionFragment : BaseCompetitionFragment() {

    private lateinit var mBinding: SportFragmentRowingCompetitions1Binding
    private var matrix: Matrix? = null
    private var list: ArrayList<Int> = ArrayList()
    /**
     * Last scale reported by the river view; a value of exactly 1 is treated as unscaled in
     * onConfigurationChanged.
     */
    var curScale = 1.0f
    companion object {

        //初级水户赛
        const val primaryDistance = 500.0f
        const val primaryCompetitionType = 1
        //中级水户赛
        const val middleDistance = 1000.0f
        const val middleCompetitionType = 2
        //高级水户赛
        const val advancedDistance = 2000.0f
        const val advancedCompetitionType = 3
    }
    override fun initContentView() {
        init()
    }

    /**
     * Uses mBinding, which is assigned only in getLayoutView, so the layout must be inflated
     * before this runs.
     */
    private fun init(){
        matrix = Matrix()
        mBinding.riverView.multiple = 20
        mBinding.scrollview.multiple = 20
        // Returning false leaves each touch to the scroll view's own handling.
        mBinding.scrollview.setOnTouchListener { v, event ->
            return@setOnTouchListener false
        }
        // Centres the reported position on screen, for example position 1500 on a 1080-pixel-wide
        // screen at scale 1 scrolls to (1500 - 540) * 1 = 960.
        mBinding.riverView.action = {
            if(mBinding?.scrollview != null)
                mBinding.scrollview.scrollTo(((it.toInt() - resources.displayMetrics.widthPixels/2)*curScale).toInt(),0)
        }

        // Pivots on the left edge at half the screen height; animationMatrix is set only on
        // Android 10 and later, so older versions just record curScale.
        mBinding.riverView.scale = {
            curScale = it
            matrix?.setScale(it, it, 0f, (resources.displayMetrics.heightPixels / 2).toFloat())
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (mBinding?.riverView != null) {
                    mBinding.riverView.animationMatrix = matrix
                }
            }
        }

        // Both lists receive the inherited users in the same order.
        mBinding.riverView.userList.addAll(userList)
        mBinding.riverView.userRankList.addAll(userList)
    }

    override fun getLayoutId(): Int  = R.layout.sport_fragment_rowing_competitions1


    override fun getLayoutView(): View {
        mBinding = SportFragmentRowingCompetitions1Binding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Types 3, 2 and 1 give 2000, 1000 and 500; any other type falls back to 500.
     */
    override fun totalDistance(): Float {
        return  when(competitionType){
            advancedCompetitionType ->  advancedDistance
            middleCompetitionType -> middleDistance
            primaryCompetitionType -> primaryDistance
            else -> primaryDistance
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val configuration = newConfig.orientation
        // If scaled, the view is reset to scale 1, redrawn, shifted up by half the width-height
        // difference and then rescaled; for example, a 2340 by 1080 screen gives translationY of
        // -630.
        if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if(curScale != 1f){
                matrix?.setScale(1f, 1f, 0f, (mBinding.riverView.height / 2).toFloat())
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    mBinding.riverView.animationMatrix = matrix
                mBinding.riverView.invalidate()
                val abs = Math.abs((resources.displayMetrics.widthPixels - resources.displayMetrics.heightPixels)/2)
                mBinding.riverView.translationY = -abs.toFloat()
                matrix?.setScale(curScale, curScale, 0f, (resources.displayMetrics.heightPixels / 2).toFloat())
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    mBinding.riverView.animationMatrix = matrix
            }else {
                val abs = Math.abs((resources.displayMetrics.widthPixels - resources.displayMetrics.heightPixels)/2) * (1/curScale)
                mBinding.riverView.translationY = -abs.toFloat()
            }
        } else if (configuration == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            matrix?.setScale(1f, 1f, 0f, (mBinding.riverView.height / 2).toFloat())
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                mBinding.riverView.animationMatrix = matrix
            val abs = Math.abs((resources.displayMetrics.widthPixels - resources.displayMetrics.widthPixels)/2)
            mBinding.riverView.translationY = abs.toFloat()
            matrix?.setScale(curScale, curScale, 0f, (mBinding.riverView.height / 2).toFloat())
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                mBinding.riverView.animationMatrix = matrix
            mBinding.riverView.invalidate()
        }
    }

}
