/*
 * Submits currentTypeKey with an empty id list and shows replies carrying that key through
 * handleMatchResult. It uses its own layout and builds the adapter with careMode off.
 */
package com.ralnerix.instantguess.fragment.match;

import app.livematch.MatchLiveCallback;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;

public class MatchCurrentFragment extends MatchBaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.instant_guess_zq_list_layout;
    }


    @Override
    public void initViews(){
        careMode = false;
        super.initViews();
    }

    @Override
    public void requestData(int type) {
        tabType = type;
        liveDataService.submit(currentTypeKey,matchId,currentTypeKey,"",false);
    }

    @Override
    public void initPresenter() {
        // Registers this fragment with the service for live-match and result callbacks; if
        // liveDataService is missing, the exception is caught and printed instead of being thrown.
        try {
            this.liveDataService.setMatchLiveCallback((MatchLiveCallback) this);
            this.liveDataService.setCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(BaseBean result, String business) {
        try {
            super.errorCode_SUCCESS(result, business);
            // Replies with any other business key only close the loading dialog.
            if(currentTypeKey.equals(business)){
                handleMatchResult((ReturnBean)result,business);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
