/*
 * Opens the adventure play screen with the map and type info serialized to JSON and the adventure
 * sport mode as its ordinal, then marks the tapped recommendation.
 */
package com.garvefen.course.ui.main.course

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toJson
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.result.data.response.AdventureMapInfo
import kotlin.Pair

internal class SportFragmentQuickGoAdventureAction(
    private val pair: Pair<AdventureMapInfo, AdventureTypeInfo>,
    private val fragment: SportFragment,
    private val position: Int
): Function0<Unit> {
    override fun invoke() {
        // requireActivity throws when the fragment is detached, and then checkPosition is not
        // updated.
        ARouter.getInstance().build("/sport/play")
            .withString("adventureMapInfo", pair.first.toJson())
            .withString("adventureTypeInfo", pair.second.toJson())
            .withInt("extra_sport_mode", SportMode.ADVENTURE.ordinal)
            .navigation(fragment.requireActivity())
        // Set after navigation, so checkPosition records the clicked item in mRecommendAdapter.
        fragment.mRecommendAdapter.checkPosition = position
    }
}
