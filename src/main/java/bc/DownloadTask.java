package bc;

/**
 * One file download: the file it is written to.
 */
public class DownloadTask {
    private final String filePath;

    public DownloadTask(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
