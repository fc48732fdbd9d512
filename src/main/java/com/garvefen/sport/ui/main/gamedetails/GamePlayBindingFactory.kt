/*
 * Creates the game-play screen's view binding by calling its static inflate(LayoutInflater) method
 * through reflection. It then installs the binding's root as the activity's content view and
 * returns the binding.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.garvefen.sport.databinding.SportActivityGamePlayBinding

// 加载布局绑定并将其设置为 Activity 的内容视图
class GamePlayBindingFactory : () -> ViewBinding {
    private val activity: Activity
    constructor(activity: Activity) {
        this.activity = activity
    }

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // 通过反射调用 inflate 方法
        val binding = SportActivityGamePlayBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as SportActivityGamePlayBinding

        // 设置内容视图
        activity.setContentView(binding.root)
        // The binding is returned only after setContentView, so callers receive a hierarchy
        // already attached to the activity.
        return binding
    }
}
