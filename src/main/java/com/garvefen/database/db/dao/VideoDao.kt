package com.garvefen.database.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvefen.database.db.entity.Video

@Dao
interface VideoDao {

    /**
     * These non-suspend calls block the calling thread and must run off the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoEntity: Video)

    @Delete
    fun delete(videoEntity: Video)

    @Update
    fun update(videoEntity: Video)

    @Query("SELECT * FROM Video")
    fun loadVideos(): MutableList<Video>

    /**
     * Overloaded by parameter type: the course video id or the video url; both return null on no
     * match.
     */
    @Query("SELECT * FROM Video WHERE video_id = :id")
    suspend fun loadVideo(id: Int): Video?

    @Query("SELECT * FROM Video WHERE url = :key")
    suspend fun loadVideo(key: String): Video?


}
