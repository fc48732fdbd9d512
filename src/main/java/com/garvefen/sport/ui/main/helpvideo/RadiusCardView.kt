package com.garvefen.sport.ui.main.helpvideo

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The rounded card of a help-video item.
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs)
