/*
 * Downloads a URL over HttpURLConnection into a named file in a fixed directory. It returns true
 * after a completed download or when the file already exists and overwrite is false. On any
 * failure it deletes the target file and returns false.
 */
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把网络文件（如 H5 页面中的图片）下载到指定目录。
 */
public class FileDownloader {

    private final String dirPath;
    private final boolean overwrite;

    /**
     * @param dirPath   保存目录（以 / 结尾）
     * @param overwrite 同名文件已存在时是否重新下载
     */
    public FileDownloader(String dirPath, boolean overwrite) {
        this.dirPath = dirPath;
        this.overwrite = overwrite;
    }

    /** 下载 url 保存为 fileName，成功返回 true */
    public boolean download(String url, String fileName) {
        File target = new File(dirPath, fileName);
        // An existing file counts as success without any check of its content.
        if (target.exists() && !overwrite) {
            return true;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Fifteen-second limits on connecting and on each read keep a stalled server from
            // blocking the call without end.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // For HTTP status 400 and above, getInputStream throws, so no error body is written to
            // the file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the partial file means a later call with overwrite false will not take it
            // as complete. With overwrite true, the earlier copy of the file is lost too.
            target.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
