/*
 * Walks a list of publish resources one item at a time, uploading each picture, video or audio
 * whose resId is empty and counting every item that is ready, while keeping FeedViewModel's UI
 * state in step. At start the flow sets hasPublish and clears any error. It records the message of
 * an upstream failure as an error and clears hasPublish on exit. Counts add to whatever the state
 * already holds, and nothing here resets them. Each upload is awaited before the next item is
 * handled, so items are processed in list order.
 */
package com.garvefen.community.ui.vm

import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Suspends until every item has been collected, so it returns only after the last upload finishes
 * or an exception escapes.
 */
private suspend fun FeedViewModel.publishResource(resList: List<DynamicResourceBean>) {
    // flowOn moves only the operators above it onto Dispatchers.IO; the collect block and its
    // uploads run in the caller's context.
    resList.asFlow()
        .onStart {
            // update applies the copy atomically against the current state, so other writers to
            // _uiState are not lost, and this step wipes any earlier error before work begins.
            _uiState.update { state -> state.copy(isError = false, error = "", hasPublish = true) }
        }
        .flowOn(Dispatchers.IO)
        .catch {
            // This catch sees only failures from emitting the list or from onStart, and the
            // message falls back to the throwable's string form.
            it.printStackTrace()
            _uiState.update { state ->
                state.copy(
                    isError = true,
                    error = it.message ?: it.toString() ?: "cloud file upload error."
                )
            }
        }
        .onCompletion {
            // onCompletion runs whether the flow ends normally, fails or is cancelled, including
            // when the collect block throws, so hasPublish is cleared on every exit path.
            _uiState.update { state -> state.copy(hasPublish = false) }
        }.catch {
            // Handles a failure thrown by the onCompletion update; exceptions from the collect
            // block are downstream of it and propagate to the caller instead.
            _uiState.update { state ->
                state.copy(isError = true, error = it.message ?: it.toString() ?: "publish error")
            }
        }.collect {
            // 每个资源：没有 resId 的先上传，已有的直接计数
            when (val content = it.content) {
                is PictureResource -> {
                    if (content.resId.isEmpty()) {
                        // When data is null the file is not counted and no error is recorded.
                        // Example: starting from imageFileCount 0, one picture with an empty resId
                        // whose upload returns data plus one with resId "a" leave the count at 2.
                        val pictureBean = mediaService.uploadFile(content.file)
                        pictureBean.data?.let {
                            _uiState.update { state ->
                                state.copy(
                                    imageFileCount = state.imageFileCount + 1,
                                    hasPublish = true
                                )
                            }
                        }
                    } else {
                        // An item that already has a resId is counted without any network call.
                        _uiState.update { state ->
                            state.copy(
                                imageFileCount = state.imageFileCount + 1,
                                hasPublish = true
                            )
                        }
                    }
                }
                is VideoResource -> {
                    if (content.resId.isEmpty()) {
                        // Same rule as pictures: only an upload that returns data raises
                        // videoFileCount.
                        val videoBean = mediaService.uploadFile(content.file)
                        videoBean.data?.let {
                            _uiState.update { state ->
                                state.copy(
                                    videoFileCount = state.videoFileCount + 1,
                                    hasPublish = true
                                )
                            }
                        }
                    } else {
                        _uiState.update { state ->
                            state.copy(
                                videoFileCount = state.videoFileCount + 1,
                                hasPublish = true
                            )
                        }
                    }
                }
                is AudioResource -> {
                    if (content.resId.isEmpty()) {
                        // Same rule again, applied to audioFileCount.
                        val audioBean = mediaService.uploadFile(content.file)
                        audioBean.data?.let {
                            _uiState.update { state ->
                                state.copy(
                                    audioFileCount = state.audioFileCount + 1,
                                    hasPublish = true
                                )
                            }
                        }
                    } else {
                        // Content of any other type falls into the empty else below and leaves all
                        // counts unchanged.
                        _uiState.update { state ->
                            state.copy(
                                audioFileCount = state.audioFileCount + 1,
                                hasPublish = true
                            )
                        }
                    }
                }
                else -> {}
            }
        }
}
