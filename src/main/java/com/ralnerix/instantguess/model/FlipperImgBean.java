/*
 * Holds one carousel entry as three string fields with plain getters and setters; nothing is
 * checked or converted.
 */
package com.ralnerix.instantguess.model;

/**
 * 轮播图片：图片地址、链接、扩展信息。
 */
public class FlipperImgBean extends BaseBean {

    /**
     * The fields start as empty strings, so the getters return non-null values until a setter
     * stores null.
     */
    String url = "";
    String href = "";
    String extension = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

}
