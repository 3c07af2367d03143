/*
 * Registers handlers on the StubServer for the audit state, login by password, SMS code or
 * auto-login token, account info, per-user config, charge types, keyword resources, the version
 * check, a news HTML page and the download. Most handlers read request fields through Req and
 * answer through Json.ok or Json.fail, while accounts, codes and login failure counts are kept in
 * StubState.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * STAND-IN backend routes of the start path: review switch, login (password, SMS code,
 * auto-login token), account info, user config, pay types, resources by keyword and the
 * version-update URL.
 */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(StubServer s) {
        // 审核开关：state "1" 为审核模式
        s.on("system/audit", req -> Json.ok(Json.obj("state", StubState.auditState)));

        // 登录：identityType 1 手机号+md5密码，2 短信验证码，3 自动登录令牌
        s.on("account/login", req -> {
            String type = req.str("identityType");
            String identifier = req.str("identifier");
            StubState.Account a;
            if ("3".equals(type)) {
                a = StubState.byAutoLoginToken(identifier);
                if (a == null) {
                    return Json.fail("1002", "登录已失效，请重新登录");
                }
            } else if ("2".equals(type)) {
                String code = StubState.smsCodes.get(identifier);
                if (code == null || !code.equals(req.str("vCode"))) {
                    return Json.fail("1003", "验证码错误");
                }
                a = StubState.byPhone(identifier);
                if (a == null) {
                    a = StubState.newAccount(identifier, "", "用户" + identifier.substring(Math.max(0, identifier.length() - 4)));
                }
            } else {
                // 密码错误后（PasswordLoginActivity 显示图形验证码）须带正确的图形验证码：缺或错为 4004；
                // 密码错误：3002，连续 3 次及以上为 3003
                int failures = StubState.loginFailures.getOrDefault(identifier, 0);
                if (failures > 0) {
                    String code = StubState.imageCodes.remove(req.str("key"));
                    if (code == null || !code.equals(req.str("vCode"))) {
                        return Json.fail("4004", "图形验证码错误");
                    }
                }
                a = StubState.byPhone(identifier);
                if (a == null || a.passwordMd5.isEmpty() || !a.passwordMd5.equals(req.str("passWord"))) {
                    StubState.loginFailures.put(identifier, ++failures);
                    return failures >= 3 ? Json.fail("3003", "密码错误次数过多，请输入验证码")
                            : Json.fail("3002", "用户名或密码错误");
                }
                StubState.loginFailures.remove(identifier);
            }
            StubState.login(a);
            return Json.ok(a.toUserJson());
        });

        s.on("account/getInfo", req -> {
            StubState.Account a = req.login();
            return Json.ok(a.toUserJson());
        });

        // 用户配置（如推送 deviceToken，type 11）：按用户保存
        s.on("account/updateConfig", req -> {
            StubState.Account a = req.account();
            String userNo = a == null ? "" : a.userNo;
            StubState.configs.put(userNo + "/" + req.str("type"), req.str("config"));
            return Json.ok("");
        });

        // 充值方式：按请求的 chargeTypes 顺序
        s.on("charge/findCharges", req -> {
            JSONObject names = Json.obj("weChatPay", "微信支付", "yeePay", "易宝支付",
                    "unionMasterPay", "银联支付", "alipay", "支付宝支付");
            JSONArray list = new JSONArray();
            for (String t : req.str("chargeTypes").split(",")) {
                String name = names.getString(t.trim());
                list.add(Json.obj("chargeType", t.trim(), "chargeName", name == null ? t.trim() : name));
            }
            return Json.ok(list);
        });

        // 资源（AppPopups、HomeFunctionalZone、HomeActivityList、AppRechargeDescription ...）：
        // stubs/data/resources.json 中按关键字取；链接里的 {base} 换成本服务的地址
        s.on("resource/getResourceByKeyWord", req -> {
            JSONObject all = (JSONObject) Data.load("resources.json");
            Object list = all.get(req.str("keyWord"));
            return Json.ok(list == null ? new JSONArray() : list)
                    .replace("{base}", System.getProperty("instantguess.server", "http://127.0.0.1:18765/"));
        });

        // 弹窗已展示的上报（PopupManager.markReported）
        s.on("resource/popupsLog", req -> Json.ok(""));

        // 版本更新检查（AppConfig.versionUpdateUrl = <base>app/version）：tag "0" 有新版本
        s.on("app/version", req -> {
            boolean newer = !StubState.latestVersion.equals(req.str("version"));
            return Json.ok(Json.obj("tag", newer ? "0" : "1",
                    "currentVersion", StubState.latestVersion,
                    "downLoadUrl", System.getProperty("instantguess.server", "http://127.0.0.1:18765/") + "app/download",
                    "updateContext", newer ? "修复已知问题" : "",
                    "md5Str", "", "updateType", 0));
        });
    
        // 资讯页（InformationActivity 各频道的 H5：news.html?category=N）：stubs/data/news.json
        s.on("h5/news.html", req -> {
            JSONObject all = (JSONObject) Data.load("news.json");
            JSONArray list = all.getJSONArray(req.query().getOrDefault("category", "1"));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>资讯</title></head><body>");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject news = list.getJSONObject(i);
                html.append("<p><b>").append(news.getString("title")).append("</b><br><small>")
                        .append(news.getString("time")).append("</small></p>");
            }
            return html.append("</body></html>").toString();
        });

        // 新版本安装包（DownloadingService 下载）
        s.on("app/download", req -> "stand-in apk " + StubState.latestVersion);
    }
}
