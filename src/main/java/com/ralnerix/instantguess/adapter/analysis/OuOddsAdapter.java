/*
 * Adds nothing to HandicapChangeAdapter, so it shares that class's four columns and its home and
 * away flag colours.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsDetailBean;

import java.util.List;

/**
 * 欧赔赔率详情：时间、胜、平、负，升降着色（同亚盘变化）。
 */
public class OuOddsAdapter extends HandicapChangeAdapter {

    public OuOddsAdapter(Context context, List<OddsDetailBean> list) {
        super(context, list);
    }
}
