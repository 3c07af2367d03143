/*
 * Initialises the Umeng SDK as a phone device, using the application context rather than the
 * caller's.
 */
package sdk;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * 推送进程启动时先初始化友盟（应用未启动时推送服务也可能先被拉起）。
 */
public class SdkInitializer {

    public static void init(Context context) {
        UMConfigure.init(context.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
