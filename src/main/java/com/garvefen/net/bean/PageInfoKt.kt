/*
 * Shared default page size, exposed to Java callers through PageInfoKt.
 */
@file:JvmName("PageInfoKt")

package com.garvefen.net.bean

val PAGE_SIZE = 20
