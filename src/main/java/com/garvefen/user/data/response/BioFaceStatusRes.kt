package com.garvefen.user.data.response

import r6.c_2

/**
 * status is nullable, so callers must handle it being absent.
 */
data class BioFaceStatusRes(
    @c_2("success")
    var success: Boolean,
    @c_2("status")
    var status: Int?,
)
