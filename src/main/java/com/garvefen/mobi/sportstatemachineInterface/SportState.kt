/*
 * Lists workout states: stopped, pre-start, running, and five pause kinds.
 */
package com.garvefen.mobi.sportstatemachineInterface

/**
 * 运动状态
 */
enum class SportState {
    STOP,
    PRE_START,
    START,
    PAUSE,
    MANUAL_PAUSE,
    AUTO_PAUSE,
    VOICE_PAUSE,
    ONLY_TREADMILL_PAUSE
}
