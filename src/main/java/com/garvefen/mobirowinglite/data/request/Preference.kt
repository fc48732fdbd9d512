/*
 * device_type defaults to 99, and mobi_id defaults to the current Mobi.user id, or -1 when user or
 * its id is null; the default is evaluated for each new instance.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.Mobi

data class Preference(val type: Int, val content: Int, val device_type: Int = 99, val mobi_id: Int = Mobi.user?.mobi_id ?: -1)
