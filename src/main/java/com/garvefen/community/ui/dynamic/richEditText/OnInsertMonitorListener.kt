/*
 * Callbacks the editor fires after removing a typed '@' or '#' character.
 */
package com.garvefen.community.ui.dynamic.richEditText

interface OnInsertMonitorListener {
    fun notifyAt()

    fun notifyTopic()
}
