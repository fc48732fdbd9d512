package com.garvefen.mobirowinglite

import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start command (not one of the tests: its name keeps it out of the test run):
 * App, then the launcher WelcomeActivity, with the backend and rowing-machine stand-ins up. It waits
 * for the screen that the splash leads to, prints its texts and writes a picture of it to
 * start.png (system property start.png), e.g.
 * mvn -q -B -o verify -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Drower.mac=C0:FF:EE:00:00:01
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val program = Program().launch()
        try {
            println("backend: ${program.backend.url}; rowing machine: ${program.machine?.let { "${it.getMac()} (${it.protocol})" } ?: "none"}")
            program.until("screen after the splash") {
                val activity = program.current
                activity !is WelcomeActivity || activity.supportFragmentManager.findFragmentById(R.id.loginContainer) != null
            }
            program.until("screen drawn", 5_000) { program.texts().isNotEmpty() }
            println("screen: ${program.current.javaClass.name}")
            program.texts().forEach { println("  $it") }
            val png = program.screenshot(File(System.getProperty("start.png", "target/start.png")))
            println("picture: ${png.absolutePath}")
        } finally {
            program.stop()
        }
    }
}
