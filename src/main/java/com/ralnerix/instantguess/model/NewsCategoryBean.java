/*
 * Parcelable data holder for four strings and four ints, parceled field by field without
 * requestCode.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资讯分类（标题、链接、排序）。
 */
public class NewsCategoryBean extends BaseBean {

    public static final Parcelable.Creator CREATOR = new NewsCategoryBeanCreator();

    /**
     * categoryId is a String, not a number, and starts as "".
     */
    String categoryId = "";
    String title = "";
    String type = "";
    String url = "";
    /**
     * The four int fields default to 0 until set; nothing here sorts by them or checks their
     * range.
     */
    int move;
    int sort;
    int isActived;
    int showFlag;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getMove() {
        return move;
    }

    public void setMove(int move) {
        this.move = move;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsActived() {
        return isActived;
    }

    public void setIsActived(int isActived) {
        this.isActived = isActived;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings come first, then ints, all in declaration order; the reader must call readString
        // four times and then readInt four times, or the values shift into the wrong fields.
        dest.writeString(categoryId);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeInt(move);
        dest.writeInt(sort);
        dest.writeInt(isActived);
        dest.writeInt(showFlag);
    }

}
