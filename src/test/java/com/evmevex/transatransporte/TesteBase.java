/*
 * Each test gets a fresh server on the default folder before it runs. After the test, the app's
 * Volley queue and that server are stopped. A subclass may stop the server and call sobeServidor
 * with another folder, which rewrites the proxy port. iniciaApp launches the main screen, and
 * espera pumps the main looper while background work finishes.
 */
package com.evmevex.transatransporte;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evmevex.transatransporte.app.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import servidor.ServidorNoticias;

/** Starts the news stand-in of stubs/ and points the JVM's proxy at it, as the start does. */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBase {
    protected ServidorNoticias servidor;

    @Before
    public void sobeServidor() throws IOException {
        servidor = sobeServidor(new File("stubs/paginas"));
    }

    protected ServidorNoticias sobeServidor(File pasta) throws IOException {
        ServidorNoticias s = new ServidorNoticias(pasta);
        // Only plain http requests read http.proxyHost. The port is the free loopback port the
        // server was given, so http requests from the JVM go to this server whatever host they
        // name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.porta()));
        return s;
    }

    @After
    public void paraServidor() {
        // Stops Volley's dispatcher threads so they do not keep running into the next test.
        // getRequestQueue first builds and starts a queue if none exists yet.
        AppController.getInstance().getRequestQueue().stop();
        servidor.para();
    }

    protected static MainActivity iniciaApp() {
        // setup takes the activity through create, start, resume and visible, so fragments and
        // their views exist on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds or ten seconds pass. */
    protected static void espera(BooleanSupplier condicao) throws InterruptedException {
        // Each pass sleeps 10 ms of real time so background threads such as Volley's can progress,
        // then advances the paused main looper by 20 ms so posted results run. It returns on
        // success or after 10 s without failing, which leaves the check to the caller.
        for (long fim = System.currentTimeMillis() + 10000; !condicao.getAsBoolean() && System.currentTimeMillis() < fim; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
