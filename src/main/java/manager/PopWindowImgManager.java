package manager;

import com.google.inject.Singleton;
import com.ralnerix.instantguess.application.InstantApplication;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import loader.ImagePreloader;

/**
 * Keeps the notice popups' pictures ready: {@link #preload} fetches them into Picasso's cache and
 * a picture popup is shown only once its picture is there ({@link #isReady}); a picture the user
 * has answered ({@link #markShown}) is not offered again in this run.
 */
@Singleton
public class PopWindowImgManager implements ImagePreloader {

    private final Set<String> ready = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> shown = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public void preload(List<String> urls) {
        for (final String url : urls) {
            Picasso.with(InstantApplication.getAppContext()).load(url).fetch(new Callback() {
                @Override
                public void onSuccess() {
                    ready.add(url);
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    public boolean isReady(String url) {
        return url != null && ready.contains(url) && !shown.contains(url);
    }

    public void markShown(String url) {
        if (url != null) {
            shown.add(url);
        }
    }
}
