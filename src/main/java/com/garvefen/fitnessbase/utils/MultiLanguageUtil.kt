/*
 * Builds a Context whose resources resolve in a given locale, with a public entry point fixed to
 * Traditional Chinese. changeAppLanguage copies the current configuration and returns the original
 * context unchanged when language and country already match. Otherwise it returns a new
 * configuration context; a null context yields null.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.R
import java.util.Locale

object MultiLanguageUtil {

    private fun changeAppLanguage(context: Context?, locale: Locale): Context? {
        if (context == null) {
            LOG.E("123", ">>> error context=null")
            return null
        }
        val resources = context.getResources()
        val dm = resources.getDisplayMetrics()
        // Working on a copy leaves the original context's configuration untouched; only the
        // returned context sees the new locale.
        val config = Configuration(resources.getConfiguration())
        val local = config.locales[0]
        LOG.I(
            "123",
            ">>> context=$context  changeAppLanguage  ${locale.language}   ${locale.country}   old:${local.language}   ${local.country}"
        )

        // Only language and country are compared, so a locale differing only in script or variant
        // counts as already applied.
        if (local.language == locale.language && local.country == locale.country) {
            LOG.E("123", ">>>>   context same  local")
            return context
        }

        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        val n = context.createConfigurationContext(config)
        return n
    }

    fun attachTWBaseContext(context: Context?): Context? {
        // TRADITIONAL_CHINESE is zh_TW; the log reads one string through the new context to show
        // which locale its resources resolve.
        val newContext = changeAppLanguage(context, Locale.TRADITIONAL_CHINESE)
        LOG.I("123", ">>>  country=${newContext?.resources?.configuration?.locales?.get(0)?.country
        } 测试文字： ${newContext?.resources?.getString(R.string.setting_bind_account)}\n" +
                "  oldContext=$context newContext=$newContext")
        return newContext
    }
}
