package com.ralnerix.instantguess.model.order;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 追号记录的一行（OrderListener.onTrackListLoaded 的列表项）；本应用的页面不读取其中字段。
 */
public class TrackQueryBean extends BaseBean {
}
