/*
 * Loads the full match list. loadMatches sends a football or basketball request tagged with
 * allRequestCode, and errorCode_SUCCESS routes the matching reply to onMatchesLoaded. That method
 * parses the reply and hands the groups to the base class for league filtering, display and
 * live-link loading.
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

public class InstantGuessAllFragment extends InstantGuessBaseFragment {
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
            // Mode strings depend on againstMode: football sends "against" or "allUpMatch", and
            // any other sport type goes to the basketball request with "1" or "2".
            if ("football".equals(sportType)) {
                requestManager.requestFootballMatches(allRequestCode, againstMode ? "against" : "allUpMatch", "", "");
            } else {
                requestManager.requestBasketballMatches(allRequestCode, againstMode ? "1" : "2");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onMatchesLoaded(ReturnBean bean) {
        InstantGuessListBean bindBean = JsonUtils.parseObject(bean.getResult(), InstantGuessListBean.class);
        lotType = bindBean.getLotType();
        List<List<InstantGuessBean>> instantGuessBeans = JsonUtils.parseGroupedList(bindBean.getResult(), InstantGuessBean.class);
        // Kept unfiltered so applyLeagues can refilter without a new request; the league filter is
        // updated before showMatches so the display uses the leagues from this reply.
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
            // Replies tagged with any other request code only get the progress dialog dismissed.
            if (allRequestCode.equals(methodName)) {
                onMatchesLoaded((ReturnBean) baseBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
