/*
 * Reacts to tab switches on LqExplainActivity's ranking tabs, keyed by the tags "tab0", "tab1" and
 * "tab2". Each branch records the tab index on the activity. It then shows or hides that tab's
 * list depending on whether the activity's rankBean holds the matching ranking data, and binds an
 * adapter for the home and away tabs. The home and away branches do nothing beyond setting the
 * index unless the activity has marked that tab in tabLoaded. After any tag, the current index is
 * copied into subTabIndex and stored in the activity's tabIndexes map.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.view.View;
import android.widget.TabHost;

import adapter.ScoreListAdapter;
import adapter.TeamInfoAdapter;

import com.ralnerix.instantguess.model.goldlottery.lq.LqRankItemBean;

class LqExplainTabChangeListener implements TabHost.OnTabChangeListener {
    final LqExplainActivity activity;

    LqExplainTabChangeListener(LqExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String s) {
        // 联赛排行
        if (s.equals("tab0")) {
            activity.selectedTabIndex = 0;

            // A null at any step, whether rankBean, its result or the ranking list, hides the list
            // instead of throwing.
            if (activity.rankBean != null
                    && activity.rankBean.getResult() != null
                    && activity.rankBean.getResult().getRankingList() != null) {
                activity.leagueRankList.setVisibility(View.VISIBLE);
            } else {
                activity.leagueRankList.setVisibility(View.GONE);
            }

            if (activity.tabLoaded[0]) {
            }
        }
        // 东道排行
        else if (s.equals("tab1")) {
            activity.selectedTabIndex = 1;
            if (activity.tabLoaded[1]) {
                if (activity.rankBean != null
                        && activity.rankBean.getResult() != null
                        && activity.rankBean.getResult().getHomeRankingList() != null) {

                    activity.homeRankList.setVisibility(View.VISIBLE);

                    LqRankItemBean homeRankingList = activity.rankBean.getResult().getHomeRankingList();
                    // A fresh adapter is built on every visit to this tab, so the home list always
                    // reflects the current rankBean.
                    activity.teamInfoAdapter = new TeamInfoAdapter(activity, homeRankingList, activity.homeName, activity.awayName);
                    activity. homeRankList.setAdapter(activity.teamInfoAdapter);
                    // Every group is expanded; a failure part way stops the loop but leaves the
                    // list visible.
                    try {
                        for (int i = 0; i < activity. teamInfoAdapter.getGroupCount(); i++) {
                            activity. homeRankList.expandGroup(i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    activity. homeRankList.setVisibility(View.GONE);
                }

            }
        }
        // 客场排行
        else if (s.equals("tab2")) {
            activity.selectedTabIndex = 2;
            if (activity.tabLoaded[2]) {
                if (activity.rankBean != null
                        && activity. rankBean.getResult() != null
                        && activity.rankBean.getResult().getAwayRankingList() != null) {

                    activity. guestRankList.setVisibility(View.VISIBLE);

                    LqRankItemBean awayRankingList = activity.rankBean.getResult().getAwayRankingList();
                    // Unlike the home tab, the away adapter is created only on the first visit and
                    // reused afterwards.
                    if (activity.scoreListAdapter == null) {
                        activity.scoreListAdapter = new ScoreListAdapter(activity, awayRankingList, activity. homeName, activity.awayName);
                        activity. guestRankList.setAdapter(activity.scoreListAdapter);
                    }

                    try {
                        for (int i = 0; i < activity. scoreListAdapter.getGroupCount(); i++) {
                            activity.guestRankList.expandGroup(i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    activity. guestRankList.setVisibility(View.GONE);
                }

            }
        }

        // An unrecognised tag leaves selectedTabIndex unchanged, so the previous index is stored
        // again.
        activity.subTabIndex = activity.selectedTabIndex;
        activity.tabIndexes.put("subTabIndex", activity.subTabIndex);
    }
}
