/*
 * Anko DSL builders that create a MobiView inside a parent ViewManager from the given map info,
 * type info and quest callbacks.
 */
package com.garvefen.sport.ui.play

import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.data.response.QuestResponse
import com.garvefen.result.data.response.AdventureMapInfo
import org.jetbrains.anko.custom.ankoView

/**
 * Convenience overload that passes an empty init block.
 */
fun android.view.ViewManager.mobiView(
    adventureMapInfo: AdventureMapInfo,
    adventureTypeInfo: AdventureTypeInfo,
    checkQuestAction: (List<QuestResponse>, Float, Float) -> Unit,
    questSuccessAction: (QuestResponse) -> Unit,
): MobiView =
    mobiView(adventureMapInfo, adventureTypeInfo, checkQuestAction, questSuccessAction) {}

/**
 * ankoView with theme 0 builds the view from the parent's context, runs init on it and adds it to
 * the parent.
 */
fun android.view.ViewManager.mobiView(
    adventureMapInfo: AdventureMapInfo,
    adventureTypeInfo: AdventureTypeInfo,
    checkQuestAction: (List<QuestResponse>, Float, Float) -> Unit,
    questSuccessAction: (QuestResponse) -> Unit,
    init: MobiView.() -> Unit
): MobiView =
    ankoView(
        {
            // The context supplied by ankoView becomes the last constructor argument.
            MobiView(
                adventureMapInfo,
                adventureTypeInfo,
                checkQuestAction,
                questSuccessAction,
                it
            )
        },
        0,
        init
    )
