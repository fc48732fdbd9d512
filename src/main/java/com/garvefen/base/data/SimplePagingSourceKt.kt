/*
 * Wraps a request function in a Pager flow; each refresh builds a fresh SimplePagingSource, and
 * first and later loads both request pageSize items.
 */
package com.garvefen.base.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

fun <T : Any> launchPageData(
    requestData: suspend (Int, Int) -> List<T>,
    pageSize: Int = 20,
    ): Flow<PagingData<T>> = Pager(
    config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize ),
    pagingSourceFactory = {
        SimplePagingSource(requestData)
    }
).flow
