// Stand-in for Anko's logging interface (org.jetbrains.anko.AnkoLogger, facade LoggingKt; Anko is not
// served by the registry).
@file:JvmName("LoggingKt")

package org.jetbrains.anko

/** Gives a class a log tag: its simple name, cut to the 23 characters Android allows. */
interface AnkoLogger {
    val loggerTag: String
        get() {
            val tag = javaClass.simpleName
            return if (tag.length <= 23) tag else tag.substring(0, 23)
        }
}
