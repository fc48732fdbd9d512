/*
 * Configures the app-wide Glide instance: a 512 MB disk cache in an internal cache folder named
 * Glide, a memory cache and bitmap pool at 1.2 times Glide's computed defaults, and OkHttp for URL
 * loads. Glide calls applyOptions and registerComponents itself while building its singleton, and
 * the annotation makes it generate the GlideApp entry point used by the loader strategy.
 */
package com.garvefen.image.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

/**
 * 此类一定要加 @GlideModule(glideName = "GlideApp")注解, 否则不会生成GlideApp.class
 *
 */
@com.bumptech.glide.annotation.GlideModule(glideName = "GlideApp")
class GlideModule : AppGlideModule() {
    /**
     * 单位是byte, 配置图片硬盘缓存的大小: 512MB
     */
    private fun diskCacheSizeBytes(): Long = 1024 * 1024 * 512.toLong()// 512 mb

    /**
     * 缓存文件夹名称
     */
    private fun diskCacheFolderName(): String = "Glide"

    /**
     * 设置图片硬盘缓存保存路径和缓存大小, 以及内存缓存和Bitmap池的大小
     *
     * @param context [Context]
     * @param builder [GlideBuilder]
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Defaults come from the device's memory and screen; e.g. a 10,000,000-byte default memory
        // cache becomes 12,000,000 bytes below.
        val calculator = MemorySizeCalculator.Builder(context).build()
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        val defaultBitmapPoolSize = calculator.bitmapPoolSize
        //设置Glide缓存大小限制
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(context, diskCacheFolderName(), diskCacheSizeBytes())
        )
            //设置Glide内存缓存大小, 此处设置为默认大小的1.2倍
            .setMemoryCache(LruResourceCache(((defaultMemoryCacheSize * 1.2).toLong())))
            //设置Glide缓存Bitmap的大小, 此处设置为默认大小的1.2倍
            .setBitmapPool(LruBitmapPool(((defaultBitmapPoolSize * 1.2).toLong())))
    }

    /**
     * 是否解析AndroidManifest.xml中的GlideModule子类
     */
    override fun isManifestParsingEnabled(): Boolean {
        // Returning false skips modules declared in the manifest, leaving this annotated module to
        // configure Glide.
        return false
    }


    /**
     * 用OkHttp替换Glide默认的网络图片加载
     *
     * @param context [Context]
     * @param glide  [Glide]
     * @param registry [Registry]
     */
    override fun registerComponents(
        context: Context, glide: Glide,
        registry: Registry
    ) {
        // replace removes Glide's existing GlideUrl-to-InputStream loaders and registers OkHttp's,
        // so every URL image load goes through OkHttp.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory()
        )
    }
}
