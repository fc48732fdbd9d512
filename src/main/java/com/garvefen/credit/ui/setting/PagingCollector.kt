/*
 * Passes each PagingData from the blacklist flow to the fragment's mAdapter. submitData suspends,
 * so the next emission waits.
 */
package com.garvefen.credit.ui.setting

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class PagingCollector(private val fragment: BlackListFragment) :
    FlowCollector<PagingData<BlackListAdapter.BlackListBean>> {

    override suspend fun emit(value: PagingData<BlackListAdapter.BlackListBean>) {
        fragment.mAdapter.submitData(value)
    }
}
