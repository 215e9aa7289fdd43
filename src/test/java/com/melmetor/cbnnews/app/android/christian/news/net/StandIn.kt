package com.melmetor.cbnnews.app.android.christian.news.net

import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import org.robolectric.Shadows.shadowOf

/**
 * Makes sure the stand-in server (stubs/standin) listens on 127.0.0.1:443 and :80: uses one that
 * is already running (stubs/standin/run.sh), else starts it as a child JVM that ends with this
 * test JVM. Not in-process: once Robolectric puts Conscrypt first, the JDK's HttpsServer fails.
 * The pom's argLine names the server's source, key store, data and log.
 */
object StandIn {
    private fun listening(port: Int) = try {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 300) }
        true
    } catch (e: IOException) {
        false
    }

    @Synchronized
    fun ensure() {
        if (listening(443) && listening(80)) return
        val log = File(System.getProperty("standin.log"))
        val server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, System.getProperty("standin.server"),
            System.getProperty("standin.keystore"), "changeit", System.getProperty("standin.data"), "443", "80", "--exit-with-parent")
            .redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        val deadline = System.currentTimeMillis() + 60_000
        while (!(listening(443) && listening(80))) {
            // another test JVM's server may have taken the ports first
            check(server.isAlive || listening(443)) { "stand-in server exited: " + log.readText() }
            check(System.currentTimeMillis() < deadline) { "stand-in server not up after 60 s" }
            Thread.sleep(50)
        }
    }

    /** How many 2xx replies the server has given for path. */
    fun served(path: String) = URL("https://media.example/_standin/served?path=$path").readText().trim().toInt()
}

/** Runs the main looper (where the network answers arrive) until done holds; fails after 20 s. */
fun awaitMain(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what after 20 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
