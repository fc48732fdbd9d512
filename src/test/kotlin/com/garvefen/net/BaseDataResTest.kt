/*
 * Checks how BaseDataRes.detailString flattens its details and how Response.isSuccess judges a
 * status code.
 */
package com.garvefen.net

import com.garvefen.net.bean.BaseDataRes
import com.garvefen.net.bean.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseDataResTest {
    @Test
    fun detailsFlattenToTheMessageShown() {
        val res = BaseDataRes()
        res.details = listOf("name taken", "too short")
        assertEquals("name taken,too short", res.detailString)
        // For a list of maps the values are used, not the keys.
        res.details = listOf(mapOf("field" to "too long"))
        assertEquals("too long", res.detailString)
        // A value that is not a list flattens to an empty string.
        res.details = 42
        assertEquals("", res.detailString)
    }

    @Test
    fun onlyTheTwoSuccessCodesAreSuccess() {
        assertTrue(Response("x", statusCode = "200").isSuccess())
        // "0020" is not success even though it contains the digits of "200".
        assertFalse(Response("x", statusCode = "0020").isSuccess())
    }
}
