/*
 * Wraps the EpisodeCollectionResponse entries found under episode_collection_list.
 */
package com.garvefen.course.data.response

data class EpisodeCollectionListResponse(val episode_collection_list: List<EpisodeCollectionResponse>)
