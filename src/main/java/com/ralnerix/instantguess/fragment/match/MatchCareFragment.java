/*
 * Loads the matches saved for the current date, saves the ids that come back, and then shows the
 * list. It sets careMode before super.initViews, so the adapter is built in care mode.
 */
package com.ralnerix.instantguess.fragment.match;

import app.livematch.MatchLiveCallback;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

public class MatchCareFragment extends MatchBaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.match_zq_list_layout;
    }


    @Override
    public void initViews(){
        careMode = true;
        super.initViews();
    }

    @Override
    public void requestData(int type) {
        // Reads the saved id string for date and submits it with the care key; the last argument
        // is true here and false in the other fragments.
        tabType = type;
        String matchIds = CareEventManager.getCareMatches(session,date);
        liveDataService.submit(careTypeKey, matchId, careTypeKey,matchIds,true);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean result, String business) {
        try {
            super.errorCode_SUCCESS(result, business);
            // Only replies carrying the care key are handled, and the returned ids are saved
            // before the list is shown.
            if(careTypeKey.equals(business)){
                saveCareEvents((ReturnBean)result);
                handleMatchResult((ReturnBean)result,business);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the reply's "events" field under date, or an empty string when the reply is null; if
     * parsing throws, storage stays as it was.
     */
    private void saveCareEvents(ReturnBean obj){
        try {
            if(obj == null) CareEventManager.saveCareMatches(session, "",date);
            else{
                String matchIds = JsonUtils.getString("events",obj.getResult());
                CareEventManager.saveCareMatches(session, matchIds,date);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void initPresenter() {
        // Registers this fragment with the service for live-match and result callbacks;
        // liveDataService must already be set.
        liveDataService.setMatchLiveCallback((MatchLiveCallback) this);
        liveDataService.setCallback(this);
    }

}
