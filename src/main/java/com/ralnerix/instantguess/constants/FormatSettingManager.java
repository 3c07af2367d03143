/*
 * Returns the home function-zone icon list cached as JSON under "formatSettingTopIcon", parsed by
 * JsonUtils into FormatIconDataBean items.
 */
package com.ralnerix.instantguess.constants;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.model.FormatIconDataBean;

import java.util.List;

import storage.PreferenceStore;
import util.JsonUtils;

/**
 * 首页功能区图标设置：读取启动时缓存的 "HomeFunctionalZone" 资源
 * （"formatSetting" 文件的 "formatSettingTopIcon"）。
 */
@Singleton
public class FormatSettingManager {

    @Inject
    private PreferenceStore shellRW;

    /** 缓存的功能区图标，没有时为空列表 */
    public List<FormatIconDataBean> getFormatIcons() {
        // The list is parsed again on every call, so a caller that needs it repeatedly can keep
        // the result.
        return JsonUtils.parseList(shellRW.getString("formatSetting", "formatSettingTopIcon", ""), FormatIconDataBean.class);
    }
}
