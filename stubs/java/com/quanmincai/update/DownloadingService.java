package com.quanmincai.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * STAND-IN for the quanmincai update library's download service: fetches the "updateResponse"
 * extra's download URL into the app's cache folder (update.apk); installing is left out.
 */
public class DownloadingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final UpdateResponse response = intent == null ? null
                : (UpdateResponse) intent.getSerializableExtra("updateResponse");
        if (response == null || response.getDownLoadUrl() == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        UpdateHelper.setDownloading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(response.getDownLoadUrl(), new File(getCacheDir(), "update.apk"));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    UpdateHelper.setDownloading(false);
                    stopSelf(startId);
                }
            }
        }).start();
        return START_NOT_STICKY;
    }

    private static void download(String url, File target) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
