// Stand-in for Anko's logging interface (org.jetbrains.anko.AnkoLogger; Anko is not served by the
// registry). The project only marks classes with it.
package org.jetbrains.anko

/** Marks a class that logs. */
interface AnkoLogger
