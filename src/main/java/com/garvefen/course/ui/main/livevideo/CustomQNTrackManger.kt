/*
 * Creates one RTC engine when the class is constructed and uses it to describe the local audio and
 * video tracks to publish. The initializer sets up the engine with the front camera, hardware
 * codec, a 400 kbps video bitrate, a 1280x720 format at 20 fps for both encoding and preview, and
 * beauty filtering. Callers get the engine from providerQNRTCEngine and get track lists from
 * publishAudio or publishVideo. destoryResourse destroys the engine. Both publish methods rebuild
 * the shared mutableList and return that same object, so each call overwrites the contents a
 * caller received before.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.base.ui.base.BaseApplication
import com.qiniu.droid.rtc.QNBeautySetting
import com.qiniu.droid.rtc.QNRTCEngine
import com.qiniu.droid.rtc.QNRTCSetting
import com.qiniu.droid.rtc.QNSourceType
import com.qiniu.droid.rtc.QNSurfaceView
import com.qiniu.droid.rtc.QNTrackInfo
import com.qiniu.droid.rtc.QNVideoFormat

class CustomQNTrackManger {
    private lateinit var qNRTCEngine: QNRTCEngine
    private var setting: QNRTCSetting = QNRTCSetting()
    /**
     * Encoding and preview share this one format object, so they always have the same resolution
     * and frame rate.
     */
    private val format: QNVideoFormat = QNVideoFormat(1280, 720, 20); //720p 20帧率


    /**
     * Each publish call clears this list first, so it only holds the tracks from the most recent
     * call.
     */
    val mutableList: MutableList<QNTrackInfo> = mutableListOf()

    init {
        val beautySetting = QNBeautySetting(0.8f, 0.8f, 0.7f)
        beautySetting.setEnable(true)

        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
            .setHWCodecEnabled(true)
            .setMaintainResolution(false)
            .setVideoBitrate(400 * 1000)
            .setVideoEncodeFormat(format)
            .setVideoPreviewFormat(format)

        // The engine is created during construction, so the setting chain above must be complete
        // before this line runs.
        qNRTCEngine = QNRTCEngine.createEngine(BaseApplication.instance(), setting)
        qNRTCEngine.setBeauty(beautySetting);
    }

    fun destoryResourse() {
        qNRTCEngine?.destroy()
    }

    fun providerQNRTCEngine(): QNRTCEngine = qNRTCEngine

    /**
     * 音频
     */
    fun publishAudio(): List<QNTrackInfo> {
        // Clearing before the add means the returned list holds exactly one microphone track.
        if(mutableList.isNotEmpty()){
            mutableList.clear()
        }
        //mic
        val qnMicrophoneAudioTrackInfo: QNTrackInfo = qNRTCEngine?.createTrackInfoBuilder()
            ?.setSourceType(QNSourceType.AUDIO)
            ?.setBitrate(400 * 1000)
            ?.create()!!
        mutableList.add(qnMicrophoneAudioTrackInfo)
        return mutableList
    }

    /**
     * Returns two tracks in a fixed order: the camera video, rendered into the given surface view,
     * then the microphone audio.
     */
    fun publishVideo(qnSurfaceView: QNSurfaceView): List<QNTrackInfo> {
        if(mutableList.isNotEmpty()){
            mutableList.clear()
        }
        //camera
        val qNCameraVideoTrackInfo: QNTrackInfo = qNRTCEngine
            ?.createTrackInfoBuilder()
            ?.setSourceType(QNSourceType.VIDEO_CAMERA)
            ?.setRenderWindow(qnSurfaceView)
            ?.create()!!
        mutableList.add(qNCameraVideoTrackInfo);

        //mic
        val qnMicrophoneAudioTrackInfo: QNTrackInfo = qNRTCEngine?.createTrackInfoBuilder()
            ?.setSourceType(QNSourceType.AUDIO)
            ?.setBitrate(400 * 1000)
            ?.create()!!
        mutableList.add(qnMicrophoneAudioTrackInfo)

        return mutableList
    }
}
