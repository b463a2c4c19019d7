package compress;

import java.io.File;

/**
 * ImageCompressor's progress, told on the main thread: onSuccess once per file.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
