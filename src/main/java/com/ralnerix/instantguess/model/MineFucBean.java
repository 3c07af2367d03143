/*
 * Holds one menu entry as plain fields with getters and setters; key and title start as empty
 * strings.
 */
package com.ralnerix.instantguess.model;

/**
 * "我的"页面功能菜单项：键、标题、图标资源。
 */
public class MineFucBean extends BaseBean {

    String key = "";
    String title = "";
    /**
     * A drawable resource id that stays 0 until setImgId is called.
     */
    int imgId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

}
