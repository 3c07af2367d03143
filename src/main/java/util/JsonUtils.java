/*
 * Parses JSON strings with fastjson into beans, lists and field strings. Exceptions are caught, so
 * callers get null, an empty list or "" instead. getValue underlies every field lookup and the
 * overloads that take a key: these first pull out one field's text and then parse that text. The
 * many aliases forward unchanged. The grouped, keyed and filter-data parsers build on parseList
 * and getValue.
 */
package util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnerix.instantguess.model.goldlottery.zq.TypeLeageBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON 工具（基于 fastjson）：把接口返回的 JSON 解析成 model.*Bean、Bean 列表，或取出某个字段。
 * 解析失败时对象返回 null，列表返回空列表，字段返回 ""。
 */
public class JsonUtils {

    // ---------------- 对象 ----------------

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Null or blank text returns null before fastjson sees it. Malformed JSON also ends as
            // null through the catch.
            if (json == null || json.trim().length() == 0) {
                return null;
            }
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /** 取出 json 中 key 字段再解析成对象 */
    public static <T> T parseObject(String key, String json, Class<T> clazz) {
        // A missing key gives "" from getValue, and fromJson turns that into null.
        return fromJson(getValue(key, json), clazz);
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parseBean(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /** 取出 json 中 key 字段再解析成对象 */
    public static <T> T parseBean(String key, String json, Class<T> clazz) {
        return fromJson(getValue(key, json), clazz);
    }

    // ---------------- 列表 ----------------

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            if (json == null || json.trim().length() == 0) {
                return new ArrayList<T>();
            }
            // A null from parseArray becomes an empty list, so the list methods never return null.
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<T>();
        }
    }

    /** 取出 json 中 key 字段（数组）再解析成列表 */
    public static <T> List<T> parseList(String json, Class<T> clazz, String key) {
        // Here the key comes last, while getValue and the keyed parseObject take it first.
        return parseList(getValue(key, json), clazz);
    }

    public static <T> List<T> parseListByKey(String json, Class<T> clazz, String key) {
        return parseList(json, clazz, key);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }

    /**
     * 分组列表：数组的数组 [[...],[...]]，或各值为数组的对象 {"组":[...]}（按出现顺序）。
     */
    public static <T> List<List<T>> parseGroupedList(String json, Class<T> clazz) {
        List<List<T>> groups = new ArrayList<List<T>>();
        try {
            // A top-level value that is neither an array nor an object, or text that fails to
            // parse, gives an empty outer list.
            Object parsed = JSON.parse(json);
            if (parsed instanceof JSONArray) {
                for (Object group : (JSONArray) parsed) {
                    // Each group is written back to text and parsed again. A group that is not an
                    // array therefore becomes an empty inner list instead of failing the whole
                    // call.
                    groups.add(parseList(JSON.toJSONString(group), clazz));
                }
            } else if (parsed instanceof JSONObject) {
                for (Object group : ((JSONObject) parsed).values()) {
                    groups.add(parseList(JSON.toJSONString(group), clazz));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }

    /**
     * 以彩种为键的对象 {"jczq":{...},"jclq":{...}}，按 keys 的顺序取出存在的项。
     */
    public static <T> Map<String, T> parseBeanMap(String json, Class<T> clazz, String[] keys) {
        LinkedHashMap<String, T> map = new LinkedHashMap<String, T>();
        try {
            // If the text does not parse to an object, the failure is caught and the map holds
            // whatever entries were added so far, possibly none.
            JSONObject object = JSON.parseObject(json, com.alibaba.fastjson.parser.Feature.OrderedField);
            // The result follows the order of keys, not the JSON's order. For example, keys
            // {"jclq","jczq"} on {"jczq":{..},"jclq":{..}} gives jclq and then jczq. A key absent
            // from the JSON is left out.
            for (String key : keys) {
                if (object.containsKey(key)) {
                    // getObject converts the nested value to clazz.
                    map.put(key, object.getObject(key, clazz));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 赛事筛选数据 {"types":["类型",...],"leagues":[{"key":..,"value":..},...]}：
     * 第0项为类型名称列表，第1项为 TypeLeageBean 列表。
     */
    public static List<List<?>> parseTypeLeagues(String json) {
        List<List<?>> result = new ArrayList<List<?>>();
        // Each field is looked up on its own. A missing field gives an empty list at that index,
        // so the result always has exactly two items.
        result.add(parseList(getValue("types", json), String.class));
        result.add(parseList(getValue("leagues", json), TypeLeageBean.class));
        return result;
    }

    // ---------------- 字段 ----------------

    /** json 对象中 key 字段的值（对象/数组为其 JSON 文本），没有时为 "" */
    public static String getValue(String key, String json) {
        try {
            // Text that is not a JSON object ends in the catch and gives "".
            JSONObject object = JSON.parseObject(json);
            if (object == null) {
                return "";
            }
            Object value = object.get(key);
            // A key whose value is JSON null is handled the same as a missing key.
            if (value == null) {
                return "";
            }
            // Strings come back without quotes. Numbers, booleans, objects and arrays come back as
            // JSON text: with key a, {"a":{"b":1}} gives {"b":1} and {"a":5} gives 5.
            if (value instanceof String) {
                return (String) value;
            }
            return JSON.toJSONString(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getJsonField(String key, String json) {
        return getValue(key, json);
    }

    public static String getString(String key, String json) {
        return getValue(key, json);
    }

    public static String getField(String key, String json) {
        return getValue(key, json);
    }

    public static String extractField(String key, String json) {
        return getValue(key, json);
    }

    public static String parseField(String key, String json) {
        return getValue(key, json);
    }

    public static String extractValue(String key, String json) {
        return getValue(key, json);
    }

    public static String getJsonString(String key, String json) {
        return getValue(key, json);
    }

    public static String getJsonValue(String key, String json) {
        return getValue(key, json);
    }
}
