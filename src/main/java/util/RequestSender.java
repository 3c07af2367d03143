/*
 * Builds a time-based nonce and sends simple actions through the injected ApiService, so
 * apiService must be injected before sendRequest is called.
 */
package util;

import javax.inject.Inject;

import api.ApiService;

public class RequestSender {

    @Inject
    private ApiService apiService;

    public String startAppKey = "".concat("start".concat("_").concat("app").concat("_").concat("key"));


    public String generateNonce() {
        // Math.random() maps into [1,10), then to a four-digit code from 1000 to 9999, which is
        // appended to the current millisecond time.
        double number = Math.random() * 9D + 1D;
        number *= 1000D;
        int code = (int) number;
        return "" + System.currentTimeMillis() + code;
    }

    /**
     * 发送一个带简单参数信息的请求，不带数据
     * 方便其它类调用
     */
    public void sendRequest(final String action, final String params) {
        apiService.request(action, generateNonce(), params, "", "" + System.currentTimeMillis(), "");
    }
}
