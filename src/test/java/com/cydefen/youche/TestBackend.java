/*
 * Prepares each test's environment: it replaces any running server with a new one, then points the
 * io and main-thread schedulers at the calling thread.
 */
package com.cydefen.youche;

import java.io.IOException;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stub.backend.Backend;

/**
 * Starts a fresh backend stand-in on the app's configured port and runs the app's Rx chains in
 * line, so that a click's request and its answer are done when the click returns.
 */
public final class TestBackend {
    /** The running server's stop, kept where every Robolectric sandbox's class loader sees it. */
    private static final String STOP = "stub.backend.stop";

    private TestBackend() {
    }

    /**
     * synchronized so that two callers in one class loader don't interleave the stop and start.
     */
    public static synchronized Backend fresh() throws IOException {
        Runnable stop = (Runnable) System.getProperties().get(STOP);
        // Stopping the earlier server first frees the port before the new one binds to it.
        if (stop != null) {
            stop.run();
        }
        final Backend running = new Backend().start(Backend.DEFAULT_PORT);
        // Stored as a Runnable, a JDK type, so code in another sandbox can cast it and run it.
        System.getProperties().put(STOP, new Runnable() {
            @Override
            public void run() {
                running.stop();
            }
        });
        // Every io-scheduled chain now runs on the calling thread.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        // Reset comes first because the plugin takes only one hook and throws when one is already
        // registered.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        return running;
    }
}
