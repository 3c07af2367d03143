/*
 * Loads the followed matches. loadMatches reads the stored care-match string under careEventsKey
 * and sends it with the football or basketball care request, and the reply tagged careRequestCode
 * goes to onCareMatchesLoaded. That method shows the groups through the base showMatches and
 * switches to the empty page when nothing remains. It then saves the returned matches under the
 * same key and reports a count to the host activity.
 */
package com.ralnerix.instantguess.fragment.gunqiu;

import android.view.View;

import app.callback.QueryListener;

import util.AppUtil;
import util.JsonUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessListBean;

import java.util.List;

public class InstantGuessCareFragment extends InstantGuessBaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.instant_guess_zq_list_layout;
    }

    @Override
    public void initViews() {
        emptyText = activity.getResources().getString(R.string.instant_guess__no_guanzhu_data_this);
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
            // Read before the key is reassigned below, so it uses the key set by resolveCareEvents
            // in initViews.
            String careMatches = CareEventManager.getCareMatches(storage, careEventsKey);
            if ("football".equals(sportType)) {
                careEventsKey = "zqCareEvents";
                // For both sports, againstMode true sends "1" and false sends "2".
                requestManager.requestFootballCare(careRequestCode, againstMode ? "1" : "2", careMatches);
            } else {
                careEventsKey = "lqCareEvents";
                requestManager.requestBasketballCare(careRequestCode, againstMode ? "1" : "2", careMatches);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void onCareMatchesLoaded(ReturnBean bean) {
        InstantGuessListBean bindBean = JsonUtils.parseObject(bean.getResult(), InstantGuessListBean.class);
        lotType = bindBean.getLotType();
        // An empty string leaves leagueFilter and leagueList unchanged, since setLeagueFilter
        // ignores empty input.
        setLeagueFilter("");
        careMatches = JsonUtils.parseGroupedList(bindBean.getResult(), InstantGuessBean.class);
        showCareMatches(careMatches, bindBean.getLotType());
        // Saved under careEventsKey, the key loadMatches reads from; the count then sent to the
        // activity is the number of groups, not of single matches.
        String result = JsonUtils.getJsonString("matches", bean.getResult());
        CareEventManager.saveCareMatches(storage, result, careEventsKey);
        ((InstantGuessCadeBaseActivity) activity).setGuanZhuCount(careMatches.size());

    }

    protected void showCareMatches(List<List<InstantGuessBean>> beans, String lotType) {
        try {
            showMatches(lotType, beans);
            updateCareVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void updateCareVisibility() {
        if (adapter != null && adapter.getGroups() != null) {
            // Runs after showMatches, so it checks the filtered groups; if the league filter
            // removed everything, the empty page replaces the list.
            if (adapter.getGroups().size() == 0) {
                adapter.getGroups().clear();
                adapter.notifyDataSetChanged();
                instantGuessListView.setVisibility(View.GONE);
                showEmptyPage();
            } else {
                instantGuessListView.setVisibility(View.VISIBLE);
                commonDefaultPageLayout.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void applyLeagues(List<String> leagues) {
        // Refilters the stored care list instead of allMatches, which this fragment never fills.
        leagueList = leagues;
        List<List<InstantGuessBean>> matches = filterByLeague(careMatches);
        adapter.setGroups(matches);
        adapter.notifyDataSetChanged();
        expandAllGroups();
    }

    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String methodName) {
        try {
            super.errorCode_SUCCESS(baseBean, methodName);
            AppUtil.dismissProgressDialog(progressDialog);
            if (careRequestCode.equals(methodName)) {
                onCareMatchesLoaded((ReturnBean) baseBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
