package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * STAND-IN backend: reads the small data files in stubs/data (found from the working directory
 * or its parents, or from system property instantguess.stubdata).
 */
public final class Data {

    private Data() {
    }

    public static File dir() {
        String prop = System.getProperty("instantguess.stubdata");
        if (prop != null) {
            return new File(prop);
        }
        File d = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (d != null) {
            File f = new File(d, "stubs/data");
            if (f.isDirectory()) {
                return f;
            }
            d = d.getParentFile();
        }
        return new File("stubs/data");
    }

    /** The text of stubs/data/name. */
    public static String text(String name) {
        try {
            return new String(Files.readAllBytes(new File(dir(), name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stub data file missing: " + name, e);
        }
    }

    /** stubs/data/name parsed (JSONObject or JSONArray, key order kept). */
    public static Object load(String name) {
        return JSON.parse(text(name), Feature.OrderedField);
    }

    /** The first of rows (JSON objects) whose key is value, or null. */
    public static JSONObject find(Iterable<?> rows, String key, String value) {
        for (Object o : rows) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
