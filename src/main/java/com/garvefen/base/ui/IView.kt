/*
 * Lifecycle-aware screen contract for showing or hiding loading and for showing an error.
 */
package com.garvefen.base.ui

import androidx.lifecycle.LifecycleOwner

interface IView : LifecycleOwner {
    fun showLoading()
    fun hideLoading()
    fun showError()
}
