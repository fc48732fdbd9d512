/*
 * Checks the data service's side of the box protocol. The protocol indicator must pick the boat
 * protocol, and the factory must give a BoatPacketSender, no packet confirmer and a
 * BoatDataManager. Once the manager is initialised, the test sends the box service's connecting,
 * connected and disconnected broadcasts. After each one it idles the main looper and checks
 * DataService's static state and the connect-state broadcasts that were sent out. A second test
 * maps a Chinese protocol name and an unknown name to the boat index.
 */
package com.garvefen.mobirowinglite.devconn

import android.content.Intent
import android.os.Looper
import com.garvefen.mobirowinglite.devconn.impl.BoatDataManager
import com.garvefen.mobirowinglite.devconn.impl.BoatPacketSender
import com.garvefen.mobirowinglite.devconn.prot.ProtocolFactory
import com.garvefen.mobirowinglite.devconn.prot.ProtocolIndicator
import com.garvefen.mobirowinglite.devconn.prot.Protocols
import com.garvefen.mobirowinglite.service.DataService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The data service's side of the box protocol: the parts it builds for the chosen protocol, and the
 * box service's connection broadcasts reaching it as its connection state.
 */
@RunWith(RobolectricTestRunner::class)
class BoxConnectionTest {
    /**
     * buildService(...).get() runs no onCreate, so the instance here serves only as a Context.
     */
    private val service = Robolectric.buildService(DataService::class.java).get()

    @Test
    fun boxConnectionReachesTheDataService() {
        val index = ProtocolIndicator.getInstance(service).protocolIndex
        assertEquals(Protocols.BOAT_INDEX, index)
        assertTrue(ProtocolFactory.getPacketSender(index, service) is BoatPacketSender)
        assertNull(ProtocolFactory.getPacketConfirmer(index, service))
        val manager = ProtocolFactory.getDataManager(index, service) as BoatDataManager
        // The state checks below depend on the manager being initialised first, and finish() ends
        // it once they are done.
        manager.init()

        service.sendBroadcast(Intent("com.garvefen.mobiboxle.bt_connecteing"))
        // Delivers the queued broadcast to its receivers before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataService.STATE_CONNECTING, DataService.getState())

        service.sendBroadcast(Intent("com.garvefen.mobiboxle.bt_connected"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataService.STATE_CONNECTED, DataService.getState())
        // The -1 default marks an intent that has no MESSAGE_CONN extra.
        val states = shadowOf(service.application).broadcastIntents
            .filter { it.action == DataService.ACTION_CONNECT_STATE }
            .map { it.getIntExtra(DataService.MESSAGE_CONN, -1) }
        // Only two connect-state broadcasts exist at this point, because the disconnect is sent
        // afterwards.
        assertEquals(listOf(DataService.STATE_CONNECTING, DataService.STATE_CONNECTED), states)

        service.sendBroadcast(Intent("com.garvefen.mobiboxle.bt_disconnected"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataService.STATE_NONE, DataService.getState())
        manager.finish()
    }

    @Test
    fun protocolNamesInEitherLanguage() {
        assertEquals(Protocols.BOAT_INDEX, Protocols.getProtocolIndex("莫比划船器"))
        // A name that does not match anything falls back to the boat index.
        assertEquals(Protocols.BOAT_INDEX, Protocols.getProtocolIndex("unknown"))
    }
}
