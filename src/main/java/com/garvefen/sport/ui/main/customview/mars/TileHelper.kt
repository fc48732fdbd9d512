/*
 * Configures a TileView as one layer of the scrolling Mars scene. setup picks the artwork, start
 * point, scroll rate and tile size for a layer kind and season index. setupItems hands over the
 * queue of game items that TileView.updateItem drains from the front. setup must run before the
 * view is scrolled, because TileView.updateTile does nothing while the size width is still zero.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.util.Size
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R

class TileHelper {

    /**
     * Read once from MarsGame when the helper is constructed, so later changes there do not reach
     * setup.
     */
    private val frameHeight: Float
    private val frameWidth: Float

    init {
        frameWidth = MarsGame.frameWidth
        frameHeight = MarsGame.frameHeight
    }

    enum class Tivalype {
        Far,
        Middle,
        Close,
        Item
    }

    /**
     * index picks one entry of a three-element list for Far, Middle and Item, so only 0 to 2 are
     * valid and any other value throws; Close ignores it. Every layer starts one frame width left
     * of the origin.
     */
    fun setup(tile: TileView, layer: Tivalype, index: Int) {
        when (layer) {
            Tivalype.Far -> {

                tile.imageName = listOf(
                    R.drawable.sport_mars_season_01_2,
                    R.drawable.sport_mars_season_02_2_1,
                    R.drawable.sport_mars_season_03_2_1
                )[index]
                tile.tileCreatePoint = PointF(-frameWidth, 0f)
                // Fraction of the scroll applied to this layer; e.g. a scroll of 1000 shifts this
                // layer by 100 and the ground layer by 1000.
                tile.rate = 0.1f
                tile.size = Size(getDp(667), getDp(375) + getDp(100))
            }

            Tivalype.Middle -> {
                tile.imageName = listOf(
                    R.drawable.sport_mars_season_01_3,
                    R.drawable.sport_mars_season_02_3,
                    R.drawable.sport__mars_season_03_3
                )[index]
                tile.tileCreatePoint = PointF(-frameWidth, frameHeight - getDp(300))
                tile.rate = 0.2f
                tile.size = Size(getDp(1930), getDp(300))
            }

            Tivalype.Close -> {
                tile.imageName = R.drawable.sport_mars_ground
                tile.tileCreatePoint = PointF(-frameWidth, frameHeight - getDp(124f))
                tile.rate = 1f
                tile.size = Size(getDp(667), getDp(124))
            }

            Tivalype.Item -> {
                // Only imageNames is set for this layer. TileView.addObject picks a random entry
                // for each tile and separates the tiles with random gaps.
                tile.imageNames = listOf(
                    listOf(
                        R.drawable.sport_mars_icon_za_02_1_2,
                        R.drawable.sport_mars_icon_za_03_1_2,
                        R.drawable.sport_mars_icon_za_03_2_2,
                        R.drawable.sport_mars_icon_za_05_2
                    ),
                    listOf(
                        R.drawable.sport_mars_icon_za_06_1_2,
                        R.drawable.sport_mars_icon_za_03_2_3,
                        R.drawable.sport_mars_icon_za_06_2_2
                    ),
                    listOf(
                        R.drawable.sport_mars_icon_za_06_1_3,
                        R.drawable.sport_mars_icon_za_07_1_3,
                        R.drawable.sport_mars_icon_za_07_2_3,
                        R.drawable.sport_mars_icon_za_04_3
                    )
                )[index]
                tile.tileCreatePoint = PointF(-frameWidth, frameHeight - getDp(97))
                tile.rate = 0.5f
                tile.size = Size(getDp(930), getDp(300))
            }
        }
    }

    fun setupItems(tile: TileView, array: List<MarsItem>) {
        // Copied into a new list because TileView removes items as it places them, which leaves
        // the caller's list as it was.
        tile.createMarsItems = array.toMutableList()
    }

}
