/*
 * Plain data holder with five string fields and matching getters and setters.
 */
package com.ralnerix.instantguess.model;

/**
 * 配置资源项：标题、链接、扩展信息。
 */
public class ConfigResourceBean extends BaseBean {

    String title = "";
    String url = "";
    /**
     * extension is a plain String here, not a parsed object. Like the other fields it starts as ""
     * and is not parceled, since only BaseBean's requestCode is written.
     */
    String extension = "";
    String id = "";
    String href = "";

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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
