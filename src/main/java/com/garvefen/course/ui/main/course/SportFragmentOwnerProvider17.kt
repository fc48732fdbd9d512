/*
 * Producer output is force-cast to ViewModelStoreOwner, so a null or non-owner result throws.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.ViewModelStoreOwner

class SportFragmentOwnerProvider17(private val ownerProducer: Function0<*>): Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
