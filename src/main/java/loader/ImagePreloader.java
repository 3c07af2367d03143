package loader;

import java.util.List;

/**
 * Fetches pictures ahead of time so that a popup can show them at once.
 */
public interface ImagePreloader {
    void preload(List<String> urls);
}
