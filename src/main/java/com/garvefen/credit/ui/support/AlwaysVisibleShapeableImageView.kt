package com.garvefen.credit.ui.support

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

class AlwaysVisibleShapeableImageView @JvmOverloads constructor(
    context: Context,
    sets: AttributeSet?
) :
    ShapeableImageView(context, sets) {
    // Visibility changes are ignored so the view always stays visible
    override fun setVisibility(visibility: Int) {
    }
}
