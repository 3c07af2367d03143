/*
 * Carries an in-app message as four text fields and writes them into a Parcel so it can be passed
 * between components. Rebuilding it from a Parcel is the job of the QMCMessageCreator instance
 * exposed as CREATOR.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 站内消息：标题、内容、消息ID、类型。
 */
public class QMCMessage extends BaseBean {

    public static final Parcelable.Creator CREATOR = new QMCMessageCreator();

    String title = "";
    String content = "";
    String msgId = "";
    String type = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is title, content, msgId, type. A Parcel has no field names, so the
        // reader must take the four strings in this same order, and a new field has to go in the
        // same place in both.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(msgId);
        dest.writeString(type);
    }
}
