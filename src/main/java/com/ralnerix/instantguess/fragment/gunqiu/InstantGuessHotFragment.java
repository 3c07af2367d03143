/*
 * Loads the hot match list, always through the football request whatever sportType holds, tagged
 * with hotRequestCode. errorCode_SUCCESS sends the matching reply to onHotMatchesLoaded, which
 * parses it the same way as the full list and hands it to the base class.
 */
package com.ralnerix.instantguess.fragment.gunqiu;

import app.callback.QueryListener;

import util.AppUtil;
import util.JsonUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessListBean;

import java.util.List;

public class InstantGuessHotFragment extends InstantGuessBaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.instant_guess_zq_list_layout;
    }

    @Override
    public void initViews() {
        emptyText = activity.getResources().getString(R.string.instant_guess__no_data_show_this);
        super.initViews();

    }

    @Override
    public void initPresenter() {
        try {
            requestManager.addQueryListener((QueryListener) this);
            requestManager.addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadMatches() {
        try {
            // In against mode the type is "against" with "1" as the last argument; otherwise it is
            // "allUpTabMatch" with an empty one.
            requestManager.requestFootballMatches(hotRequestCode, againstMode ? "against" : "allUpTabMatch", "", againstMode ? "1" : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onHotMatchesLoaded(ReturnBean bean) {
        InstantGuessListBean bindBean = JsonUtils.parseObject(bean.getResult(), InstantGuessListBean.class);
        lotType = bindBean.getLotType();
        List<List<InstantGuessBean>> instantGuessBeans = JsonUtils.parseGroupedList(bindBean.getResult(), InstantGuessBean.class);
        // Stored unfiltered for applyLeagues; setLeagueFilter runs first so showMatches filters
        // with the leagues from this reply.
        allMatches = instantGuessBeans;
        setLeagueFilter(bindBean.getLeagues());
        showMatches(lotType, instantGuessBeans);
        loadLiveLink(instantGuessBeans);
    }


    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String methodName) {
        try {
            super.errorCode_SUCCESS(baseBean, methodName);
            AppUtil.dismissProgressDialog(progressDialog);
            // Errors for this code are handled in the base errorCode_ERROR, which clears the list
            // only when reloadOnError is false.
            if (hotRequestCode.equals(methodName)) {
                onHotMatchesLoaded((ReturnBean) baseBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
