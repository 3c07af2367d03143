package adapter;

import android.content.Context;

/**
 * Cart rows of the mixed basketball play (3005).
 */
public class DanOrderAdapter extends OrderAdapter {

    public DanOrderAdapter(Context context, String lotNo, boolean danGuan, boolean showDan, boolean supportDanFromGuo) {
        super(context, lotNo, danGuan, showDan, supportDanFromGuo);
    }
}
