package com.lorrobex.iapronosticsdefootball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.TahminServer;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in on a data file of the tests, and waiting for its replies. */
final class Sunucu {
    private Sunucu() {
    }

    /** Serves the test resource and sends the app's requests to it through the proxy setting. */
    static HttpServer baslat(String veri) throws Exception {
        HttpServer server = TahminServer.start(Path.of(Sunucu.class.getResource("/" + veri).toURI()), 0);
        proxy(server.getAddress().getPort());
        return server;
    }

    static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    static void bekle(BooleanSupplier kosul) throws InterruptedException {
        long son = System.currentTimeMillis() + 10_000;
        while (!kosul.getAsBoolean()) {
            if (System.currentTimeMillis() > son) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
