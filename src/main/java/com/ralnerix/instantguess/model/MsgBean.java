/*
 * Parcelable data holder for four strings, content, link, href and url, each with a getter and
 * setter.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 滚动消息：内容与链接。
 */
public class MsgBean extends BaseBean {

    public static final Parcelable.Creator CREATOR = new MsgBeanCreator();

    String content = "";
    String link = "";
    String href = "";
    String url = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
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
        // Writes only these four strings, in this order, and leaves out requestCode, so the
        // matching creator must read four strings back in the same order.
        dest.writeString(content);
        dest.writeString(link);
        dest.writeString(href);
        dest.writeString(url);
    }

}
