package com.fenvolix.dispatch;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Before the host is set up for a test, waits (at most 10 s) until no RxJava task of the test
 * before is still running, so that a late server answer does not reach the main looper while the
 * next test starts. Registered in META-INF/services.
 */
public class IoSettle implements TestEnvironmentLifecyclePlugin {
    private static final AtomicInteger running = new AtomicInteger();

    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 10_000;
        while (running.get() > 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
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
