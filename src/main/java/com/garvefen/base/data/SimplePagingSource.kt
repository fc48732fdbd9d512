/*
 * Adapts a suspend request function, called with page index and load size, into a Paging source
 * whose keys are consecutive page numbers starting at zero.
 */
package com.garvefen.base.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

open class SimplePagingSource<T : Any> constructor(
    val requestData: suspend (Int, Int) -> List<T>
) : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val pageIndex = params.key ?: 0
        val count = params.loadSize
        val page = requestData.invoke(pageIndex, count)
        // A previous key exists only above page 1, so pages 0 and 1 never prepend.
        val prevKey = if (pageIndex > 1) pageIndex - 1 else null
        // An empty page ends appending.
        val nextKey = if (page.isNotEmpty()) pageIndex + 1 else null
        return LoadResult.Page(page, prevKey, nextKey)
    }

}
