package com.fenvolix.dispatch;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Before the host is set up for a test, waits (at most 10 s) until no RxJava task of the test
 * before is still running, then stops that test's timers (a countdown ticks until its sale ends),
 * so that neither a late server answer nor a tick reaches the main looper while the next test
 * starts. Registered in META-INF/services.
 */
public class QuietStart implements TestEnvironmentLifecyclePlugin {
    private static final AtomicInteger running = new AtomicInteger();

    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 10_000;
        while (running.get() > 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        Schedulers.shutdown();
        Schedulers.start();
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            running.incrementAndGet();
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    }
}
