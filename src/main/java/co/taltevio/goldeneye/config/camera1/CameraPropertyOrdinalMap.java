/*
 * Builds a lookup table, filled once when the class is first initialized, that turns a
 * CameraProperty constant into a small positive case number. Code reads the entry at a constant's
 * ordinal() and switches on that number.
 */
package co.taltevio.goldeneye.config.camera1;

import co.taltevio.goldeneye.models.CameraProperty;

/**
 * Maps each {@link CameraProperty} ordinal to the case index used when switching over camera properties.
 */
public final class CameraPropertyOrdinalMap {
    /**
     * The array is sized to the full count of CameraProperty constants, so any ordinal is in
     * range. A constant not assigned below keeps the default 0, which matches none of the cases 1
     * to 10.
     */
    public static final int[] $SwitchMap$co$taltevio$goldeneye$models$CameraProperty = new int[CameraProperty.values().length];

    static {
        // Case numbers run 1 to 10 in the order listed, not by ordinal. For example, ZOOM's slot
        // holds 8 whatever ZOOM's own ordinal is.
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.FOCUS.ordinal()] = 1;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.FLASH.ordinal()] = 2;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.COLOR_EFFECT.ordinal()] = 3;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.ANTIBANDING.ordinal()] = 4;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.WHITE_BALANCE.ordinal()] = 5;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.PICTURE_SIZE.ordinal()] = 6;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.PREVIEW_SIZE.ordinal()] = 7;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.ZOOM.ordinal()] = 8;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.VIDEO_STABILIZATION.ordinal()] = 9;
        $SwitchMap$co$taltevio$goldeneye$models$CameraProperty[CameraProperty.PREVIEW_SCALE.ordinal()] = 10;
    }
}
