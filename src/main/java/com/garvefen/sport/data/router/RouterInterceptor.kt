/*
 * Routes pass through this interceptor before they open. Sport and live play routes store the
 * chosen sport mode in MotionStateMachine. On a rowing machine, competition modes also get a start
 * screen in the postcard. The main app route is held back while the signed-in user lacks a usable
 * weight, height or province, or has not seen the guide. The user is sent to profile editing or
 * the guide instead. Every other route continues unchanged.
 */
package com.garvefen.sport.data.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.sport.R

/**
 * 进入运动页面时设置运动模式；进入首页前检查用户资料是否完整、是否已看过引导
 */
@Interceptor(priority = 1)
class RouterInterceptor : IInterceptor {
    /**
     * Nothing needs setting up, so all the work happens per route in process.
     */
    override fun init(context: Context) {
    }

    /**
     * Each branch must end in exactly one onContinue or onInterrupt call, or the navigation
     * waiting on this interceptor never completes.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        when (postcard.path) {
            "/live/play", "/sport/main", "/sport/play" -> {
                // A missing extra falls back to 0, the first SportMode.
                val sportMode = postcard.extras.getInt("extra_sport_mode", 0)
                // The stored value equals the extra itself, because an enum's ordinal is its index
                // in values(). The index must lie inside SportMode's range.
                MotionStateMachine.sportMode = SportMode.values()[sportMode].ordinal
                // Only rowing-machine devices get a competition start screen; other devices
                // continue with the mode alone.
                if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                    if (sportMode ==SportMode.COMPETITION.ordinal ||sportMode == SportMode.OFFICIAL_COMPETITION.ordinal){
                        val isRowingSkill = postcard.extras.getBoolean("is_rowing_skill_mode",false)
                        // For example, a competition launched with is_rowing_skill_mode true opens
                        // the skill fragment; without that extra it opens the competitions
                        // fragment.
                        val navigationId =  if (isRowingSkill){
                            R.id.rowingCompetitionSkillFragment
                        }else{
                            R.id.rowingCompetitionsFragment
                        }
                        // The chosen destination rides along in the postcard's extras for the
                        // sport page to read.
                        postcard.withInt("sport_navigation_id",navigationId)
                    }
                }
                callback.onContinue(postcard)
            }
            "/app/main" -> {
                // With no user loaded, none of the checks run and the main page opens.
                Mobi.user?.let {
                    // Values below 1 count as unset, so a height of 0 sends the user to the
                    // profile editor.
                    if (it.weight < 1.0 || it.height < 1) {
                        // The original route is cancelled first, then the redirect carries the
                        // same extras. The return keeps onContinue from also being called.
                        callback.onInterrupt(null)
                        ARouter.getInstance().build("/user/profile_edit").with(postcard.extras).navigation()
                        return
                    }
                    if (it.province.isNullOrBlank()) {
                        callback.onInterrupt(null)
                        ARouter.getInstance().build("/user/profile_edit").with(postcard.extras).navigation()
                        return
                    }
                    // The guide is only checked once weight, height and province pass.
                    if (!Mobi.firstGuide) {
                        callback.onInterrupt(null)
                        ARouter.getInstance().build("/app/guide").with(postcard.extras).navigation()
                        return
                    }
                }
                callback.onContinue(postcard)
            }
            else -> callback.onContinue(postcard)
        }
    }
}
