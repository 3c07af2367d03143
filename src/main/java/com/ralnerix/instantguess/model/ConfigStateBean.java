/*
 * Pairs two strings, type and config, stored as given with no parsing; both start as "", and only
 * requestCode gets parceled.
 */
package com.ralnerix.instantguess.model;

/**
 * 用户配置状态：配置类型及其值。
 */
public class ConfigStateBean extends BaseBean {

    String type = "";
    String config = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

}
