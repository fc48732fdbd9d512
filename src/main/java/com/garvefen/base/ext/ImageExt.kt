/*
 * Sends all image loads through ImageLoaderUtils and picks the source by runtime type: a String is
 * loaded as a URL, an Int is used as the placeholder resource, and anything else shows the default
 * placeholder. The radius is given in dp and converted with getDp before the ImageConfigImpl is
 * built. The ImageView overloads and loadRadiusImageUrl all delegate to loadImageUrl.
 */
package com.garvefen.base.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.garvefen.base.R
import com.garvefen.image.ImageLoaderUtils
import com.garvefen.image.glide.ImageConfigImpl
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 *    desc   : 图片扩展函数
 */

/**
 * 加载图片
 */
fun loadImageUrl(
    imageView: ImageView,
    any: Any?,
    isCircle: Boolean = false,
    radius: Int = 0,
    isCenterCrop: Boolean = false,
    placeholder: Int = R.drawable.shape_solid_radius_4_white10_bg
) {
    when(any){
        is String -> {
            ImageLoaderUtils.getInstance().loadImage(imageView.context, ImageConfigImpl.builder().url(any).placeholder(placeholder).imageView(imageView).imageRadius(radius.getDp()).isCenterCrop(isCenterCrop).isCircle(isCircle).build())
        }
        is Int -> {
            // An Int source fills the placeholder slot, with no URL, so a drawable resource id is
            // shown that way.
            ImageLoaderUtils.getInstance().loadImage(imageView.context, ImageConfigImpl.builder().placeholder(any).imageView(imageView).imageRadius(radius.getDp()).isCenterCrop(isCenterCrop).isCircle(isCircle).build())
        }
        else -> {
            // Null and other types load only the default placeholder, and isCenterCrop is not
            // passed in this branch.
            ImageLoaderUtils.getInstance().loadImage(imageView.context, ImageConfigImpl.builder().placeholder(placeholder).imageView(imageView).imageRadius(radius.getDp()).isCircle(isCircle).build())
        }
    }
}

@JvmName("loadImageUrlOn") fun ImageView.loadImageUrl(any: Any?, isCircle: Boolean = false, radius: Int = 0, isCenterCrop: Boolean = false, placeholder: Int = R.drawable.shape_solid_radius_4_white10_bg) = loadImageUrl(this, any, isCircle, radius, isCenterCrop, placeholder)

/**
 * 加载图片
 */
fun loadRadiusImageUrl(imageView: ImageView, url:String? , radius:Int , isCenterCrop: Boolean = false) {
    // A null url reaches loadImageUrl's else branch and shows the default placeholder.
    loadImageUrl(imageView, url, false, radius, isCenterCrop)

}

@JvmName("loadRadiusImageUrlOn") fun ImageView.loadRadiusImageUrl(url: String?, radius: Int, isCenterCrop: Boolean = false) = loadRadiusImageUrl(this, url, radius, isCenterCrop)

fun RequestBuilder<Drawable>.roundedCorners(radius: Int): RequestBuilder<Drawable> {
    // A radius of 0 or less leaves the request unchanged; the radius is used as given, with no dp
    // conversion.
    return if (radius>0)this.apply(RequestOptions.bitmapTransform( RoundedCorners(radius)) ) else this
}
