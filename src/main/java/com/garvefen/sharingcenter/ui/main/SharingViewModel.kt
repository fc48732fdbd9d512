/*
 * Exposes one Boolean LiveData that observers of this view model share.
 */
package com.garvefen.sharingcenter.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharingViewModel : ViewModel() {

    val confirmLiveData = MutableLiveData<Boolean>()
}
