/*
 * Parcelable data holder for an icon entry: strings, two ints, a flag and a nested
 * ExtensionResourceBean. writeToParcel writes them field by field. The creator must read them back
 * in the same order and with the same types.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能区图标数据（resource/getResourceByKeyWord 返回的一项）。
 */
public class FormatIconDataBean extends BaseBean {

    public static final Parcelable.Creator<FormatIconDataBean> CREATOR = new FormatIconDataBeanCreator();

    /**
     * The two int fields, iconAddress and icon_location, default to 0; the strings default to ""
     * and ext defaults to null.
     */
    int iconAddress;
    String description = "";
    String positionType = "";
    String type = "";
    String iconid = "";
    int icon_location;
    String url = "";
    String title = "";
    String href = "";
    /**
     * extension holds a String while ext holds an ExtensionResourceBean; the two are set
     * independently, and both are parceled.
     */
    String extension = "";
    boolean isDefault;
    String icon_short_name = "";
    String order = "";
    ExtensionResourceBean ext;

    public int getIconAddress() {
        return iconAddress;
    }

    public void setIconAddress(int iconAddress) {
        this.iconAddress = iconAddress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIconid() {
        return iconid;
    }

    public void setIconid(String iconid) {
        this.iconid = iconid;
    }

    public int getIcon_location() {
        return icon_location;
    }

    public void setIcon_location(int icon_location) {
        this.icon_location = icon_location;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getIcon_short_name() {
        return icon_short_name;
    }

    public void setIcon_short_name(String icon_short_name) {
        this.icon_short_name = icon_short_name;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public ExtensionResourceBean getExt() {
        return ext;
    }

    public void setExt(ExtensionResourceBean ext) {
        this.ext = ext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes requestCode first, then the fields in declaration order, so adding a field means
        // changing both this method and the creator at the same position.
        dest.writeString(requestCode);
        dest.writeInt(iconAddress);
        dest.writeString(description);
        dest.writeString(positionType);
        dest.writeString(type);
        dest.writeString(iconid);
        dest.writeInt(icon_location);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(href);
        dest.writeString(extension);
        // The flag is written as one byte, 1 for true and 0 for false, and must be read back with
        // readByte.
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeString(icon_short_name);
        dest.writeString(order);
        // writeValue writes a type tag before the value, so a null ext is also written, as a null
        // tag; the reader must use readValue with a class loader.
        dest.writeValue(ext);
    }

}
