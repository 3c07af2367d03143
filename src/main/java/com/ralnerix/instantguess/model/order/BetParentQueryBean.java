/*
 * Carries one page of bet records as two strings and parcels them as totalPage then list; its
 * creator must read them back in that order.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 投注记录分页结果：总页数 totalPage 和记录列表 list（JSON 文本，逐条解析成 BetQueryBean）。
 */
public class BetParentQueryBean extends BaseBean {

    /**
     * totalPage stays text, so a caller parses it before any page arithmetic.
     */
    String totalPage;
    String list;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(totalPage);
        parcel.writeString(list);
    }

    public static final Parcelable.Creator<BetParentQueryBean> CREATOR = new BetParentQueryBeanCreator();

}
