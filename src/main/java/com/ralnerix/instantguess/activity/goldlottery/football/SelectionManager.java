/*
 * Keeps one JCAgainstDataBean's per-rate selection map in step with a list of beans. Action 0 puts
 * a rate and action 1 removes it. In single-select mode the bean joins the list on its first rate
 * and leaves once its map empties. In multi-select mode this is inverted: a new rate removes the
 * bean, and an emptied map adds it back.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

public class SelectionManager {
    /**
     * Fixed at construction; decides which list rule and which refresh rule updateSelection
     * follows.
     */
    private boolean multiSelect = false;

    public SelectionManager(JCAgainstDataBean bean, String playCode,
                            List<JCAgainstDataBean> selectedList, OnRefreshListener refreshListener, boolean multiSelect) {
        this.bean = bean;
        this.playCode = playCode;
        this.selectedList = selectedList;
        this.refreshListener = refreshListener;
        this.multiSelect = multiSelect;
    }

    private JCAgainstDataBean bean;
    private String playCode;
    private List<JCAgainstDataBean> selectedList;
    private OnRefreshListener refreshListener;

    public List<JCAgainstDataBean> getSelectedList() {
        return selectedList;
    }

    /**
     * Actions other than 0 or 1 change nothing. In single-select mode the listener still
     * refreshes, and refresh only gates multi-select refreshes.
     */
    public void updateSelection(int action, int rate, boolean refresh) {
        try {
            switch (action) {
                case 0:
                    if (multiSelect) {
                        // A rate that is already present makes this a no-op, so a duplicate select
                        // neither refreshes nor touches the list.
                        if (!bean.selectedStateMap.containsKey(rate)) {
                            bean.selectedStateMap.put(rate, true);
                            bean.initSelectInfo(playCode);
                            if (refreshListener != null && refresh)
                                refreshListener.onRefresh();
                            if (selectedList.contains(bean)) {
                                selectedList.remove(bean);
                            }
                        }

                    } else {

                        // Example: selecting rate 3 on an empty bean stores 3 and appends the
                        // bean; selecting 5 next stores 5 and leaves the list unchanged.
                        bean.selectedStateMap.put(rate, true);
                        if (!selectedList.contains(bean))
                            selectedList.add(bean);
                    }
                    break;
                case 1:
                    if (multiSelect) {

                        if (bean.selectedStateMap.containsKey(rate)) {
                            bean.selectedStateMap.remove(rate);
                            if (bean.selectedStateMap.size() == 0) {
                                if (!selectedList.contains(bean)) {
                                    bean.clearSelectedState();
                                    selectedList.add(bean);
                                }
                            }
                            // This runs after each removal of a present rate, even when other
                            // rates remain.
                            bean.initSelectInfo(playCode);
                            if (refreshListener != null && refresh)
                                refreshListener.onRefresh();
                        }
                    } else {
                        if (bean.selectedStateMap.containsKey(rate)) {
                            bean.selectedStateMap.remove(rate);
                        }
                        // This is checked even when rate was absent, so an empty map still drops a
                        // listed bean.
                        if (bean.selectedStateMap.size() == 0) {
                            if (selectedList.contains(bean)) {
                                bean.clearSelectedState();
                                selectedList.remove(bean);
                            }

                        }
                    }
                    break;
                default:
                    break;

            }
            // The single-select refresh always runs when a listener exists, whatever the refresh
            // argument.
            if (!multiSelect) {
                if (refreshListener != null) {
                    bean.initSelectInfo(playCode);
                    refreshListener.onRefresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
