package com.quanmincai.update;

/**
 * STAND-IN for the quanmincai update library's download state: true while DownloadingService
 * downloads (the callers read it under both names).
 */
public class UpdateHelper {

    public static volatile boolean isDownloading = false;
    public static volatile boolean downloading = false;

    static void setDownloading(boolean value) {
        isDownloading = value;
        downloading = value;
    }
}
