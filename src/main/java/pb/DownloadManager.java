/*
 * Downloads a file over HttpURLConnection on the calling thread and names it by the last path
 * segment of its address. The data goes to a ".part" file and is renamed into place only after the
 * whole body has been read. The callback gets throttled percentages, then onFinish or onError with
 * a DownloadTask that holds the target path.
 */
package pb;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.common.manager.UpdateManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import bc.DownloadTask;

/**
 * Downloads update packages into the app's "apk" files folder, one file per address.
 */
public class DownloadManager {
    /**
     * Created eagerly; the class holds no state of its own.
     */
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * The file an address is downloaded to: its last path segment, or update.apk.
     */
    public String getFilePath(String url) {
        Context context = Utils.getApp();
        // getExternalFilesDir can return null when external storage is unavailable, so the
        // internal files folder is used instead.
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        // Only the path counts, so an address whose path ends in "/files/app.apk" gives "app.apk"
        // whatever its query string is. Two addresses with the same last segment share one file.
        String name = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "update.apk";
        }
        return new File(dir, name).getPath();
    }

    /**
     * Fetches downloadUrl (url when that is empty) and reports progress, then the end. Blocks
     * until done, so it runs on a worker thread such as an IntentService's.
     */
    public void download(long id, String url, String downloadUrl, UpdateManager.UpdateCallback callback) {
        String address = TextUtils.isEmpty(downloadUrl) ? url : downloadUrl;
        // The task is built before the empty-address check, so onError still receives a task,
        // whose path ends in update.apk.
        DownloadTask task = new DownloadTask(getFilePath(address));
        if (TextUtils.isEmpty(address)) {
            callback.onError(task);
            return;
        }
        File file = new File(task.getFilePath());
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // This is -1 when the server sends no length. In that case every percentage reported
            // is 0.
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // For example, a total of 200000 with 8192 bytes done gives 4. Reporting only
                    // on a change limits calls to at most 101.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        callback.onProgress(percent);
                    }
                }
            }
            // The old file is removed first so that renameTo, which does not reliably replace an
            // existing file, can succeed.
            if (file.exists()) {
                file.delete();
            }
            if (!part.renameTo(file)) {
                throw new java.io.IOException("cannot rename " + part);
            }
            callback.onFinish(task);
        } catch (Exception e) {
            part.delete();
            callback.onError(task);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
