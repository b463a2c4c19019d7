package compress;

/**
 * Decides which files ImageCompressor compresses; the others are passed on unchanged.
 */
public interface CompressFilter {
    boolean apply(String path);
}
