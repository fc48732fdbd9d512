/*
 * Checks, under Robolectric, that getToSkinColorResId returns an id's variant for the loaded skin
 * where one exists and the id itself otherwise, across three states: no skin, blue, then purple.
 */
package com.garvefen.fitnessbase.spi.impl

import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getToSkinColorResId
import com.garvefen.base.spi.ISkin
import com.garvefen.fitnessbase.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The skin's resource mapping: the chosen skin's variant <name>_<skin> where one exists. */
@RunWith(RobolectricTestRunner::class)
class SkinImplTest {
    @Test
    fun aResourceMapsToTheChosenSkinsVariantWhereTheResourcesHoldOneElseToItself() {
        assertEquals(R.id.img, R.id.img.getToSkinColorResId())
        getAuto<ISkin>()!!.loadSkin("blue")
        assertEquals(R.id.img_blue, R.id.img.getToSkinColorResId())
        getAuto<ISkin>()!!.loadSkin("purple")
        // Loading purple replaces blue, so the blue variant is no longer returned.
        assertEquals(R.id.img, R.id.img.getToSkinColorResId())
    }
}
