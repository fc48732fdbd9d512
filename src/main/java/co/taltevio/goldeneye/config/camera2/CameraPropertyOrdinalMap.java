/*
 * Holds a static table, filled at class initialization, from each CameraProperty ordinal to a
 * switch case number. It has the same ten assignments as the camera1 table.
 */
package co.taltevio.goldeneye.config.camera2;

import co.taltevio.goldeneye.models.CameraProperty;

/**
 * Maps each {@link CameraProperty} ordinal to the case index used when switching over camera properties.
 */
public final class CameraPropertyOrdinalMap {
    /**
     * One slot is made per CameraProperty constant, so indexing by any ordinal() is in bounds. A
     * constant left out of the block below reads 0 and hits no numbered case.
     */
    public static final int[] $SwitchMap$co$taltevio$goldeneye$models$CameraProperty = new int[CameraProperty.values().length];

    static {
        // The table is indexed by ordinal() and holds a number set by listing order. For example,
        // FOCUS maps to 1 and PREVIEW_SCALE to 10, whatever their ordinals are.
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
