/*
 * Root data class that makes subclasses Parcelable, parceling only requestCode unless a subclass
 * overrides writeToParcel.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 所有接口数据 Bean 的基类（可序列化传递），只带请求标记 requestCode。
 */
public class BaseBean implements Parcelable {

    public static final Parcelable.Creator<BaseBean> CREATOR = new BaseBeanCreator();

    public String requestCode = "";

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestCode);
    }
}
