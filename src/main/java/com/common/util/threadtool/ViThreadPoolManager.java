/*
 * Holds one lazily created, app-wide pool manager. Its overrides give the parent class 10 core
 * threads, at most 20 threads and a fixed pool name.
 */
package com.common.util.threadtool;

public class ViThreadPoolManager extends ThreadPoolManager {
    private static ThreadPoolManager threadPool;

    /**
     * Synchronized so that two first calls cannot each create their own instance.
     */
    public static synchronized ThreadPoolManager getInstance() {
        if (threadPool == null) {
            threadPool = new ViThreadPoolManager();
        }
        return threadPool;
    }

    @Override
    public int corePoolSize() {
        return 10;
    }

    @Override
    public String getThreadPoolName() {
        return "com.tool.me.vi";
    }

    @Override
    public int maximumPoolSize() {
        return 20;
    }
}
