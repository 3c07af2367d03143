package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN backend: the answer envelope the app's ReturnBean parses
 * ({"errorCode":"0000","message":"成功","result":...}; errorCode "0000" is success).
 */
public final class Json {

    private Json() {
    }

    /** The success answer; extra key/value pairs go beside result (or replace message). */
    public static String ok(Object result, Object... extra) {
        JSONObject o = obj("errorCode", "0000", "message", "成功", "result", result == null ? "" : result);
        o.putAll(obj(extra));
        return o.toJSONString();
    }

    public static String fail(String code, String message) {
        return obj("errorCode", code, "message", message, "toast", message, "result", "").toJSONString();
    }

    /** An ordered JSON object from key/value pairs: obj("a", 1, "b", "x"). */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }

    /** The rows from offset from (below 0: from 0), size at most. */
    public static <T> List<T> page(List<T> all, int from, int size) {
        from = Math.max(0, from);
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The page count of count rows, at least 1. */
    public static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }
}
