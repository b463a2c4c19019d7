/*
 * Lazily builds one ThreadPoolExecutor per instance from the sizes and name prefix the subclass
 * supplies, then passes every execute call to it. Because the queue is unbounded, once
 * corePoolSize threads are busy, new tasks wait in the queue instead of starting more threads.
 */
package com.common.util.threadtool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool whose sizes and thread name come from the subclass; built on first execute.
 */
public abstract class ThreadPoolManager {
    private ThreadPoolExecutor executor;

    public abstract int corePoolSize();

    public abstract int maximumPoolSize();

    public abstract String getThreadPoolName();

    public void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    /**
     * Synchronized so that two first calls racing each other still build only one executor. The
     * counter belongs to that executor, so its threads are named prefix-1, prefix-2 and so on.
     */
    private synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            AtomicInteger count = new AtomicInteger();
            executor = new ThreadPoolExecutor(corePoolSize(), maximumPoolSize(), 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    r -> new Thread(r, getThreadPoolName() + "-" + count.incrementAndGet()));
        }
        return executor;
    }
}
