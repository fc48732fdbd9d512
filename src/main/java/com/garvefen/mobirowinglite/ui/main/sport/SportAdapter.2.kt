package com.garvefen.mobirowinglite.ui.main.sport

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.radiusStroke
import com.bumptech.glide.Glide
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Inline with reified T lets startActivity<T>() name the target class without a Class argument.
 */
inline fun <reified T : Activity> ViewManager.typeView(
    typeImageResource: Int, typeTextResource: Int, params: Pair<String, Any>? = null, visible: Int = View.VISIBLE
): LinearLayout {
    return verticalLayout {
        padding = dip(8)
        // Expects a View visibility constant.
        visibility = visible
        imageView {
            imageResource = typeImageResource
            background = radiusStroke(context, context.dip(8), 1, R.color.white_04)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }.lparams(width = context.dip(100), height = context.dip(100))
        textView {
            textResource = typeTextResource
            textColorResource = R.color.white
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
        }
        onClick {
            // A Mode value is stored in the shared SportStateMachine instead of being sent as an
            // extra, and its key is ignored. The target activity starts with no extras, so it must
            // read SportStateMachine.mode.
            if (params?.second is SportStateMachine.Mode) {
                SportStateMachine.mode = params.second as SportStateMachine.Mode
                this@verticalLayout.context.startActivity<T>()
            } else {
                if (params == null) {
                    this@verticalLayout.context.startActivity<T>()
                } else {
                    // Any other pair is passed as an intent extra, so its value must be a type an
                    // Intent extra can hold.
                    this@verticalLayout.context.startActivity<T>(params)
                }
            }
        }
    }
}

inline fun <reified T : Activity> ViewManager.typeView(
    typeImageUrl: String, typeText: String, params: Pair<String, Any>? = null, visible: Int = View.VISIBLE
): LinearLayout {
    return verticalLayout {
        padding = dip(8)
        visibility = visible
        imageView {
            background = radiusStroke(context, 8f, 1, R.color.white_04)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Glide.with(this) ties the async load to this ImageView, so the image arrives after
            // the view is built.
            Glide.with(this).load(typeImageUrl).into(this)
        }.lparams(width = context.dip(100), height = context.dip(100))
        textView {
            text = typeText
            textColorResource = R.color.white
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
        }
        onClick {
            if (params?.second is SportStateMachine.Mode) {
                SportStateMachine.mode = params.second as SportStateMachine.Mode
                this@verticalLayout.context.startActivity<T>()
            } else {
                if (params == null) {
                    this@verticalLayout.context.startActivity<T>()
                } else {
                    this@verticalLayout.context.startActivity<T>(params)
                }
            }
        }
    }
}
