package com.garvefen.hihealth

import android.content.Context
import com.huawei.hms.hihealth.data.DataCollector

/** The health kit's Context form of setPackageName, which its stand-in has in the String form only. */
fun DataCollector.Builder.setPackageName(context: Context): DataCollector.Builder = setPackageName(context.packageName)
