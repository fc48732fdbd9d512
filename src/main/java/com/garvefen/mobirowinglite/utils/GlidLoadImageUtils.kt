package com.garvefen.mobirowinglite.utils

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlidLoadImageUtils {

    /**
     * glid 加载图片工具
     *
     * @param imageView   ImageView
     * @param url         图片路径
     */
    internal fun LoadCircleImage(imageView: ImageView, url: String?) {
        // Binding the request to the view ties its lifetime to the view's host.
        val requestManager = Glide.with(imageView)
        // A null or empty url falls back to the default avatar, so the circle is never left blank
        // by a missing url.
        if (!TextUtils.isEmpty(url)) {
            requestManager.load(url).circleCrop().into(imageView)
        } else {
            requestManager.load("http://api.example/static/head_noraml.png").circleCrop().into(imageView)
        }
    }

    /**
     * glid 加载图片工具
     *
     * @param imageView   ImageView
     * @param resource    资源文件
     */
    internal fun LoadResourceImage(imageView: ImageView, resource: Int) {
        Glide.with(imageView).load(resource).into(imageView)
    }

    /**
     * glid 加载图片工具
     *
     * @param imageView   ImageView
     * @param url         图片路径
     */
    internal fun LoadNetWorkImage(imageView: ImageView, url: String?) {
        // Unlike LoadCircleImage, the url goes to Glide as-is, with no default image for null or
        // empty.
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * glid 加载网络图片,裁剪成圆角
     *
     * @param imageView   ImageView
     * @param url         图片路径
     * @param cornors     圆角半径
     */
    internal fun LoadNetCornorImage(imageView: ImageView, url: String?, cornors: Int) {
        // cornors is the corner radius in pixels, with margin 0, applied to all four corners.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation
                        (cornors, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView)
    }

    /**
     * glid 加载本地视频帧图片,裁剪成圆角
     *
     * @param imageView   ImageView
     * @param videoPath   视频路径

     */
    internal fun LoadVideoCornorImage(imageView: ImageView, videoPath: String?) {
        // Glide takes a video file path and decodes a frame from it. The radius is fixed at 20 px.
        Glide.with(imageView)
                .load(videoPath)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(20, 0
                ,RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView)
    }
}
