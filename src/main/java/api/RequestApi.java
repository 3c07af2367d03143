/*
 * Builds and sends the client's network requests. Each public method that sends anything packs its
 * arguments into a JSONObject and passes it to the injected RequestBuilder's buildRequestBody to
 * be wrapped. It then posts the wrapped JSON through HttpHelper.postJson, to a URL that buildUrl
 * assembles from an AppConfig base, a service name and a method name. Whatever postJson returns
 * comes back unchanged as a String; any exception along the way is printed and becomes an empty
 * string, so callers get "" both for a failed call and for an empty reply. Calls under
 * serviceBaseUrl share a few fixed URLs, and the entry stored under ConstantsInterface.path in the
 * body selects the operation.
 */
package api;

import android.text.TextUtils;

import util.LotteryTypeUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.BetInfomationTool;

import java.net.URLEncoder;

import org.json.JSONObject;

import app.net.HttpHelper;
import prefs.RWSharedPreferences;
import util.AppUtil;

/**
 * ClassName: RequestApi <br/>
 * Function: 请求管理类
 */
@Singleton
public class RequestApi {

    /**
     * Guice fills this field after construction. Every request body in the class passes through
     * its buildRequestBody or buildBaseParams. Its fields, such as path, method, orderId and
     * startLineKey, supply the JSON key names that the gateway calls put into their params.
     */
    @Inject
    RequestBuilder ConstantsInterface;

    @Inject
    RWSharedPreferences rwSharedPreferences;


    /**
     * getAuditInfo:获取审核信息. <br/>
     *
     * @return
     */
    public String getAuditInfo() {
        // Starts empty so that an exception, whether thrown while building the body or during the
        // post, leaves "" as the result. The return value is never null.
        String resultString = "";
        try {
            JSONObject requestJsonObject = null;
            // The body is built from null rather than from an empty object, unlike getMatchNums.
            // What gets added is up to RequestBuilder; if it returned null, the toString below
            // would throw and the method would return "".
            requestJsonObject = ConstantsInterface.buildRequestBody(requestJsonObject);
            // Resolves to apiV1Url followed by "system/audit/". The true flag passed to postJson
            // matches the other apiV1Url account calls.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "system", "audit"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            // printStackTrace is the only report of a failure. The exception is swallowed, and the
            // method falls through to return whatever resultString holds, which is "" here because
            // the assignment is the last step of the try.
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * sendValidateCode:发送手机验证码. <br/>
     *
     * @param codeModel 验证码类型
     * @param phone     手机号码
     * @return
     */
    public String sendValidateCode(String codeModel, String phone) {
        String resultJson = "";
        try {
            // A fresh object on every call means no parameters carry over between calls, because
            // the class keeps no request state of its own.
            JSONObject requestParams = new JSONObject();
            // checkValidateCode sends the same model and phone keys, plus key and vCode, to
            // validateCode/judge. This call and that one only line up if the caller passes the
            // same codeModel and phone to both.
            requestParams.put("model", codeModel);
            requestParams.put("phone", phone);
            JSONObject requestJsonObject = ConstantsInterface.buildRequestBody(requestParams);
            // Resolves to apiV1Url followed by "validateCode/create/". The reply is returned raw;
            // this class never parses it, so any value needed by later calls has to be read from
            // it by the caller.
            resultJson = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "validateCode", "create"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultJson;
    }

    /**
     * checkValidateCode:校验验证码. <br/>
     *
     * @param codeModel 验证码类型
     * @param phone     手机号码
     * @param vKey      验证码key
     * @param vCode     验证码
     * @return
     */
    public String checkValidateCode(String codeModel, String phone, String vKey, String vCode) {
        String resultJson = "";
        try {
            JSONObject requestParams = new JSONObject();
            requestParams.put("model", codeModel);
            requestParams.put("phone", phone);
            // vKey is sent under "key" while vCode keeps its own name, the same pair of keys that
            // login puts into its body.
            requestParams.put("key", vKey);
            requestParams.put("vCode", vCode);
            JSONObject requestJsonObject = ConstantsInterface.buildRequestBody(requestParams);
            resultJson = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "validateCode", "judge"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultJson;
    }

    /**
     * login:登录. <br/>
     *
     * @param identityType 登录方式
     * @param identifier   账户
     * @return
     */
    public String login(String identityType, String identifier, String passWord, String vKey, String vCode) {
        String resultJson = "";
        try {
            JSONObject requestParams = new JSONObject();
            requestParams.put("identityType", identityType);
            requestParams.put("identifier", identifier);
            // The password itself never enters the body; only AppUtil.md5 of it is sent, as
            // resetPassword and modifyPassword also do. Any exception thrown while hashing ends in
            // the catch below and yields "".
            requestParams.put("passWord", AppUtil.md5(passWord));
            // org.json's put removes the mapping when the value is null, so a null vKey or vCode
            // simply leaves that key out of the body instead of sending a JSON null.
            requestParams.put("key", vKey);
            requestParams.put("vCode", vCode);
            JSONObject requestJsonObject = ConstantsInterface.buildRequestBody(requestParams);
            // Resolves to apiV1Url followed by "account/login/", posted with the same true flag as
            // the other account calls.
            resultJson = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "login"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultJson;
    }

    /**
     * getAccountInfo:获取用户信息. <br/>
     *
     * @return
     */
    public String getAccountInfo() {
        String resultString = "";
        try {
            JSONObject requestJsonObject = null;
            // Uses the same null-body pattern as getAuditInfo and logout; only the route,
            // account/getInfo, differs.
            requestJsonObject = ConstantsInterface.buildRequestBody(requestJsonObject);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "getInfo"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * logout:退出登录. <br/>
     *
     * @return
     */
    public String logout() {
        String resultString = "";
        try {
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(requestJsonObject);
            // The server route is spelled "loginOut". buildUrl inserts it verbatim, so this
            // literal has to match the server path exactly.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "loginOut"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getConfig:获取用户配置. <br/>
     *
     * @param configCode 配置代码
     * @return
     */
    public String getConfig(String configCode) {
        String resultString = "";
        try {
            String requestMethod = "";
            JSONObject params = new JSONObject();
            // TextUtils.isEmpty is true for both null and "", so either one asks for the whole
            // configuration. A blank " " is not empty, so it is sent as a type.
            if (!TextUtils.isEmpty(configCode)) {
                params.put("type", configCode);
                requestMethod = "getConfigByType";
            } else {
                // The empty object is replaced by null, so buildRequestBody receives the same
                // input as the no-argument calls rather than an object with no keys.
                params = null;
                requestMethod = "getConfig";
            }
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // For example, configCode "A" wraps {"type":"A"} and posts it to
            // account/getConfigByType/, while configCode null posts the null-built body to
            // account/getConfig/.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", requestMethod), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * updateConfig:修改用户配置. <br/>
     *
     * @param configCode    配置代码
     * @param configContent 配置内容
     * @return
     */
    public String updateConfig(String configCode, String configContent) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("type", configCode);
            // configContent is stored as a JSON string, not as nested JSON. A content of {"a":1}
            // is therefore serialised as "config":"{\"a\":1}", and the receiver has to parse it a
            // second time.
            params.put("config", configContent);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "updateConfig"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getAppConfig:获取app配置信息. <br/>
     *
     * @return
     */
    public String getAppConfig() {
        String resultText = "";
        try {
            // Uses buildBaseParams instead of buildRequestBody, so no caller parameters are added.
            // The body is posted straight to versionUpdateUrl without buildUrl, so no service or
            // method segment is appended.
            JSONObject requestBody = ConstantsInterface.buildBaseParams();
            resultText = HttpHelper.postJson(AppConfig.versionUpdateUrl, requestBody.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultText;
    }

    /**
     * submitSuggestion:提交建议. <br/>
     *
     * @param suggestion 建议
     * @return
     */
    public String submitSuggestion(String suggestion) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // An empty suggestion is still sent as ""; only a null one leaves the "suggest" key
            // out.
            params.put("suggest", suggestion);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "suggest"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * resetPassword:重置密码. <br/>
     *
     * @param sMobileNo 手机号码
     * @param vCode     验证码
     * @param password  新密码
     * @return
     */
    public String resetPassword(String sMobileNo, String vCode, String password) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("phone", sMobileNo);
            params.put("vCode", vCode);
            // Only the hash of the new password is sent. Instead of an old password, the body
            // carries phone and vCode.
            params.put("passWord", AppUtil.md5(password));
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // Resolves to apiV1Url followed by "account/resetPwd/". The route is separate from
            // modifyPwd, which expects oldPwd.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "resetPwd"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * modifyPassword:修改密码. <br/>
     *
     * @param vCode        验证码
     * @param oldPassword  旧密码
     * @param passwordNew1 新密码
     * @return
     */
    public String modifyPassword(String vCode, String oldPassword, String passwordNew1) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The old and new passwords are both passed through AppUtil.md5, so the server
            // receives only two hashes plus the verification code.
            params.put("oldPwd", AppUtil.md5(oldPassword));
            params.put("vCode", vCode);
            params.put("newPwd", AppUtil.md5(passwordNew1));
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "modifyPwd"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * modifyNickname:修改昵称. <br/>
     *
     * @param newNickName 新昵称
     * @return
     */
    public String modifyNickname(String newNickName) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("nickname", newNickName);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "modifyNickname"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * modifyPayPassword:修改支付密码. <br/>
     *
     * @param qid         问题ID
     * @param answer      答案
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @return
     */
    public String modifyPayPassword(String qid, String answer, String oldPassword, String newPassword) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The three checks let one call carry different proofs. The caller can send qid with
            // answer, oldPassword, or all of them, and every empty argument is left out. For
            // example, qid "", answer "", oldPassword "x" and newPassword "y" send only oldPwd and
            // newPwd, both hashed.
            if (!TextUtils.isEmpty(qid)) {
                params.put("qid", qid);
            }
            if (!TextUtils.isEmpty(answer)) {
                params.put("answer", answer);
            }
            if (!TextUtils.isEmpty(oldPassword)) {
                params.put("oldPwd", AppUtil.md5(oldPassword));
            }
            // newPwd is put on every call with no emptiness check, unlike the three optional
            // fields above.
            params.put("newPwd", AppUtil.md5(newPassword));
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "modifyPayPwd"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * judgeSafeQuestion:提交答案. <br/>
     *
     * @param answer 答案
     * @return
     */
    public String judgeSafeQuestion(String answer) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The answer is sent as typed, without AppUtil.md5, unlike the password fields
            // elsewhere in the class.
            params.put("answer", answer);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "judgeSafeQuestion"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * modifyPayPasswordLimit:设置支付密码额度. <br/>
     *
     * @param payLimit 支付额度
     * @param payPwd   支付密码
     * @return
     */
    public String modifyPayPasswordLimit(String payLimit, String payPwd) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // payLimit is a String, so it is serialised with quotes, such as "500", rather than as
            // a JSON number.
            params.put("limit", payLimit);
            params.put("payPwd", payPwd);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "modifyPayPwdLimit"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * listAccountDetails:获取交易记录请求. <br/>
     *
     * @param timeRangeType 时间类型
     * @param sign          查询标记
     * @param page          页码
     * @param pageSize      页容量
     * @return
     */
    public String listAccountDetails(String timeRangeType, String sign, String page,
                                     String pageSize) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("timeRangeType", timeRangeType);
            params.put("sign", sign);
            // page and pageSize are strings here, so they reach the wrapped body as "1" and "20"
            // rather than as numbers. timeRangeType and sign are passed through untouched.
            params.put("page", page);
            params.put("pageSize", pageSize);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "account", "listDetails"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * findCharges:获取支付类型. <br/>
     *
     * @param chargeTypes
     * @return
     */
    public String findCharges(String chargeTypes) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // chargeTypes travels as a single string; any list format inside it is the caller's
            // responsibility.
            params.put("chargeTypes", chargeTypes);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "charge", "findCharges"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * securityCharge:充值. <br/>
     *
     * @param amount
     * @param payType
     * @param owner
     * @param idcard
     * @param cardno
     * @param mallGiftItemId
     * @return
     */
    public String securityCharge(int amount, String payType, String owner, String idcard, String cardno, String mallGiftItemId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // amount is the only int parameter, so it becomes a JSON number, for example
            // "amount":100. The five string fields stay strings, and any that are null are dropped
            // by put.
            params.put("amount", amount);
            params.put("payType", payType);
            params.put("mallGiftItemId", mallGiftItemId);
            params.put("cardno", cardno);
            params.put("idcard", idcard);
            params.put("owner", owner);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "charge", "securityCharge"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * queryTransaction:查询交易结果. <br/>
     *
     * @param payType
     * @param orderId
     * @return
     */
    public String queryTransaction(String payType, String orderId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("payType", payType);
            // The key here is the lower-case "orderid", whereas getOrderInfo uses "orderId". Each
            // literal has to match its own endpoint exactly.
            params.put("orderid", orderId);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "charge", "queryTransaction"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getMatchNums:获取赛事数量. <br/>
     *
     * @return
     */
    public String getMatchNums() {
        String resultString = "";
        try {
            // Starts from an empty object rather than null, so buildRequestBody receives a
            // non-null object with no keys, unlike getAuditInfo.
            JSONObject params = new JSONObject();
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "matches", "matchNums"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * findHotGoldItems:热门金币商品列表. <br/>
     *
     * @return
     */
    public String findHotGoldItems() {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // The route literal "findHotGoldEItems" differs from the method name. buildUrl inserts
            // it verbatim, so it must stay spelled as the server expects.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "mall", "findHotGoldEItems"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getResourceByKeyWord:根据关键字获取资源列表. <br/>
     *
     * @param keyWord 资源代码
     * @return
     */
    public String getResourceByKeyWord(String keyWord) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The keyWord selects which resource list comes back. logPopupsShown sends the same
            // key name with a fixed value.
            params.put("keyWord", keyWord);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "resource", "getResourceByKeyWord"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * logPopupsShown:记录弹框展示. <br/>
     *
     * @param noticeId 弹框ID
     * @return
     */
    public String logPopupsShown(String noticeId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The keyWord is fixed to "AppPopups" for every popup, while the notice id changes per
            // call. The post goes to resource/popupsLog rather than to getResourceByKeyWord's
            // route.
            params.put("keyWord", "AppPopups");
            params.put("id", noticeId);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "resource", "popupsLog"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * postAnalysisLog:按模块名和方法名请求接口. <br/>
     *
     * @param moduleName   模块名
     * @param methodName   方法名
     * @param phase        期次
     * @param events       赛事编号
     * @param paramsFlag   为true时不传期次
     * @param eventsParams 是否传赛事编号
     * @return
     */
    public String postAnalysisLog(String moduleName, String methodName, String phase, String
            events, boolean paramsFlag, boolean eventsParams) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // paramsFlag works inversely: true leaves phase out. For example, paramsFlag false
            // with eventsParams true sends both phase and events, while paramsFlag true with
            // eventsParams false passes an empty object to buildRequestBody.
            if (!paramsFlag) {
                params.put("phase", phase);
            }
            if (eventsParams) {
                params.put("events", events);
            }
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // Module and method come from the caller, so this one method can reach any route under
            // apiV1Url. Unlike the account calls on the same base, it passes false to postJson.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, moduleName, methodName), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * postEventAnalysis:按模块名和方法名请求数据接口. <br/>
     *
     * @param moduleName   模块名
     * @param methodName   方法名
     * @param events       赛事编号
     * @param eventsParams 是否传赛事编号
     * @return
     */
    public String postEventAnalysis(String moduleName, String methodName, String events,
                                    boolean eventsParams) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            if (eventsParams) {
                params.put("events", events);
            }
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // Same shape as postAnalysisLog but on dataBaseUrl and with no phase at all. With
            // eventsParams false, the params are an empty object.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, moduleName, methodName), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /***
     * 构造服务地址
     *
     * @param baseUrl     基础地址
     * @param serviceName 服务名称
     * @param market      方法名称
     * @return
     */
    public static String buildUrl(String baseUrl, String serviceName, String market) {
        // baseUrl is copied as is, and nothing is inserted before serviceName, so the base must
        // already end with "/". "B/" with "account" and "login" gives "B/account/login/", always
        // with a trailing slash, while "B" would give "Baccount/login/". A null baseUrl makes the
        // StringBuffer constructor throw NullPointerException, and a null name is appended as the
        // text "null".
        StringBuffer stringBuffer = new StringBuffer(baseUrl);
        stringBuffer.append(serviceName + "/");
        stringBuffer.append(market + "/");
        return stringBuffer.toString();
    }

    /**
     * 传统足球赔率列表
     *
     * @param methodName 接口方法名
     * @param lottid     彩种id
     * @param istab      列表类型
     */
    public String queryGqOdds(String methodName, String lottid, String istab) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The caller's lottid goes under "lotType" rather than "lottid" as in the analysis
            // calls. methodName chooses the route under dataV1Url's "gq/", so the same body serves
            // whichever list that route returns.
            params.put("lotType", lottid);
            params.put("istab", istab);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // Posted with false to postJson, as are the data-side calls on dataV1Url, dataBaseUrl
            // and jclqDataV1Url.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataV1Url, "gq", methodName), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 赔率详情列表
     *
     * @param type 类型
     */
    public String getOddsDetail(String type) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // Only "type" is sent. The route, jclqDataV1Url plus "odds/oddsDetail/", is fixed, and
            // getMatchOdds and followOdds share that odds module.
            params.put("type", type);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.jclqDataV1Url, "odds", "oddsDetail"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 竞彩足球独赢判别分析
     *
     * @param lottid 彩种id
     * @param event  赛事编号
     */
    public String getClasliAnalysis(String lottid, String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // The analysis-zq calls share dataBaseUrl plus "analysis-zq/" and send lottid and
            // event. Only the last route segment changes, "clasli" here, then "league", "allOdds",
            // "scoreLive" and "betfairRanking" below.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, "analysis-zq", "clasli"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 联赛分析
     *
     * @param lottid 彩种id
     * @param event  赛事编号
     */
    public String getLeagueAnalysis(String lottid, String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, "analysis-zq", "league"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 竞彩足球欧亚盘分析
     *
     * @param lottid 彩种id
     * @param event  赛事编号
     */
    public String getAllOddsAnalysis(String lottid, String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, "analysis-zq", "allOdds"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }


    /**
     * 足球分析
     *
     * @param methodName 接口方法名
     * @param lottid     彩种id
     * @param event      赛事编号
     * @param type       类型
     */
    public String getZqAnalysis(String methodName, String lottid, String event, String cid, String type) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            params.put("type", type);
            params.put("cid", cid);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // Here the final route segment comes from the caller, so this one method can reach any
            // analysis-zq route. cid and type are added alongside lottid and event, and a null
            // value among them is simply left out.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, "analysis-zq", methodName), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Posts lottid and event to dataBaseUrl's analysis-zq/scoreLive/ and returns the raw reply, or
     * "" if any step throws. getDataScoreLive sends the same pair through the ml/common2 gateway
     * instead.
     */
    public String getScoreLiveAnalysis(String lottid, String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, "analysis-zq", "scoreLive"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 篮球直播分析
     */
    public String getLiveAnalysis(String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("event", event);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // Uses the analysis-lq module instead of analysis-zq and sends only event, with no
            // lottid key.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, "analysis-lq", "live"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 必发排名
     *
     * @param lottid 彩种id
     * @param event  赛事编号
     * @return
     */
    public String getBetfairRanking(String lottid, String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataBaseUrl, "analysis-zq", "betfairRanking"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 提交关注的赛事
     *
     * @param lotno     类型
     * @param lotnoType 赛事
     * @return
     */
    public String submitInterestedMatches(String lotno, String lotnoType) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // lotno is stored under "type" and lotnoType under "matches", so the parameter names
            // do not match the keys. followOdds builds the same body but posts to jclqDataV1Url's
            // odds/oddsFollow/.
            params.put("type", lotno);
            params.put("matches", lotnoType);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataV1Url, "gq", "interestedMatches"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 关注赔率
     *
     * @param lotno     类型
     * @param lotnoType 赛事
     * @return
     */
    public String followOdds(String lotno, String lotnoType) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("type", lotno);
            params.put("matches", lotnoType);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.jclqDataV1Url, "odds", "oddsFollow"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 传统足球按期号获取赔率
     *
     * @return
     */
    public String getGqOddsByNum(String matchNum, String methodName) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("matchNum", matchNum);
            // oddsType is put as the int 1, so it is serialised as a JSON number, while matchNum
            // stays a string. methodName chooses the gq route as in queryGqOdds.
            params.put("oddsType", 1);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.dataV1Url, "gq", methodName), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 单场赔率
     *
     * @return
     */
    public String getMatchOdds(String matchNum, String type) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("matchNum", matchNum);
            params.put("type", type);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.jclqDataV1Url, "odds", "matchOdds"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 赛事实时比分
     *
     * @return
     */
    public String getMatchScoreLive(String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("event", event);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            // Unlike getDataScoreLive, which goes through the ml/common2 gateway, this reads
            // match/scoreLive under apiV1Url and sends only event.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "match", "scoreLive"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 获取投注记录信息
     *
     * @param startLine    当前页
     * @param pageSize     每页显示记录数
     * @param resultStatus 开奖状态
     * @param dateType     查询时间类型
     * @param lotteryType  投注类型
     * @return
     */
    public String searchBetInfo(String startLine, String pageSize, String resultStatus, String dateType, String lotteryType) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // startLine is sent under "currPage" and lotteryType under "betType". The body uses
            // these key names, not the parameter names.
            params.put("currPage", startLine);
            params.put("pageSize", pageSize);
            params.put("resultStatus", resultStatus);
            params.put("dateType", dateType);
            params.put("betType", lotteryType);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "order", "searchBetInfo"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 奖金优化投注
     *
     * @param betInfomationTool
     * @return
     */
    public String placeBetRb(BetInfomationTool betInfomationTool) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // Every value comes from a getter on betInfomationTool. A null tool makes the first
            // getter throw, which is caught below, and the method returns "" without posting.
            params.put("betCode", betInfomationTool.getBet_code());
            params.put("lotteryType", betInfomationTool.getLotno());
            params.put("amount", betInfomationTool.getAmount());
            params.put("expectPrize", betInfomationTool.getPredictMoney());
            params.put("specialType", betInfomationTool.getPrizeOptimizeType());
            params.put("multiple", betInfomationTool.getLotmulti());
            params.put("amt", betInfomationTool.getAmt());
            // The pay password is optional. When it is empty the key is left out, and otherwise
            // only its AppUtil.md5 hash is sent.
            if (!TextUtils.isEmpty(betInfomationTool.getPayPwd())) {
                params.put("payPwd", AppUtil.md5(betInfomationTool.getPayPwd()));
            }
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "order", "toBetRB"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 获取投注记录详情
     *
     * @param orderId 注单ID
     * @return
     */
    public String getOrderInfo(String orderId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("orderId", orderId);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiV1Url, "order", "getInfo"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 专家预测列表
     *
     * @param startLine 起始行
     * @param eventId   赛事Id
     * @return
     */
    public String getExpertRaceList(String eventId, String startLine) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("eventId", eventId);
            params.put("startLine", startLine);
            // maxResult is fixed at "120" on every call, so only eventId and startLine vary
            // between requests.
            params.put("maxResult", "120");
            params.put(ConstantsInterface.method, "get");
            // serviceBaseUrl plus "ml/common2/" is one shared URL. The method and path entries
            // inside the body name the operation, here method "get" on expertPredict/raceList.
            params.put(ConstantsInterface.path, "expertPredict/raceList");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 彩库查询
     *
     * @param matchNum   赛事编号
     * @param homeTeam   主队
     * @param guestTeam  客队
     * @param leagueName 赛事名
     * @return
     */
    public String getMatchQueryInfo(String matchNum, String homeTeam, String guestTeam, String leagueName) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // matchNum is sent under "eventId", the same key getExpertRaceList uses, and the team
            // and league names travel alongside it as plain strings.
            params.put("eventId", matchNum);
            params.put("homeTeam", homeTeam);
            params.put("guestTeam", guestTeam);
            params.put("leagueName", leagueName);
            params.put(ConstantsInterface.method, "get");
            params.put(ConstantsInterface.path, "data/queryInfo");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;

    }


    /**
     * 订单列表
     *
     * @param startLine 起始行
     * @param maxLine   每页显示记录数
     * @param orderType 订单类型
     * @return
     */
    public String getOrderList(String reserved, String startLine, String maxLine, String orderType) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // Keys here come from RequestBuilder fields instead of literals. The request goes to
            // ml/common rather than common2, with postJson's flag set to true and no method entry,
            // like the other order calls on that URL.
            params.put(ConstantsInterface.startLineKey, startLine);
            params.put(ConstantsInterface.maxResultKey, maxLine);
            params.put(ConstantsInterface.orderType, orderType);
            params.put(ConstantsInterface.path, "order/orderList");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 赔率完场详情
     *
     * @return
     */
    public String getPartDetail(String reserved, String part) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // "uri" repeats the last segment of the path, "partDetail" next to "data/partDetail",
            // and both go into the body. getPartHistory follows the same pattern with
            // "partHistory".
            params.put("uri", "partDetail");
            params.put("part", part);
            params.put(ConstantsInterface.path, "data/partDetail");
            params.put(ConstantsInterface.method, "get");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 赔率历史详情
     *
     * @return
     */
    public String getPartHistory(String part, String startLine) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("uri", "partHistory");
            params.put("part", part);
            // startLine is the only paging value sent. The page size is left to the server because
            // no maxResult key is put.
            params.put("startLine", startLine);
            params.put(ConstantsInterface.path, "data/partHistory");
            params.put(ConstantsInterface.method, "get");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getMatchDetail:赛事内容请求. <br/>
     *
     * @param eventId 赛事Id
     * @return
     */
    public String getMatchDetail(String eventId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // eventId is sent under "matchNum". Unlike most common2 calls, no method entry is put.
            params.put("matchNum", eventId);
            params.put(ConstantsInterface.path, "data/matchDetail");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getDataScoreLive:赛事实时比分请求. <br/>
     *
     * @param lottid 彩种id
     * @param event  赛事id
     * @return
     */
    public String getDataScoreLive(String lottid, String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            // Same data gateway as getMatchDetail, but with method "get" and the pair lottid and
            // event instead of matchNum.
            params.put(ConstantsInterface.path, "data/scoreLive");
            params.put(ConstantsInterface.method, "get");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * followExpert:关注专家. <br/>
     *
     * @param expertId 专家ID
     * @param state    关注状态
     * @return
     */
    public String followExpert(String expertId, String state) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("expertId", expertId);
            // state is passed through as given. This method does not check its value, so the
            // follow or unfollow choice rests entirely on the caller's string.
            params.put("state", state);
            params.put(ConstantsInterface.path, "expert/follow");
            params.put(ConstantsInterface.method, "get");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getExpertInfo:专家信息请求. <br/>
     *
     * @param startLine 起始行
     * @param expertId  专家ID
     * @return
     */
    public String getExpertInfo(String startLine, String expertId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The expert id becomes part of the path rather than a separate key. Id "42" gives
            // "expert/42", and a null id gives "expert/null" through string concatenation.
            params.put(ConstantsInterface.path, "expert/" + expertId);
            params.put(ConstantsInterface.method, "get");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getExpertPredict 获取专家预测内容
     *
     * @param type      预测类型
     * @param startLine 开始条数
     * @param maxResult 每页最大条数
     * @return
     */
    public String getExpertPredict(String reserved, String type, String startLine, String maxResult) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("startLine", startLine);
            params.put("maxResult", maxResult);
            // type becomes the last path segment, so type "T" gives "expertPredict/T". startLine
            // and maxResult travel as separate keys for paging.
            params.put(ConstantsInterface.path, "expertPredict/" + type);
            params.put(ConstantsInterface.method, "get");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getExpertProfile专家资料
     *
     * @param expertId 专家ID
     */
    public String getExpertProfile(String reserved, String expertId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // Builds the same path and method as getExpertInfo, so both reach expert/<id> through
            // common2 with identical bodies.
            params.put(ConstantsInterface.path, "expert/" + expertId);
            params.put(ConstantsInterface.method, "get");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * getExpertMatchDetail专家预测详情
     *
     * @param recommendId 推荐ID
     */
    public String getExpertMatchDetail(String recommendId, String reserved) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // The id goes under RequestBuilder's recommendId key. As in getMatchDetail, no method
            // entry is added.
            params.put(ConstantsInterface.recommendId, recommendId);
            params.put(ConstantsInterface.path, "expertPredict/matchDetail");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common2"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 订单详情
     *
     * @param orderId orderid
     */
    public String getOrderDetail(String orderId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put(ConstantsInterface.orderId, orderId);
            // Uses ml/common with the true flag, like getOrderList. getPlanOrderDetail differs
            // only by the path "order/orderDetailForPlan".
            params.put(ConstantsInterface.path, "order/orderDetail");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 方案订单详情
     *
     * @param orderId orderid
     */
    public String getPlanOrderDetail(String orderId) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put(ConstantsInterface.orderId, orderId);
            params.put(ConstantsInterface.path, "order/orderDetailForPlan");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 付款
     *
     * @param eventId ID
     * @param payment 付款金额
     * @param payPwd  密码
     */
    public String payOrder(String maxResult, String eventId, int payment, String payPwd, String buyType) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put(ConstantsInterface.eventId, eventId);
            params.put(ConstantsInterface.payment, payment);
            // payPwd is hashed with no emptiness check, unlike placeBetRb. payment is an int, so
            // it becomes a JSON number.
            params.put(ConstantsInterface.payPwd, AppUtil.md5(payPwd));
            params.put(ConstantsInterface.buyType, buyType);
            params.put(ConstantsInterface.path, "order/payment");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 查询订单可用的优惠券（金额单位：分）
     */
    public String getCouponList(String lotteryType, String amount, String userNo, String betCode, String isChase) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lotteryType", lotteryType);
            // Because of the fen unit, 2 yuan is passed as "200", and it is sent as a string
            // rather than as a number.
            params.put("amount", amount);
            params.put("userNo", userNo);
            params.put("betCode", betCode);
            params.put("isChase", isChase);
            // Goes to the same ml/common URL with the true flag as the order calls. Only the path
            // "coupon/usableList" tells them apart.
            params.put(ConstantsInterface.path, "coupon/usableList");
            JSONObject requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "ml", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 获取竞彩赛事数据
     *
     * @param methodName 接口路径
     * @param raceType   赛事类型
     * @param type       类型
     */
    public String getJcRaceData(String methodName, String raceType, String type) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("raceType", raceType);
            params.put("type", type);
            // methodName fills the path entry in the body rather than the URL, which stays fixed
            // at serviceBaseUrl plus "jc/racedata/".
            params.put(ConstantsInterface.path, methodName);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "racedata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 竞彩独赢判别分析
     *
     * @return
     */
    public String getJcClasli(String lottid, String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lottid", lottid);
            params.put("event", event);
            // The path "clasli" goes to jc/jcdata. getLqClasli posts "lq/clasli" to the same URL.
            params.put(ConstantsInterface.path, "clasli");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "jcdata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 竞彩足球赛果
     */
    public String getJczqResult(String lotNo, String date, String reserved) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("lotNo", lotNo);
            params.put("date", date);
            params.put(ConstantsInterface.path, "race/jczq/resultNew");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "racedata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }


    public String reservedA7(String lotNo, String number, String caipiao_bf, String dateStr, String maxEvent, String event_size, String expect) {
        return "";
    }

    /**
     * 获取竞彩足球赛事结果
     */
    public String getJczqMatchResult(String matchDate, String lotno, String matchNo, String lotnoAnother) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // matchNum is made by joining lotno and matchNo with nothing in between, so "A" and
            // "001" give "A001". A null lotno gives "null001".
            params.put("matchNum", lotno + matchNo);
            params.put(ConstantsInterface.path, "race/jczq/matchResult");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "racedata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 获取投注记录详情
     */
    public String getBetOrderDetail(String goldItemId, boolean getData, boolean isSole) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // goldItemId is sent under RequestBuilder's orderId key. The route is jc/common with
            // the true flag, shared by the other bet/... paths.
            params.put(ConstantsInterface.orderId, goldItemId);
            params.put(ConstantsInterface.path, "bet/orderDetail");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 竞彩投注记录
     *
     * @param startLine    起始行
     * @param maxLine      每页显示记录数
     * @param lotno        彩种编号
     * @param resultStatus 开奖状态
     * @param dateType     查询时间类型
     * @return
     */
    public String searchBet(String reserved, String startLine, String maxLine, String lotno, String resultStatus, String dateType, boolean isSole) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("resultStatus", resultStatus);
            params.put("betType", "");
            params.put("dateType", dateType);
            // maxLine goes under the literal "maxLine", whereas getOrderList uses
            // ConstantsInterface.maxResultKey for the same role.
            params.put("maxLine", maxLine);
            params.put(ConstantsInterface.startLineKey, startLine);
            params.put(ConstantsInterface.lotteryType, lotno);
            params.put(ConstantsInterface.path, "bet/searchBetInfo");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 删除投注记录
     *
     * @param tradeType 交易类型（gold 金币 / queryLot 购彩）
     * @param userNo    用户编号
     * @param ids       订单 id，逗号分隔
     */
    public String deleteBetRecords(String tradeType, String userNo, String ids) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("tradeType", tradeType);
            params.put("userNo", userNo);
            // ids is one comma-separated string, such as "11,12,13", passed through untouched.
            // Splitting it is left to the server.
            params.put("ids", ids);
            params.put(ConstantsInterface.path, "bet/deleteBetInfo");
            JSONObject requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 用户投注过的彩种列表
     *
     * @param tradeType 交易类型（gold 金币 / queryLot 购彩）
     * @param userNo    用户编号
     * @param type      查询类型
     */
    public String queryBetLotteries(String tradeType, String userNo, String type) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("tradeType", tradeType);
            params.put("userNo", userNo);
            // Same tradeType and userNo keys as deleteBetRecords, but on the path
            // "bet/lotteryList" with a "type" filter.
            params.put("type", type);
            params.put(ConstantsInterface.path, "bet/lotteryList");
            JSONObject requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 篮球独赢判别分析
     *
     * @return
     */
    public String getLqClasli(String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("event", event);
            params.put(ConstantsInterface.path, "lq/clasli");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "jcdata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 积分排名
     */
    public String getLqLeagueRanking(String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("event", event);
            // lottid is fixed here instead of coming from the caller, so only event varies between
            // requests.
            params.put("lottid", "7");
            params.put(ConstantsInterface.path, "lq/leagueRanking");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "jcdata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 亚盘走势
     */
    public String getLqHandicap(String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("event", event);
            params.put(ConstantsInterface.path, "lq/handicap");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "jcdata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 欧盘走势
     */
    public String getLqOdds(String event) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("event", event);
            params.put(ConstantsInterface.path, "lq/odds");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "jcdata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 欧盘/亚盘详情
     */
    public String getLqOddsDetail(String bidId, String event, String oddsType, String type) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("event", event);
            // bidId is stored under "bid". oddsType and type are passed through as strings, and a
            // null value among them is left out.
            params.put("bid", bidId);
            params.put("oddsType", oddsType);
            params.put("type", type);
            params.put(ConstantsInterface.path, "lq/oddsDetail");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "jcdata"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 奖金优化详情
     */
    public String getGoldPrizeOptimizeDetail(String goldItemId, String reserved2) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // Same orderId key and jc/common route as getBetOrderDetail; only the path
            // "bet/goldPrizeOptimizeDetail" differs.
            params.put(ConstantsInterface.orderId, goldItemId);
            params.put(ConstantsInterface.path, "bet/goldPrizeOptimizeDetail");
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "common"), requestJsonObject.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 出票详情 (action ticketList / goldTicketList of the order)
     */
    public String fetchOuYaResult(String orderId, String action) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put(ConstantsInterface.orderId, orderId);
            // action becomes the path tail, so "ticketList" gives "bet/ticketList". The body is
            // built inline inside the post call, so a failure in buildRequestBody also ends in "".
            params.put(ConstantsInterface.path, "bet/" + action);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "common"), ConstantsInterface.buildRequestBody(params).toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 预约（关注）的赛事
     */
    public String reserveMatch(String userNo, String lotType) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put("userNo", userNo);
            params.put("lotType", lotType);
            params.put(ConstantsInterface.path, "race/jczq/reserve");
            // Goes to jc/racedata with the false flag. The path "race/jczq/reserve" selects the
            // operation, and userNo and lotType are the only parameters.
            resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "racedata"), ConstantsInterface.buildRequestBody(params).toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    public String reservedX(String lotNo, String number) {
        return "";
    }

    public String reservedY(String lotNo, String userID) {
        return "";
    }


    public String reservedS(String packageCode) {
        return "";
    }

    public String reservedT(String lotNo) {
        return "";
    }

    public String reservedU(String flag) {
        return "";
    }

    public String reservedG3(String tab, String expect, String number) {
        return "";
    }

    public String reservedZ(String reserved, String reserved0) {
        return "";
    }

    /**
     * 投注
     */
    public String placeBet(BetAndGiftPojo pojo, boolean isDatouBet) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            params.put(ConstantsInterface.lotteryType, pojo.getLotno());
            params.put(ConstantsInterface.phase, pojo.getBatchcode());
            // The bet code and odds are URL-encoded as UTF-8 before going into the JSON, so ","
            // becomes "%2C", "|" becomes "%7C" and a space becomes "+". A null bet code or odds
            // makes encode throw, which ends in "".
            params.put(ConstantsInterface.betCode, URLEncoder.encode(pojo.getBet_code(), "UTF-8"));
            params.put(ConstantsInterface.odds, URLEncoder.encode(pojo.getBetOdds(), "UTF-8"));
            params.put(ConstantsInterface.multiple, pojo.getLotmulti());
            params.put(ConstantsInterface.amount, pojo.getAmount());
            params.put(ConstantsInterface.amt, pojo.getOneBeiMoney());
            // Sent exactly as getEncPassword returns it. No AppUtil.md5 is applied in this method,
            // unlike placeBetRb.
            params.put(ConstantsInterface.payPassword, pojo.getEncPassword());
            params.put(ConstantsInterface.exchangeAmount, "0");

            // The coupon id and info are optional, and an empty value leaves its key out
            // altogether.
            if (!TextUtils.isEmpty(pojo.getCouponId()))
                params.put(ConstantsInterface.couponsId, pojo.getCouponId());

            if (!TextUtils.isEmpty(pojo.getInfo()))
                params.put(ConstantsInterface.info, pojo.getInfo());
            // 仅在该标记为true时发送投注请求
            if (isDatouBet) {
                params.put(ConstantsInterface.oneAmount, pojo.getAmt());

                // expectPrize and specialType are added only when one of the four LotteryTypeUtils
                // checks accepts the lotno. Any other lottery is sent without them.
                if (LotteryTypeUtils.isJczq(pojo.getLotno()) || LotteryTypeUtils.isJclq(pojo.getLotno()) ||
                        LotteryTypeUtils.isBjdc(pojo.getLotno()) || LotteryTypeUtils.isJcBd(pojo.getLotno())) {
                    params.put(ConstantsInterface.expectPrize, pojo.getPredictMoney());
                    params.put(ConstantsInterface.specialType, pojo.getPrizeOptimizeType());
                }
                // With the flag false, the params built above are discarded and "" is returned,
                // the same value a failed post gives. The caller therefore cannot tell the two
                // cases apart from the result.
                params.put(ConstantsInterface.path, "bet/toBet");
                JSONObject requestJsonObject = null;
                requestJsonObject = ConstantsInterface.buildRequestBody(params);
                resultString = HttpHelper.postJson(buildUrl(AppConfig.serviceBaseUrl, "jc", "common"), requestJsonObject.toString(), true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    public String reservedV(String userID) {
        return "";
    }

    public String reservedD5(String lotNo, String reserved, String reserved0, String reserved1, String reserved2) {
        return "";
    }

    public String reservedI4(String number, String lotno, String reserved1, String reserved2) {
        return "";
    }

    public String reservedJ4(String number, String lotno, String reserved1, String reserved2) {
        return "";
    }

    public String reservedE5(String activity, String reserved, String reserved0, String reserved1, String reserved2) {
        return "";
    }

    public String reservedF5(String flag, String reserved, String reserved0, String reserved1, String reserved2) {
        return "";
    }

    public String reservedH3(String lotno, String type, String trun) {
        return "";
    }

    public String reservedI3(String expertId, String reserved, String reserved0) {
        return "";
    }

    public String reservedW(String goldItemId) {
        return "";
    }

    public String reservedX1(String fllowType) {
        return "";
    }

    public String reservedY1(String statusId) {
        return "";
    }

    /**
     * 提交行为数据
     *
     * @param id
     * @param secretKey
     * @param detail
     * @param startTime
     * @param endTime
     * @return
     */
    public String submitBehavior(String id, String secretKey, String detail, String startTime, String endTime) {
        String resultString = "";
        try {
            JSONObject params = new JSONObject();
            // All five values go under RequestBuilder key names. The body is posted to
            // apiEmptyPathUrl plus "behavior/submit/" with the false flag.
            params.put(ConstantsInterface.id, id);
            params.put(ConstantsInterface.secretKey, secretKey);
            params.put(ConstantsInterface.detail, detail);
            params.put(ConstantsInterface.startTime, startTime);
            params.put(ConstantsInterface.endTime, endTime);
            JSONObject requestJsonObject = null;
            requestJsonObject = ConstantsInterface.buildRequestBody(params);
            resultString = HttpHelper.postJson(buildUrl(AppConfig.apiEmptyPathUrl, "behavior", "submit"), requestJsonObject.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }
}
