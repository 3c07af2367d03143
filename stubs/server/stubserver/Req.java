package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * STAND-IN backend: one request as the app sent it (already decrypted).
 * path() is the last two URL segments ("account/login"); body() the whole JSON
 * ({appInfo:{...}, data:{...}} from api.RequestBuilder, or a flat object); data() the inner
 * business object (the "data" key) or the body itself; query parameters of GET/cached requests
 * are merged into body() when it has none.
 */
public final class Req {

    private final String path;
    private final String uriPath;
    private final String text;
    private final JSONObject body;
    private final Map<String, String> query;

    Req(String path, String uriPath, String text, Map<String, String> query) {
        this.path = path;
        this.uriPath = uriPath;
        this.text = text;
        this.query = query;
        JSONObject parsed = null;
        try {
            Object o = text == null || text.isEmpty() ? null : JSON.parse(text);
            if (o instanceof JSONObject) {
                parsed = (JSONObject) o;
            }
        } catch (Exception ignored) {
        }
        if (parsed == null) {
            parsed = new JSONObject();
            parsed.putAll(query);
        }
        this.body = parsed;
    }

    public String path() {
        return path;
    }

    /** The full URL path, e.g. "/api/v1/account/login/". */
    public String uriPath() {
        return uriPath;
    }

    public String text() {
        return text;
    }

    public JSONObject body() {
        return body;
    }

    public Map<String, String> query() {
        return query;
    }

    public JSONObject data() {
        JSONObject d = body.getJSONObject("data");
        return d != null ? d : body;
    }

    /** A business field: from data(), else from the body, else from the query; "" when absent. */
    public String str(String key) {
        String v = data().getString(key);
        if (v == null) {
            v = body.getString(key);
        }
        if (v == null) {
            v = query.get(key);
        }
        return v == null ? "" : v;
    }

    /** An appInfo field (userNo, accessToken), else the business field of that name. */
    private String appField(String key) {
        JSONObject appInfo = body.getJSONObject("appInfo");
        String v = appInfo != null ? appInfo.getString(key) : null;
        return v == null || v.isEmpty() ? str(key) : v;
    }

    /** A number sent as text; fallback when it is none. */
    public static int num(String v, int fallback) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    public String userNo() {
        return appField("userNo");
    }

    public String token() {
        return appField("accessToken");
    }

    /** Thrown by {@link #login()}: StubServer answers "0002" 请先登录. */
    static final class NoLogin extends RuntimeException {
    }

    /** The logged-in account; without one the handler stops and the answer is "0002" 请先登录. */
    public StubState.Account login() {
        StubState.Account a = account();
        if (a == null) {
            throw new NoLogin();
        }
        return a;
    }

    /** The logged-in account named by the request's accessToken (or userNo), or null. */
    public StubState.Account account() {
        StubState.Account a = StubState.byToken(token());
        if (a == null && !userNo().isEmpty() && !token().isEmpty()) {
            a = StubState.byUserNo(userNo());
        }
        return a;
    }
}
