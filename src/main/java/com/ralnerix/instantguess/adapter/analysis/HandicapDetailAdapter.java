/*
 * Adds nothing to HandicapChangeAdapter, so its rows use that class's four columns and its home
 * and away flag colours.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsDetailBean;

import java.util.List;

/**
 * 亚盘赔率详情：时间、主水、盘口、客水，升降着色（同亚盘变化）。
 */
public class HandicapDetailAdapter extends HandicapChangeAdapter {

    public HandicapDetailAdapter(Context context, List<OddsDetailBean> list) {
        super(context, list);
    }
}
