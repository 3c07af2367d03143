/*
 * Uploads the push device token to the account updateConfig endpoint. It builds JSON with type
 * LotteryCodes.code11 and the token as config, passes it through RequestBuilder.buildRequest, and
 * posts it. Any exception is printed and dropped, and nothing here retries the upload.
 */
package com.ralnerix.instantguess.application;

import api.RequestApi;
import api.RequestBuilder;
import app.net.HttpHelper;

import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.constants.LotteryCodes;

import org.json.JSONObject;

class ConfigUploadTask implements Runnable {
    final InstantApplication application;
    final String token;

    ConfigUploadTask(InstantApplication application, String deviceToken) {
        this.application = application;
        token = deviceToken;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", LotteryCodes.code11);
            json.put("config", token);
            json = RequestBuilder.buildRequest(InstantApplication.appContext, json);
            HttpHelper.postJson(RequestApi.buildUrl(AppConfig.apiV1Url, "account", "updateConfig"), json.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
