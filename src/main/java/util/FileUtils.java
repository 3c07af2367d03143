/*
 * Returns true if the path is already a directory or if mkdirs creates it.
 */
package util;

import java.io.File;

/**
 * 文件工具：确保目录存在。
 */
public class FileUtils {

    public static boolean ensureDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
