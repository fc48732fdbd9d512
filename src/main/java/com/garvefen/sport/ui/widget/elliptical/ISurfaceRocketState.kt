/*
 * Enumerates six state constants, and the declaration order fixes each one's ordinal.
 */
package com.garvefen.sport.ui.widget.elliptical

enum class ISurfaceRocketState {

    READY,

    RUN,

    END,

    START,

    ONCE_AGAIN,

    WIN
}
