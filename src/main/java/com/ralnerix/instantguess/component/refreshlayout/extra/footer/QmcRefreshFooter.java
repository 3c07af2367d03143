package com.ralnerix.instantguess.component.refreshlayout.extra.footer;

import android.content.Context;

import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;

/**
 * The app's pull-up footer: QmcRefreshHeader's look with the load-more texts (上拉加载更多,
 * 释放立即加载, 正在加载..., 加载完成).
 */
public class QmcRefreshFooter extends QmcRefreshHeader {

    public QmcRefreshFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }
}
