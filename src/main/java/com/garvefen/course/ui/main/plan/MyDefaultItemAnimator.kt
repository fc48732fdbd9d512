package com.garvefen.course.ui.main.plan

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the recommendation cards: cards are added and removed with the default
 * animations, while a changed card is redrawn in place instead of cross-fading.
 */
class MyDefaultItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
