package preferences;

import com.google.inject.Singleton;

/**
 * 与 storage.PreferenceStore 是同一个存储（同名文件、同一批 SharedPreferences），此名供原有引用使用。
 */
@Singleton
public class SharedPreferenceByFilename extends storage.PreferenceStore {
}
