/*
 * Applies a select or deselect of one id to a team's selectedStateMap and keeps a shared list of
 * teams in step with it. Action 0 marks the id and action 1 removes it; any other value changes
 * nothing but still refreshes the team's select info. In multi-select mode the callback fires only
 * when the map actually changed, while single-select mode fires it after every call.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.List;

public class LqTeamSelector {
    private LqTeamsInfo team;
    private String selectKey;
    /**
     * Held by reference and changed in place, so the caller's list sees every add and remove.
     */
    private List<LqTeamsInfo> selectedTeams;
    private LqTeamSelectorCallback callback;
    private boolean multiSelect = false;

    public LqTeamSelector(LqTeamsInfo team, String selectKey, List<LqTeamsInfo> selectedTeams, LqTeamSelectorCallback callback, boolean multiSelect) {
        this.team = team;
        this.selectKey = selectKey;
        this.selectedTeams = selectedTeams;
        this.callback = callback;
        this.multiSelect = multiSelect;
    }

    public List<LqTeamsInfo> getSelectedTeams() {
        return selectedTeams;
    }

    public void applySelection(int action ,  int cid) {
        try {
            switch (action) {
                case 0: {
                    // Multi-select ignores an id that is already marked; otherwise it marks the id
                    // and drops the team from selectedTeams.
                    if (multiSelect) {
                        if (!team.selectedStateMap.containsKey(cid)) {
                            team.selectedStateMap.put(cid, true);
                            team.initSelectInfo(selectKey);

                            if (callback != null) {
                                callback.notifyChanged();
                            }

                            if (selectedTeams.contains(team)) {
                                selectedTeams.remove(team);
                            }
                        }
                    } else {
                        // Single-select example: with an empty map, applySelection(0, 7) gives
                        // {7=true} and adds the team; applySelection(1, 7) then empties the map,
                        // clears the team's state and removes the team.
                        team.selectedStateMap.put(cid, true);
                        if (!selectedTeams.contains(team)) {
                            selectedTeams.add(team);
                        }
                    }
                    break;
                }
                case 1: {
                    if (multiSelect) {
                        if (team.selectedStateMap.containsKey(cid)) {
                            team.selectedStateMap.remove(cid);
                            team.initSelectInfo(selectKey);

                            // Once the last id is removed, the team is cleared and put back into
                            // selectedTeams if it isn't already there.
                            if (team.selectedStateMap.size() == 0 && !selectedTeams.contains(team)) {
                                team.clearSelectedState();
                                selectedTeams.add(team);
                            }

                            if (callback != null) {
                                callback.notifyChanged();
                            }
                        }
                    } else {
                        if (team.selectedStateMap.containsKey(cid)) {
                            team.selectedStateMap.remove(cid);
                        }

                        if (team.selectedStateMap.size() == 0 && selectedTeams.contains(team)) {
                            team.clearSelectedState();
                            selectedTeams.remove(team);
                        }
                    }
                    break;
                }
                default:
                    break;
            }

            team.initSelectInfo(selectKey);

            if (!multiSelect) {
                if (callback != null) {
                    callback.notifyChanged();
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and whatever changes were made before it are
            // kept.
            e.printStackTrace();
        }
    }

    public interface LqTeamSelectorCallback {
        void notifyChanged();
    }
}
