/*
 * Wraps SharedPreferences files that are opened in private mode and picked by file name. Several
 * alias methods all reach the same getString/putString and the typed accessors. Every method
 * without a Context parameter uses the context field, so it needs injection or init first. Every
 * write uses commit, which writes to disk before it returns.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.Map;

/**
 * 按文件名读写 SharedPreferences 的存储（"userInfo"、"phoneInfo"、"customFlagInfo" 等）。
 * 应用里唯一的一个：get/put、getValue/putValue、read/write 都是同一组字符串读写的不同叫法。
 * 由 RoboGuice 注入时带 Context；直接 new 出来的要先 init(context)/getInstance(context)，
 * 或者调用带 Context 参数的方法。
 */
@Singleton
public class PreferenceStore {

    /**
     * This is null on a plain new instance until init runs; until then the methods without a
     * Context throw NullPointerException.
     */
    @Inject
    private Context context;

    public PreferenceStore() {
    }

    /** 设置上下文并返回自身 */
    public PreferenceStore init(Context context) {
        // Keeps the application context instead of the caller's, so an Activity passed in is not
        // held.
        this.context = context.getApplicationContext();
        return this;
    }

    /**
     * Despite its name, this returns this same object after init, not a separately held instance.
     */
    public PreferenceStore getInstance(Context context) {
        return init(context);
    }

    public SharedPreferences getSharedPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences(String fileName) {
        return getSharedPreferences(context, fileName);
    }

    public SharedPreferences getPreferences(Context context, String fileName) {
        return getSharedPreferences(context, fileName);
    }

    public SharedPreferences getPreferences(String fileName) {
        return getSharedPreferences(context, fileName);
    }

    // ---------------- 字符串 ----------------

    public String getString(String fileName, String key, String defValue) {
        return getSharedPreferences(fileName).getString(key, defValue);
    }

    public void putString(String fileName, String key, String value) {
        // commit writes synchronously, and its boolean result is dropped, so a failed write goes
        // unreported.
        getSharedPreferences(fileName).edit().putString(key, value).commit();
    }

    public String get(String fileName, String key, String defValue) {
        return getString(fileName, key, defValue);
    }

    public void put(String fileName, String key, String value) {
        putString(fileName, key, value);
    }

    public String getValue(String fileName, String key, String defValue) {
        return getString(fileName, key, defValue);
    }

    public void putValue(String fileName, String key, String value) {
        putString(fileName, key, value);
    }

    public String read(String fileName, String key, String defValue) {
        return getString(fileName, key, defValue);
    }

    public void write(String fileName, String key, String value) {
        putString(fileName, key, value);
    }

    // ---------------- 其他类型 ----------------

    public boolean getBoolean(String fileName, String key, boolean defValue) {
        return getSharedPreferences(fileName).getBoolean(key, defValue);
    }

    public void putBoolean(String fileName, String key, boolean value) {
        getSharedPreferences(fileName).edit().putBoolean(key, value).commit();
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value that is not an int.
     */
    public int getInt(String fileName, String key, int defValue) {
        return getSharedPreferences(fileName).getInt(key, defValue);
    }

    public Map<String, ?> getAll(String fileName) {
        return getSharedPreferences(fileName).getAll();
    }

    /** 清空整个文件 */
    public void remove(String fileName) {
        // Removes every key in the named file, not a single key.
        getSharedPreferences(fileName).edit().clear().commit();
    }
}
