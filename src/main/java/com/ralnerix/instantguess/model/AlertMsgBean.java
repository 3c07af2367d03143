/*
 * Plain data holder for one popup message: eleven string fields, each with a getter and setter and
 * no checks.
 */
package com.ralnerix.instantguess.model;

/**
 * 首页弹窗消息（资源 AppPopups 的一项）：位置、类型、状态、标题、内容、链接。
 */
public class AlertMsgBean extends BaseBean {

    /**
     * Every field starts as "" and is package-private, so classes in this package can read them
     * without the getters. None of them is parceled, because the class keeps BaseBean's
     * writeToParcel, which writes only requestCode.
     */
    String id = "";
    String location = "";
    String type = "";
    String popupsState = "";
    String title = "";
    String content = "";
    String buttonName = "";
    /**
     * href, url and packageUrl are kept side by side as separate strings; nothing here chooses
     * between them.
     */
    String href = "";
    String url = "";
    String packageUrl = "";
    /**
     * popupsType and type are separate fields; setting one leaves the other unchanged.
     */
    String popupsType = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPopupsState() {
        return popupsState;
    }

    public void setPopupsState(String popupsState) {
        this.popupsState = popupsState;
    }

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

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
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

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getPopupsType() {
        return popupsType;
    }

    public void setPopupsType(String popupsType) {
        this.popupsType = popupsType;
    }
}
