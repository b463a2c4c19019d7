package com.welnolia.tianji;

/**
 * The app that Robolectric makes for each test (robolectric.properties): App itself, started after
 * the statics that still hold the previous test's app are reset (TestSupport.freshApp), so that
 * its start-up reads this test's preferences.
 */
public class FreshApp extends App {
    @Override
    public void onCreate() {
        try {
            TestSupport.freshApp(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
