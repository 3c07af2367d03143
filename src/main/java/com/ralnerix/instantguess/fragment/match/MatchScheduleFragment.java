/*
 * Submits scheduleTypeKey with an empty id list and shows replies carrying that key through
 * handleMatchResult, building the adapter with careMode off.
 */
package com.ralnerix.instantguess.fragment.match;

import app.livematch.MatchLiveCallback;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;

public class MatchScheduleFragment extends MatchBaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.match_zq_list_layout;
    }


    @Override
    public void initViews(){
        careMode = false;
        super.initViews();
    }

    @Override
    public void requestData(int type) {
        tabType = type;
        liveDataService.submit(scheduleTypeKey, matchId, scheduleTypeKey,"",false);
    }

    @Override
    public void initPresenter() {
        liveDataService.setMatchLiveCallback((MatchLiveCallback) this);
        liveDataService.setCallback(this);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean result, String business) {
        try {
            super.errorCode_SUCCESS(result, business);
            // Replies with any other business key only close the loading dialog in the base class.
            if(scheduleTypeKey.equals(business)){
                handleMatchResult((ReturnBean)result,business);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
