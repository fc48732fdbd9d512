/*
 * Checks two things: each module's init content provider is found under
 * com.garvefen.mobirowinglite.<part>.init as the expected class, and FitnessProvider's start
 * installed an RxJava error handler.
 */
package com.garvefen.fitnessbase

import com.garvefen.bugly.BuglyProvider
import com.garvefen.pgyer.PgyerProvider
import com.garvefen.share.ShareProvider
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModuleProvidersTest {
    @Test
    fun theModuleProvidersStartWithTheProgram() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        mapOf(
            "fitnessbase" to FitnessProvider::class.java,
            "share" to ShareProvider::class.java,
            "pgyer" to PgyerProvider::class.java,
            "bugly" to BuglyProvider::class.java
        ).forEach { (part, type) ->
            val client = resolver.acquireContentProviderClient("com.garvefen.mobirowinglite.$part.init")!!
            // localContentProvider is the in-process provider behind the client, so the check
            // passes only for a local instance of that class. The part name is the failure
            // message.
            assertTrue(part, type.isInstance(client.localContentProvider))
            // Each client is released once it has been checked.
            client.close()
        }
        // FitnessProvider's init keeps RxJava's undeliverable errors from ending the process.
        assertNotNull(RxJavaPlugins.getErrorHandler())
    }
}
