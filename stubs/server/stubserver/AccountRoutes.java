package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * STAND-IN backend routes of the account area (not the real server): image and SMS codes, profile
 * and password changes, pay password and its security question, password-free limit, logout, push
 * config, gold statement, feedback, and recharges (securityCharge / queryTransaction). Everything
 * a job changes is kept in {@link StubState}, so the next account/getInfo shows it. Also the app's own
 * H5 pages (plain pages; goldIndex and buyGold hand their choices to the app's JS bridge).
 * Codes: the image code is drawn into the PNG the app shows; the SMS code is printed to stdout
 * ("[stub] SMS ...") and kept in StubState.smsCodes. A recharge stays unpaid until a test calls
 * {@link StubState#markRechargePaid(String)}.
 */
final class AccountRoutes {

    private static final Random random = new Random();
    private static final AtomicInteger seq = new AtomicInteger(1);

    private AccountRoutes() {
    }

    /** A success answer whose message (shown as a toast by the app) says what happened. */
    static String ok(Object result, String message) {
        return Json.ok(result, "message", message, "toast", message);
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    static void register(StubServer s) {
        // 图形验证码：info 为 PNG 的 base64，key 供 judge / login 时回传
        s.on("validateCode/create", req -> {
            String code = String.format("%04d", random.nextInt(10000));
            String key = "img-" + seq.getAndIncrement();
            StubState.imageCodes.put(key, code);
            return Json.ok(Json.obj("key", key, "info", png(code)));
        });

        // 校验图形验证码，正确则“发送”短信验证码
        s.on("validateCode/judge", req -> {
            String phone = req.str("phone");
            if (!isPhone(phone)) {
                return Json.fail("1004", "手机号码格式不正确");
            }
            String code = StubState.imageCodes.remove(req.str("key"));
            if (code == null || !code.equals(req.str("vCode"))) {
                return Json.fail("1005", "图形验证码错误");
            }
            // model 3（找回密码）只对已注册的手机号发送
            if ("3".equals(req.str("model")) && StubState.byPhone(phone) == null) {
                return Json.fail("1006", "该手机号未注册");
            }
            String sms = String.format("%06d", random.nextInt(1000000));
            StubState.smsCodes.put(phone, sms);
            System.out.println("[stub] SMS to " + phone + ": " + sms);
            return ok("", "验证码已发送");
        });

        s.on("account/modifyNickname", req -> {
            StubState.Account a = req.login();
            String nickname = req.str("nickname");
            if (nickname.trim().isEmpty()) {
                return Json.fail("3010", "昵称不能为空");
            }
            a.nickName = nickname;
            return ok("", "昵称修改成功");
        });

        s.on("account/modifyPwd", req -> {
            StubState.Account a = req.login();
            if (!a.passwordMd5.equals(req.str("oldPwd"))) {
                return Json.fail("3001", "原密码错误");
            }
            a.passwordMd5 = req.str("newPwd");
            return ok("", "密码修改成功");
        });

        // 支付密码：带 qid+answer 为设置（同时设置密保问题），带 oldPwd 为修改，只带 newPwd 为
        // 回答密保问题后的找回
        s.on("account/modifyPayPwd", req -> {
            StubState.Account a = req.login();
            String newPwd = req.str("newPwd");
            if (!req.str("qid").isEmpty() && !req.str("answer").isEmpty()) {
                a.questionId = Integer.parseInt(req.str("qid"));
                a.answer = req.str("answer");
            } else if (!req.str("oldPwd").isEmpty()) {
                if (!a.payPasswordMd5.equals(req.str("oldPwd"))) {
                    return Json.fail("3005", "原支付密码错误");
                }
            } else if (!StubState.safeAnswered.remove(a.userNo)) {
                return Json.fail("3006", "请先回答密保问题");
            }
            a.payPasswordMd5 = newPwd;
            return ok("", "支付密码设置成功");
        });

        s.on("account/judgeSafeQuestion", req -> {
            StubState.Account a = req.login();
            if (a.answer.isEmpty() || !a.answer.equals(req.str("answer"))) {
                return Json.fail("3007", "密保答案错误");
            }
            StubState.safeAnswered.add(a.userNo);
            return ok("", "回答正确，请设置新的支付密码");
        });

        // 小额免密额度：payPwd 为支付密码的 md5
        s.on("account/modifyPayPwdLimit", req -> {
            StubState.Account a = req.login();
            if (a.payPasswordMd5.isEmpty()) {
                return Json.fail("3008", "请先设置支付密码");
            }
            if (!a.payPasswordMd5.equals(req.str("payPwd"))) {
                return Json.fail("3005", "支付密码错误");
            }
            a.freePayLimit = req.str("limit");
            return ok("", "免密设置成功");
        });

        // 短信验证码重置登录密码
        s.on("account/resetPwd", req -> {
            String phone = req.str("phone");
            String sms = StubState.smsCodes.get(phone);
            if (sms == null || !sms.equals(req.str("vCode"))) {
                return Json.fail("1003", "验证码错误");
            }
            StubState.Account a = StubState.byPhone(phone);
            if (a == null) {
                return Json.fail("1006", "该手机号未注册");
            }
            StubState.smsCodes.remove(phone);
            a.passwordMd5 = req.str("passWord");
            return ok("", "密码设置成功");
        });

        s.on("account/loginOut", req -> {
            StubState.Account a = req.account();
            if (a != null) {
                a.token = "";
            }
            return ok("", "退出成功");
        });

        // 推送开关 1-6（account/updateConfig 按 "userNo/type" 保存），未设置的为开 "1"
        s.on("account/getConfig", req -> {
            StubState.Account a = req.account();
            String userNo = a == null ? "" : a.userNo;
            JSONArray list = new JSONArray();
            for (int type = 1; type <= 6; type++) {
                String config = StubState.configs.get(userNo + "/" + type);
                list.add(Json.obj("type", String.valueOf(type), "config", config == null ? "1" : config));
            }
            return Json.ok(list);
        });

        // 金币明细：timeRangeType 1 近一周 2 近一月 3 近三月（其他为全部），sign 0 全部 1 获取 -1 支出，
        // page 从 0 起
        s.on("account/listDetails", req -> {
            StubState.Account a = req.login();
            String sign = req.str("sign");
            int days = "1".equals(req.str("timeRangeType")) ? 7 : "2".equals(req.str("timeRangeType")) ? 30
                    : "3".equals(req.str("timeRangeType")) ? 90 : 36500;
            String since = StubState.daysAgo(days);
            List<JSONObject> rows = new ArrayList<>();
            long sum = 0;
            synchronized (StubState.goldDetails) {
                for (int i = StubState.goldDetails.size() - 1; i >= 0; i--) {
                    JSONObject row = StubState.goldDetails.get(i);
                    boolean signOk = "1".equals(sign) ? "+".equals(row.getString("flag"))
                            : "-1".equals(sign) ? "-".equals(row.getString("flag")) : true;
                    if (a.userNo.equals(row.getString("userNo")) && signOk
                            && row.getString("createTime").compareTo(since) >= 0) {
                        rows.add(row);
                        sum += row.getLongValue("gold");
                    }
                }
            }
            if (rows.isEmpty()) {
                return Json.fail("1001", "暂无记录");
            }
            int size = Math.max(1, Req.num(req.str("pageSize"), 10));
            // The account tab (sign 0) shows the balance, the other tabs their sum.
            String total = "0".equals(sign) || sign.isEmpty() ? String.valueOf(a.gold) : String.valueOf(sum);
            return Json.ok(Json.obj("content", Json.page(rows, Math.max(0, Req.num(req.str("page"), 0)) * size, size),
                    "totalPages", String.valueOf(Json.pages(rows.size(), size)), "totalAmt", total));
        });

        s.on("account/suggest", req -> {
            String suggest = req.str("suggest");
            if (suggest.trim().isEmpty()) {
                return Json.fail("3009", "请输入您的意见或者建议");
            }
            StubState.Account a = req.account();
            StubState.suggestions.add(Json.obj("userNo", a == null ? "" : a.userNo, "suggest", suggest));
            return ok("", "感谢您的反馈，我们会尽快处理");
        });

        // 下单：返回所选支付方式需要的参数；订单保持未支付（status "0"）
        s.on("charge/securityCharge", req -> {
            StubState.Account a = req.login();
            String payType = req.str("payType");
            String tid = "T" + System.currentTimeMillis() + seq.getAndIncrement();
            StubState.recharges.put(tid, Json.obj("transactionId", tid, "userNo", a.userNo,
                    "amount", Req.num(req.str("amount"), 0), "payType", payType,
                    "orderId", req.str("mallGiftItemId"), "status", "0"));
            String base = System.getProperty("instantguess.server", "http://127.0.0.1:18765/");
            JSONObject pay = Json.obj("transactionId", tid, "userno", a.userNo, "tradeStatus", "0", "type", "");
            if ("weChatPay".equals(payType)) {
                pay.putAll(Json.obj("appId", "wx-stand-in", "partnerid", "stand-in", "prepayid", tid,
                        "noncestr", tid, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "packageValue", "Sign=WXPay", "sign", "stand-in"));
            } else if ("unionMasterPay".equals(payType)) {
                pay.put("signString", "tn-" + tid);
            } else if ("alipay".equals(payType)) {
                pay.put("htmlResult", "<html><body><form id=\"pay\" method=\"post\" action=\"" + base
                        + "h5/pay.html\"><input type=\"hidden\" name=\"transactionId\" value=\"" + tid
                        + "\"/></form></body></html>");
            } else {
                pay.put("payUrl", base + "h5/pay.html?transactionId=" + tid);
            }
            return Json.ok(pay);
        });

        // 查询交易：tradeStatus "4" 为已支付
        s.on("charge/queryTransaction", req -> {
            JSONObject r = StubState.recharges.get(req.str("orderid"));
            if (r == null) {
                return Json.fail("1001", "订单不存在");
            }
            boolean paid = "4".equals(r.getString("status"));
            return Json.ok(Json.obj("transactionId", r.getString("transactionId"), "tradeStatus", r.getString("status"),
                    "tradeMsg", paid ? "购买成功，金币已到账" : "暂未查询到支付结果，如已支付请稍后查看"));
        });

        // 本机 H5 页（服务协议、隐私政策、收货地址、支付页，“我的”各页，规则与帮助页）
        s.on("h5/serviceAgreement.html", req -> page("服务协议", "本应用的服务协议（替身页面）。"));
        s.on("h5/privacyPolicy.html", req -> page("隐私政策", "本应用的隐私政策（替身页面）。"));
        s.on("h5/selectAddress.html", req -> page("收货地址", "收货地址管理（替身页面）。"));
        s.on("h5/pay.html", req -> page("支付", "替身支付页：不会扣款，订单保持未支付。"));
        String[][] pages = {{"h5/goldRecording", "兑换记录"}, {"h5/myGifts", "我的道具"}, {"h5/coupon", "我的红包"},
                {"h5/couponUse", "使用红包"}, {"h5/customerService", "联系客服"}, {"h5/expertQuestions", "专家问答"},
                {"h5/freeBuyRecord", "免单记录"}, {"h5/rule", "规则说明"}, {"h5/recommendRecord", "推荐记录"},
                {"h5/profitStrategy", "盈利攻略"}, {"h5/gameRulesFootball", "足球玩法规则"},
                {"h5/gameRulesBasketball", "篮球玩法规则"}, {"h5/health", "健康竞猜"}, {"h5/zcKb", "足彩看板"},
                {"h5/lotteryFootball", "足球彩票"}, {"h5/zjCenter", "专家中心"}, {"h5/liaoqiu", "聊球"},
                {"h5/neican", "内参"}, {"h5/lqHelp", "篮球分析说明"}, {"analysis/coldHotdeg", "冷热指数说明"},
                {"analysis/historyComp", "历史同赔说明"}, {"analysis/compChange", "赔率变化说明"},
                {"analysis/yapan", "亚盘说明"}, {"analysis/ypTrend", "亚盘走势说明"}};
        for (String[] p : pages) {
            s.on(p[0] + ".html", req -> page(p[1], p[1] + "（替身页面）。"));
        }
        // 金币商城：经桥 webCallLocal.jsSetApp（type 101，PageRouter 的落点）进竞彩足球、竞彩篮球、即时竞猜
        s.on("h5/goldIndex.html", req -> page("金币商城", app("竞彩足球", Json.obj("point", "footballGoldChuan"))
                + app("竞彩篮球", Json.obj("point", "basketballGoldChuan")) + app("即时竞猜", Json.obj("point", "instantGuess"))));
        // 购买金币：type 101 recharge/buyGold，params 为 RechargeActivity 读的 amount、mallOrderId、goldNum、imgUrl
        s.on("h5/buyGold.html", req -> page("购买金币", buy("6.00", "600") + buy("10.00", "1000")));
    }

    static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    /** A link that hands data (a TurnPageBean) to the app: webCallLocal.jsSetApp({"type":"101","data":...}). */
    static String app(String text, JSONObject data) {
        return "<a href=\"#\" data-app='" + Json.obj("type", "101", "data", data).toJSONString()
                + "' onclick=\"webCallLocal.jsSetApp(this.dataset.app)\">" + text + "</a><br>";
    }

    static String buy(String amount, String gold) {
        return app(gold + "金币 ￥" + amount, Json.obj("point", "recharge", "behavior", "buyGold", "params", Json.obj(
                "amount", amount, "mallOrderId", "G" + gold, "goldNum", gold + "金币", "imgUrl", "").toJSONString()));
    }

    /** Digits 0-9 in a 3x5 grid, one row per string. */
    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** The code drawn as a small PNG (dark digits on light grey), base64 as the app decodes it. */
    static String png(String code) throws Exception {
        int scale = 6;
        int w = (code.length() * 4 + 1) * scale;
        int h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                img.setRGB(x, y, 0xEEEEEE);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = FONT[code.charAt(i) - '0'];
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if (glyph.charAt(gy * 3 + gx) == '1') {
                        for (int dx = 0; dx < scale; dx++) {
                            for (int dy = 0; dy < scale; dy++) {
                                img.setRGB((1 + i * 4 + gx) * scale + dx, (1 + gy) * scale + dy, 0x1E3A8A);
                            }
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
