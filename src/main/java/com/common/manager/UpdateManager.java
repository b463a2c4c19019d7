package com.common.manager;

import bc.DownloadTask;

/**
 * App update: the callback through which an APK download reports its progress and end.
 */
public class UpdateManager {

    public interface UpdateCallback {
        /** Percent downloaded, 0..100. */
        void onProgress(int progress);

        void onError(DownloadTask task);

        void onFinish(DownloadTask task);
    }
}
