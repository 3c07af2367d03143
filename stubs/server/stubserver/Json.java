package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * STAND-IN backend: the answer envelope the app's ReturnBean parses
 * ({"errorCode":"0000","message":"成功","result":...}; errorCode "0000" is success).
 */
public final class Json {

    private Json() {
    }

    public static String ok(Object result) {
        JSONObject o = new JSONObject(true);
        o.put("errorCode", "0000");
        o.put("message", "成功");
        o.put("result", result == null ? "" : result);
        return o.toJSONString();
    }

    public static String fail(String code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("errorCode", code);
        o.put("message", message);
        o.put("toast", message);
        o.put("result", "");
        return o.toJSONString();
    }

    /** An ordered JSON object from key/value pairs: obj("a", 1, "b", "x"). */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }

    public static Object parse(String text) {
        return JSON.parse(text);
    }
}
