/*
 * Plain data item with four string fields, each with a getter and setter.
 */
package com.ralnerix.instantguess.model;

/**
 * 活动列表项。
 */
public class ActivityQueryBean extends BaseBean {

    /**
     * Fields start as "" and are not written by the inherited writeToParcel, which writes only
     * requestCode.
     */
    String id = "";
    String title = "";
    String url = "";
    String imgUrl = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
