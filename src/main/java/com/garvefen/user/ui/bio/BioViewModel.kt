/*
 * Sends face enrollment and face verification requests through BioService and posts each result as
 * a BioRes on one LiveData. Because both flows share that stream, observers cannot tell which call
 * produced a value. Local image paths become multipart JPEG parts, and paths whose files don't
 * exist are dropped without notice. Cache cleanup and face deletion post nothing.
 */
package com.garvefen.user.ui.bio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.asLiveData
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.user.data.response.BioRes
import com.garvefen.user.data.service.BioService
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class BioViewModel(private val mApi: BioService) : BaseViewModel() {

    /**
     * Kept private so only this view model can post values, and observers get the read-only
     * uploadRes.
     */
    private val _uploadRes = MutableLiveData<BioRes>()
    val uploadRes: LiveData<BioRes> = _uploadRes.asLiveData()

    /**
     * Uses the first two existing files. For example, paths [missing, b, c, d] send b as
     * face_image_0 and c as face_image_1. With fewer than two existing files, faceAdd is skipped
     * and a failure is posted.
     */
    fun addFace(paths: List<String>){
        launch({
            _uploadRes.postValue(BioRes(false, it.message ?: "人脸录入有误，请重新录入", null))
        }) {
            val res0 = mApi.faceReset()
            LOG.I("123", "res0=${res0}")

            val facrStatus = mApi.faceStatus()
            // The old face is deleted only when data is present, success is true and status equals
            // 1.
            if (facrStatus.data?.success == true && facrStatus.data?.status == 1) {
                val delRes = mApi.faceDel()
                LOG.I("123", "del res=${delRes}")
            }

            val files = paths
                .map { File(it) }
                .filter { it.exists() }
                .take(2)

            val parts = files.mapIndexed { index, file ->
                val requestFile: RequestBody =
                    file.asRequestBody("image/jpeg".toMediaTypeOrNull())

                MultipartBody.Part.createFormData("face_image_$index", file.name, requestFile)
            }
            // at least two face images are required
            val res = if(parts.size >= 2) mApi.faceAdd(parts) else null
            if(res != null){
                // res.data must be non-null here, or the access throws.
                _uploadRes.postValue(res.data!!)
            }else{
                _uploadRes.postValue(BioRes(false, "人脸录入有误，请重新录入", null))
            }
        }
    }

    /**
     * Sends only the first path whose file exists, as the part face_image.
     */
    fun checkFace(paths: List<String>){
        launch({
            _uploadRes.postValue(BioRes(false, it.message ?: "人脸验证失败，请重新录入", null))
        }) {
            val res0 = mApi.faceReset()
            LOG.I("123", "res0=${res0}")

            val file = paths
                .map { File(it) }
                .firstOrNull { it.exists() }

            val res = if(file != null) {
                LOG.I("123", "上传图片  size="+file.length())
                val requestFile: RequestBody =
                    file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val part =
                    MultipartBody.Part.createFormData("face_image", file.name, requestFile)

                mApi.faceCheck(part)
            }else null

            if(res != null){
                // A check value that is false or null is posted as a failure that carries the
                // server's message.
                if(res.data!!.check == true){
                    _uploadRes.postValue(res.data!!)
                }else{
                    _uploadRes.postValue(BioRes(false, res.data!!.message, check = false))
                }
            }else{
                _uploadRes.postValue(BioRes(false, "人脸验证失败，请重新录入", check = false))
            }

        }
    }

    fun delCacheImageFile(paths: List<String>) {
        // Runs on the IO dispatcher. Only existing regular files are deleted, and the results of
        // delete are ignored.
        launch(Dispatchers.IO) {
            paths
                .map { File(it) }
                .filter { it.exists() && it.isFile }
                .forEach {
                    it.delete()
                }
        }
    }

    /**
     * The result is only logged, and uploadRes is not updated.
     */
    fun delFace() {
        launch {
            val res = mApi.faceDel()
            res?.apply {
                LOG.I("123", "delFace= ${this}")
            }
        }
    }
}
