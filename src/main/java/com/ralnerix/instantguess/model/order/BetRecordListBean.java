/*
 * Holds one page of bet records as JSON text plus a page count; its parcel carries the text alone.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 即时竞猜投注记录分页结果：content 为记录列表的 JSON 文本（逐条解析成 BetRecordBean），totalPages 为总页数。
 */
public class BetRecordListBean extends BaseBean {

    String content;
    int totalPages;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only content is written; totalPages is not put into the parcel, so the creator has no
        // page count to read back.
        parcel.writeString(content);
    }

    public static final Parcelable.Creator<BetRecordListBean> CREATOR = new BetRecordListBeanCreator();

}
