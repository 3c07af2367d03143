/*
 * Parcelable data holder for four strings, written in declaration order.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运营位：内容、位置、类型、链接。
 */
public class MarketBean extends BaseBean {

    public static final Parcelable.Creator CREATOR = new MarketBeanCreator();

    String content = "";
    String position = "";
    String type = "";
    String url = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only content, position, type and url, and not BaseBean's requestCode. The creator
        // must therefore read exactly these four strings in this order and cannot restore
        // requestCode from the parcel.
        dest.writeString(content);
        dest.writeString(position);
        dest.writeString(type);
        dest.writeString(url);
    }
}
