/*
 * Checks the MAC-portal client `PortalApi` against a local stub. It checks that a handshake yields
 * the `portal.php` endpoint and a token that is reused without a second request, and that
 * `createLink` adds a token to the command's URL. When the stub refuses the MAC, it checks what
 * `createLink` returns.
 */
package app.player

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class PortalApiTest {
    @Test
    fun handshakeAndCreateLinkGivePlayableUrl() = IptvStubServer().use { stub ->
        val api = PortalApi(OkHttpClient())
        // The MAC is given lowercase with dashes, and `normalizeMac` is applied before the
        // handshake.
        val mac = "00-1a-79-aa-bb-cc"
        val portal = stub.url() + "/c/"
        val session = runBlocking { api.handshake(PortalApi.normalizeMac(mac), portal, false, "") }!!
        // The handshake on the "/c/" portal URL answers with the `portal.php` endpoint at the
        // stub's root.
        assertEquals(stub.url() + "/portal.php", session.first)
        // The token is cached: a second handshake sends nothing.
        runBlocking { api.handshake(PortalApi.normalizeMac(mac), portal, false, "") }
        assertEquals(1, stub.count("action=handshake"))

        val url = runBlocking { api.createLink(mac, "ffmpeg http://localhost/ch/7", portal, "") }
        // The link is the command's URL without the "ffmpeg " prefix, with `play_token` set to the
        // first 8 characters of the session token.
        assertEquals("http://localhost/ch/7?play_token=" + session.second.take(8), url)
        assertTrue(stub.requests.last().contains("action=create_link"))
    }

    @Test
    fun refusedHandshakeFallsBackToTheCommandUrl() = IptvStubServer().use { stub ->
        stub.allowMac("00:1A:79:00:00:01")
        val api = PortalApi(OkHttpClient())
        // Each of the three endpoints is tried once; the command's own URL is the answer.
        assertEquals("http://cdn.example/ch/1", runBlocking { api.createLink("00:1A:79:00:00:02", "ffmpeg http://cdn.example/ch/1", stub.url(), "") })
        assertEquals(3, stub.count("action=handshake"))
        // The same refusal with a localhost command URL gives null.
        assertNull(runBlocking { api.createLink("00:1A:79:00:00:02", "ffmpeg http://localhost/ch/1", stub.url(), "") })
    }
}
