/*
 * Fetches topic and article lists from CourseNewLiveCourseService inside launch and publishes each
 * response's list through LiveData; the fragment observes articleList.
 */
package com.garvefen.course.ui.main.fitnessscience

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvefen.course.data.request.ScienceArticleRequest
import com.garvefen.course.data.request.ScienceTopicRequest
import com.garvefen.course.data.response.Article
import com.garvefen.course.data.service.CourseNewLiveCourseService
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel

class FitnessScienceViewModel constructor(private val courseNewLiveCourseService: CourseNewLiveCourseService) :
    AutoDisposeViewModel() {

    private val _topicData = MutableLiveData<List<Article>>()
    private val _articleList = MutableLiveData<List<Article>>()

    /**
     * Read-only view of the mutable holder; postValue delivers on the main thread, and only the
     * latest of several quickly posted lists may reach observers.
     */
    val articleList: LiveData<List<Article>> = _articleList
    val topicData: LiveData<List<Article>> = _topicData


    fun getTopicList(request: ScienceTopicRequest){
        launch {
            val data = courseNewLiveCourseService.topicList(request)
            _topicData.postValue(data.data.list!!)
        }
    }


    fun getArticleList(request: ScienceArticleRequest) {
        launch {
            val data = courseNewLiveCourseService.articleList(request)
            // Each call posts one page of results; the fragment decides whether that page replaces
            // or extends the list.
            _articleList.postValue(data.data.list!!)
        }
    }

}
