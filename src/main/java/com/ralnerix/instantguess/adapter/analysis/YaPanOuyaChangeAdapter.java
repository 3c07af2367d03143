/*
 * Returns first home, mid and away, then current home, mid and away, which YaPanRowAdapter binds
 * in order, flag-colouring the current home and away cells.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

/**
 * 欧亚转换页的列表：转换数据显示在页脚，列表本身不填行。
 */
public class YaPanOuyaChangeAdapter extends YaPanRowAdapter {

    public YaPanOuyaChangeAdapter(Context context) {
        super(context);
    }

    @Override
    String[] values(OddsKellyBean bean) {
        return new String[]{bean.getFirstHome(), bean.getFirstMid(), bean.getFirstAway(), bean.getNowHome(), bean.getNowMid(), bean.getNowAway()};
    }
}
