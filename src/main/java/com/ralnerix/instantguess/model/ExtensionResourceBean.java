/*
 * Parcelable data holder for two strings, icon and description, which are written after the
 * inherited requestCode.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资源的扩展信息（图标、说明）。
 */
public class ExtensionResourceBean extends BaseBean {

    public static final Parcelable.Creator<ExtensionResourceBean> CREATOR = new ExtensionResourceBeanCreator();

    /**
     * Both start as "", so writeString gets a non-null value unless a setter stored null.
     */
    String icon = "";
    String description = "";

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is requestCode, icon, description; the creator must read the three strings
        // back in this same order.
        dest.writeString(requestCode);
        dest.writeString(icon);
        dest.writeString(description);
    }

}
