/*
 * Fetches images for Picasso through the shared OkHttp client. Replies outside 2xx become
 * Picasso's ResponseException, and successful bodies are streamed back.
 */
package util;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import app.net.HttpClientHolder;
import okhttp3.Request;


/**
 * Picasso 的图片下载器：用应用共用的 OkHttp 客户端（HttpClientHolder）取图片。
 */
public class BetAmountClickListener implements Downloader {

    private final Context context;

    public BetAmountClickListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        okhttp3.Response response = HttpClientHolder.getInstance().getClient()
                .newCall(new Request.Builder().url(uri.toString()).build()).execute();
        // The failed response is closed before throwing so that its connection is released. The
        // HTTP code and message go into the exception.
        if (!response.isSuccessful()) {
            response.close();
            throw new ResponseException(response.code() + " " + response.message(), networkPolicy, response.code());
        }
        // The body stream stays open for Picasso to read. false marks the result as not served
        // from cache, and contentLength is -1 when the length is unknown.
        return new Response(response.body().byteStream(), false, response.body().contentLength());
    }

    @Override
    public void shutdown() {
    }
}
