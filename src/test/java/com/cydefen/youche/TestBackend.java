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
    private static Backend running;

    private TestBackend() {
    }

    public static synchronized Backend fresh() throws IOException {
        if (running != null) {
            running.stop();
        }
        running = new Backend().start(Backend.DEFAULT_PORT);
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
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
