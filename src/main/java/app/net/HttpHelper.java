/*
 * Sends HTTP requests through the shared client from HttpClientHolder and turns every outcome into
 * a JSON string instead of throwing. postJson can AES-encrypt the body and decrypt the reply.
 * requestWithCache sends plain GET or empty POST requests with a max-age header. uploadFile posts
 * a file and decodes its encrypted reply. Each method joins the body's lines without line breaks
 * and closes the response in a finally block. Failures become JSON with errorCode 0 and a fixed
 * message, sometimes built by buildErrorJson with the stack trace.
 */
package app.net;

import android.text.TextUtils;

import util.AesUtil;
import util.AppUtil;
import util.Base64Codec;
import util.ByteConverter;
import util.FilterCheckListener;
import util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import com.ralnerix.instantguess.constants.AppConfig;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpHelper {
    /**
     * Media type of the bodies built by postJson and by the POST branch of requestWithCache; the
     * Content-Type headers are added on top of it.
     */
    private static MediaType textType = MediaType.parse("text/plain;charset=utf-8");

    /**
     * Returns the reply text or an error JSON. isSecret switches both the outgoing encryption and
     * the incoming decryption, so a secret call expects the server to answer in the same
     * lowercase-hex AES form.
     */
    public static String postJson(String url, String request, boolean isSecret) {
        String result = "";
        Response response = null;
        InputStream inputStream = null;
        try {
            LogUtils.log("url====" + url, "" + request);
            byte[] post = null;
            try {
                // The key is rebuilt on each call from two AppConfig values via
                // FilterCheckListener, the same derivation used for the reply and in uploadFile.
                // An encryption failure is only printed, which leaves post unset.
                if (isSecret)
                    post = AesUtil.encryptToLowerHex(request, FilterCheckListener.decodeWithKey(AppConfig.signSecretKey, FilterCheckListener.decode(AppConfig.signSecretPrimary))).getBytes();
                else post = request.getBytes();
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(textType, post);
            Request.Builder builder = new Request.Builder();
            // Setting Accept-Encoding by hand turns off OkHttp's transparent gzip handling, which
            // is why the reply is unwrapped with GZIPInputStream below when the server reports
            // gzip.
            builder.addHeader("Accept-Encoding", "gzip,deflate");
            builder.addHeader("Content-Type", "application/json");
            builder.addHeader("appId", AppConfig.appChannelCode);
            Request request3 = builder.url(url).method("POST", requestBody).build();
            final Call call = HttpClientHolder.getInstance().getClient().newCall(request3);
            try {
                response = call.execute();
                if (response.isSuccessful()) {
                    try {
                        inputStream = response.body().byteStream();
                        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding")))
                            inputStream = new GZIPInputStream(inputStream);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        StringBuffer sb = new StringBuffer();
                        String line;
                        // readLine strips line terminators, so a multi-line body is joined before
                        // decryption; for example, ab and cd on two lines become abcd.
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                        if (isSecret)
                            result = AesUtil.decryptHexToString(sb.toString(), FilterCheckListener.decodeWithKey(AppConfig.signSecretKey, FilterCheckListener.decode(AppConfig.signSecretPrimary)));
                        else
                            result = sb.toString();
                        // An empty body, or an empty or null decryption result, is replaced by a
                        // fixed error JSON so the caller gets JSON rather than an empty string.
                        if (TextUtils.isEmpty(result))
                            result = "{\"errorCode\":0,\"toast\":\"数据异常\"}";
                        LogUtils.log("url-return===", "" + result);

                    } catch (Exception e) {
                        e.printStackTrace();
                        int statusCode = 0;
                        if (response != null)
                            statusCode = response.code();
                        String error = "{\"errorCode\":0,\"toast\":\"数据异常" + statusCode + "\"}";
                        // Read, gzip and decryption failures carry the HTTP status in the message;
                        // for example, status 200 gives the error text followed by 200, and the
                        // literal is the fallback.
                        result = buildErrorJson(e, "数据异常" + statusCode, error);
                    } finally {
                        // Runs on success and on failure alike; closing the response also releases
                        // its connection back to the client.
                        try {
                            if (response != null)
                                response.close();
                            if (inputStream != null)
                                inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A non-2xx body is not read. The status is appended to the toast text, so a
                    // 500 reply yields that text followed by 500.
                    result = "{\"errorCode\":0,\"toast\":\"数据异常" + (response != null ? response.code() : 0) + "\"}";
                    response.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = buildErrorJson(e, "网络连接超时", "{\"errorCode\":0,\"message\":\"网络连接超时\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = buildErrorJson(e, "网络异常", "{\"errorCode\":0,\"message\":\"网络异常\"}");
        }
        return result;
    }

    /**
     * Fetches url without encryption, as a GET, or as a POST with an empty text body when isPost
     * is set. It returns the raw reply or an error JSON with a toast key.
     */
    public static String requestWithCache(String url, boolean isPost, int maxAge) {
        String result = "";
        Response response = null;
        InputStream inputStream = null;
        try {
            LogUtils.log("url====" + url, "" + url);
            Request.Builder builder = new Request.Builder();
            builder.addHeader("Content-Type", "text/plain;charset=utf-8");
            // max-age is a request cache directive, and OkHttp only honours it with a Cache on the
            // client, which HttpClientHolder does not configure.
            builder.addHeader("Cache-Control", "max-age=" + maxAge);
            builder.addHeader("Accept-Encoding", "gzip,deflate");
            Request request;
            if (isPost)
                request = builder.url(url).method("POST", RequestBody.create(textType, "")).build();
            else
                request = builder.url(url).build();
            response = HttpClientHolder.getInstance().getClient().newCall(request).execute();
            if (response.isSuccessful()) {
                try {
                    inputStream = response.body().byteStream();
                    String contentEncoding = "";
                    if (response.headers() != null) {
                        contentEncoding = response.headers().get("Content-Encoding");
                    }
                    // a body that claims gzip but can't be unpacked is reported as a parse error
                    try {
                        if (!TextUtils.isEmpty(contentEncoding) && "gzip".equalsIgnoreCase(contentEncoding)) {
                            inputStream = new GZIPInputStream(inputStream);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Returning here still runs the finally block below, so the response is
                        // closed.
                        return "{\"errorCode\":0,\"toast\":\"解析异常\"}";
                    }
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuffer sb = new StringBuffer();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    LogUtils.log("url-return===", "" + sb.toString());
                    result = sb.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    int statusCode = 0;
                    if (response != null)
                        statusCode = response.code();
                    result = "{\"errorCode\":0,\"toast\":\"数据异常" + statusCode + "\"}";
                } finally {
                    try {
                        if (response != null)
                            response.close();
                        if (inputStream != null)
                            inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                result = "{\"errorCode\":0,\"toast\":\"数据异常" + (response != null ? response.code() : 0) + "\"}";
                response.close();
            }

        } catch (Exception e) {
            result = "{\"errorCode\":0,\"toast\":\"网络异常\"}";
        }
        return result;
    }

    /**
     * Posts file as a raw octet-stream body and returns the decoded reply. A non-empty host
     * replaces the Host header, and xParam travels in the x-param header.
     */
    public static String uploadFile(String url, String xParam, File file, String host, int maxAge) {
        String result = "";
        try {
            LogUtils.log("url====" + url, "" + xParam);
            RequestBody typePlain = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            Request.Builder builder = new Request.Builder();
            if (!TextUtils.isEmpty(host)) {
                builder.addHeader("host", host);
            }
            builder.addHeader("x-param", xParam);
            builder.addHeader("x-version", AppConfig.appVersion);
            builder.addHeader("x-os", AppConfig.platformName);
            builder.addHeader("Content-Type", "application/octet-stream:text/plain;charset=utf-8");
            final Request request = builder.url(url).post(typePlain).build();
            final Call call = HttpClientHolder.getInstance().getClient().newCall(request);
            Response response = null;
            InputStream inputStream = null;
            try {
                response = call.execute();
                if (response.isSuccessful()) {
                    try {
                        // No Accept-Encoding header is set here, so OkHttp handles gzip itself and
                        // the stream is read as-is.
                        inputStream = response.body().byteStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        StringBuffer sb = new StringBuffer();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                        // The reply goes through hex AES decryption with the same key as postJson,
                        // then Base64 decoding, then ByteConverter.convert, before being read as
                        // UTF-8 text. A failure at any step lands in the catch below.
                        byte[] useContent = ByteConverter.convert(Base64Codec.decode(AesUtil.decryptHexToString(sb.toString(), FilterCheckListener.decodeWithKey(AppConfig.signSecretKey, FilterCheckListener.decode(AppConfig.signSecretPrimary)))));
                        result = new String(useContent, "utf-8");
                        LogUtils.log("url-return===", "" + result);

                    } catch (Exception e) {
                        e.printStackTrace();
                        int statusCode = 0;
                        if (response != null)
                            statusCode = response.code();
                        // Upload errors use the message key rather than toast; for example, status
                        // 200 with an undecodable body gives the error text followed by 200.
                        result = "{\"errorCode\":0,\"message\":\"数据异常" + statusCode + "\"}";

                    } finally {
                        try {
                            if (response != null)
                                response.close();
                            if (inputStream != null)
                                inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    result = "{\"errorCode\":0,\"message\":\"数据异常" + (response != null ? response.code() : 0) + "\"}";
                    response.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = "{\"errorCode\":0,\"message\":\"网络连接超时\"}";
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "{\"errorCode\":0,\"message\":\"网络异常\"}";
        }
        return result;
    }

    /**
     * Builds JSON with errorCode as the string "0" (the literal fallbacks carry the number 0), the
     * given message, and the full stack trace as errorInfo. If building fails, defaultErrorJson is
     * returned unchanged.
     */
    private static String buildErrorJson(Exception e, String message, String defaultErrorJson) {
        String error;
        try {
            String errorInfo = AppUtil.stackTraceToString(e);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errorCode", "0");
            jsonObject.put("message", message);
            jsonObject.put("errorInfo", errorInfo);
            error = jsonObject.toString();
        } catch (Exception e1) {
            e1.printStackTrace();
            error = defaultErrorJson;
        }
        return error;
    }
}
