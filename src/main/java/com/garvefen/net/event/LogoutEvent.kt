package com.garvefen.net.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Posted when the session can no longer be used (banned user, failed token refresh, sign-out);
 * MainActivity signs out and restarts the app.
 */
data class LogoutEvent(val message: String) : LiveEvent
