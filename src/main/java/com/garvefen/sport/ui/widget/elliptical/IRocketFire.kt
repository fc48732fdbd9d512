/*
 * Enumerates four constants, NONE, LARGE, MIDDLE and MINI, with no fields or methods.
 */
package com.garvefen.sport.ui.widget.elliptical

enum class IRocketFire {

    NONE,
    LARGE,
    MIDDLE,
    MINI

}
