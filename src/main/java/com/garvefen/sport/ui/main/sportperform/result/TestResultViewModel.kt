/*
 * Sends the chart values through SportService.chartUpdate using commit and posts each response's
 * data into chartUpData, which TestResultActivity observes.
 */
package com.garvefen.sport.ui.main.sportperform.result

import androidx.hilt.lifecycle.ViewModelInject
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.sport.data.api.service.SportService
import com.garvefen.sport.data.request.Chart
import com.garvefen.sport.data.response.ChartUpdataBean

class TestResultViewModel @ViewModelInject constructor(
    private val sportService: SportService
) : AutoDisposeViewModel() {

    val chartUpData = StateLiveData<ChartUpdataBean>()

    fun pushChartData(request: Chart) {
        commit(
            sportService.chartUpdate(request),
            onNext = { chartUpData.postValueAndSuccess(it.data) }
        )
    }

}
