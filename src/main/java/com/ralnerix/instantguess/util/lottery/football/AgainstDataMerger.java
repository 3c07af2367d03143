package com.ralnerix.instantguess.util.lottery.football;

import com.ralnerix.instantguess.activity.goldlottery.zq.replay.ReplayCallback;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Merge and rebuild {@link JCAgainstDataBean} / {@link LqTeamsInfo} lists when
 * fresh data arrives, so previously chosen picks survive the refresh.
 */
public class AgainstDataMerger {

    /**
     * ZQ version: copy "previous" entries' selection into freshly retrieved {@code groups}.
     *
     * @param groups            new list (mutated in place — selected state copied into it)
     * @param olderCopy         previous list (only used to read prior selections)
     * @param selectedListCache destination — entries with non-empty {@code selectedStateMap}
     *                          are appended here
     * @param callback          called for every match found, with the matched new bean
     */
    public static void copySelectionState(List<List<JCAgainstDataBean>> groups,
                                          List<List<JCAgainstDataBean>> olderCopy,
                                          List<JCAgainstDataBean> selectedListCache,
                                          ReplayCallback callback) {
        // An exception anywhere ends the whole merge and is only printed, never rethrown. Beans
        // matched before it keep the copied state; the rest keep their fresh values.
        try {
            for (int groupIdx = 0; groupIdx < olderCopy.size(); groupIdx++) {
                List<JCAgainstDataBean> tempInnerList = olderCopy.get(groupIdx);

                // After the first new bean whose key matches, the label moves on to the next old
                // bean. A key that repeats in groups gets the old state only on its first
                // occurrence in group order.
                outer:
                for (JCAgainstDataBean oldinVo : tempInnerList) {
                    for (int i = 0; i < groups.size(); i++) {
                        List<JCAgainstDataBean> inner = groups.get(i);
                        for (int j = 0; j < inner.size(); j++) {
                            JCAgainstDataBean newinVo = inner.get(j);

                            // Beans match on the string day + teamId, never on equals(), and a
                            // null part joins as "null". Example: day "A" and teamId "9" give the
                            // key "A9".
                            String openTeamId = oldinVo.getDay() + oldinVo.getTeamId();
                            String nowTeamId = newinVo.getDay() + newinVo.getTeamId();
                            if (!nowTeamId.equals(openTeamId)) continue;

                            // Copied whether or not the old bean has any picks.
                            newinVo.setSelectedBqc(oldinVo.isSelectedBqc());

                            // A null or empty old map leaves the new bean's own map in place and
                            // keeps the bean out of the cache. Each call appends again, so run
                            // deduplicateByKey after repeated merges.
                            if (oldinVo.getSelectedStateMap() != null && oldinVo.getSelectedStateMap().size() > 0) {
                                newinVo.setSelectedStateMap(oldinVo.getSelectedStateMap());
                                selectedListCache.add(newinVo);
                            }

                            newinVo.analysisInfo = oldinVo.analysisInfo;
                            newinVo.setSupportAwards(oldinVo.getSupportAwards());
                            newinVo.detailBtnText = oldinVo.detailBtnText;
                            newinVo.setDan(oldinVo.isDan());
                            newinVo.setDialogShowing(oldinVo.isDialogShowing());

                            // This runs after the analysis, award, dan and dialog fields are
                            // copied but before the layout and selector flags. The callback
                            // therefore sees old values for the first group and the new bean's own
                            // values for the second. A null callback throws here after this bean
                            // was already cached, and the catch below ends the merge.
                            callback.onMatched(newinVo);

                            newinVo.setShowAnalysisLayout(oldinVo.isShowAnalysisLayout);
                            newinVo.setSpfSelector(oldinVo.isSpfSelector());
                            newinVo.setRqSpfSelector(oldinVo.isRqSpfSelector());
                            newinVo.setBqcSelector(oldinVo.isBqcSelector());
                            newinVo.setJqsSelector(oldinVo.isJqsSelector());
                            newinVo.setBfSelector(oldinVo.isBfSelector());

                            // Matched: move on to the next old entry.
                            continue outer;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** ZQ version: any entry from {@code dataList} that is no longer present in
     *  any inner list of {@code groups} is removed. The match is done via
     *  {@link JCAgainstDataBean#equals(Object)}.
     */
    public static void removeMissing(List<List<JCAgainstDataBean>> groups,
                                     List<JCAgainstDataBean> dataList) {
        // Removal is deferred to a second list because removing from dataList inside its own
        // for-each would throw ConcurrentModificationException.
        List<JCAgainstDataBean> removeList = new ArrayList<>();
        for (JCAgainstDataBean vo : dataList) {
            boolean exit = false;
            for (int i = 0; i < groups.size(); i++) {
                List<JCAgainstDataBean> inner = groups.get(i);
                // contains() uses equals(), not the day + teamId key the merge uses. If groups is
                // empty, every entry is removed.
                if (inner.contains(vo)) {
                    exit = true;
                    break;
                }
            }
            if (!exit) {
                removeList.add(vo);
            }
        }
        if (removeList.size() > 0) {
            // removeAll drops every element equal to any collected one, duplicates included.
            dataList.removeAll(removeList);
        }
    }

    /** Deduplicate {@code selectedListCache} by {@code day + teamId}. Mutates and returns
     *  {@code selectedListCache}.
     */
    public static List<JCAgainstDataBean> deduplicateByKey(
            List<JCAgainstDataBean> selectedListCache) {
        try {
            // LinkedHashMap keeps a key at its first position while put() replaces its bean, so
            // the last bean wins but keeps first-seen order. Example: [A(k1), B(k2), C(k1)]
            // becomes [C, B].
            Map<String, JCAgainstDataBean> nameSortMap = new LinkedHashMap<>();

            // This is the cache itself, not a copy, so the map must be filled before the list is
            // cleared.
            List<JCAgainstDataBean> original = selectedListCache;
            for (JCAgainstDataBean entry : original) {
                nameSortMap.put(entry.getDay() + entry.getTeamId(), entry);
            }
            List<JCAgainstDataBean> result = new ArrayList<>(nameSortMap.values());

            // Clearing and refilling keeps the same list instance, and that instance is what is
            // returned.
            selectedListCache.clear();
            selectedListCache.addAll(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedListCache;
    }

    // ----- LQ -----

    /** LQ version of {@link #copySelectionState
     *  copySelectionState}. Same contract, without a callback; works on
     *  {@link LqTeamsInfo} and re-derives {@code sfcOdds} / {@code heOdds} arrays
     *  on the new bean for the just-matched row.
     */
    public static void copyLqSelectionState(List<List<LqTeamsInfo>> groups,
                                            List<List<LqTeamsInfo>> olderCopy,
                                            List<LqTeamsInfo> selectedListCache) {
        // Same rules as copySelectionState. The first match by day + teamId wins, only non-empty
        // maps are cached, and an exception stops the merge.
        try {
            for (int groupIdx = 0; groupIdx < olderCopy.size(); groupIdx++) {
                List<LqTeamsInfo> tempInnerList = olderCopy.get(groupIdx);

                outer:
                for (LqTeamsInfo oldinVo : tempInnerList) {
                    for (int i = 0; i < groups.size(); i++) {
                        List<LqTeamsInfo> inner = groups.get(i);
                        for (int j = 0; j < inner.size(); j++) {
                            LqTeamsInfo newinVo = inner.get(j);

                            String openTeamId = oldinVo.getDay() + oldinVo.getTeamId();
                            String nowTeamId = newinVo.getDay() + newinVo.getTeamId();
                            if (!nowTeamId.equals(openTeamId)) continue;

                            newinVo.setSelectedSfc(oldinVo.isSelectedSfc());

                            if (oldinVo.getSelectedStateMap() != null && oldinVo.getSelectedStateMap().size() > 0) {
                                newinVo.setSelectedStateMap(oldinVo.getSelectedStateMap());
                                selectedListCache.add(newinVo);
                            }

                            newinVo.analysisInfo = oldinVo.analysisInfo;
                            newinVo.lqAnalysisInfo = oldinVo.lqAnalysisInfo;
                            newinVo.setSupportAwards(oldinVo.getSupportAwards());
                            newinVo.detailBtnText = oldinVo.detailBtnText;
                            newinVo.setDan(oldinVo.isDan());
                            newinVo.setDialogShowing(oldinVo.isDialogShowing());

                            newinVo.setShowAnalysisLayout(oldinVo.isShowAnalysisLayout);
                            newinVo.setSfSelector(oldinVo.isSfSelector());
                            newinVo.setRfSfSelector(oldinVo.isRfSfSelector());
                            newinVo.setSfcSelector(oldinVo.isSfcSelector());
                            newinVo.setDxfSelector(oldinVo.isDxfSelector());

                            // Runs only for matched rows, after all flags are copied; unmatched
                            // new beans keep whatever odds arrays they had. An exception inside it
                            // is caught below and ends the merge.
                            fillOddsArrays(newinVo);

                            // Matched: move on to the next old entry.
                            continue outer;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** LQ version: any entry from {@code dataList} that is no longer present in
     *  any inner list of {@code groups} is removed.
     */
    public static void removeLqMissing(List<List<LqTeamsInfo>> groups,
                                       List<LqTeamsInfo> dataList) {
        List<LqTeamsInfo> removeList = new ArrayList<>();
        for (LqTeamsInfo vo : dataList) {
            boolean exit = false;
            for (int i = 0; i < groups.size(); i++) {
                List<LqTeamsInfo> inner = groups.get(i);
                if (inner.contains(vo)) {
                    exit = true;
                    break;
                }
            }
            if (!exit) {
                removeList.add(vo);
            }
        }
        if (removeList.size() > 0) {
            dataList.removeAll(removeList);
        }
    }

    /** LQ-specific dedup: keyed by {@code day + teamId} like the ZQ version. See
     *  {@link #deduplicateByKey(List)}.
     */
    public static List<LqTeamsInfo> deduplicateLqByKey(
            List<LqTeamsInfo> selectedListCache) {
        try {
            Map<String, LqTeamsInfo> nameSortMap = new LinkedHashMap<>();

            List<LqTeamsInfo> original = selectedListCache;
            for (LqTeamsInfo entry : original) {
                nameSortMap.put(entry.getDay() + entry.getTeamId(), entry);
            }
            List<LqTeamsInfo> result = new ArrayList<>(nameSortMap.values());

            selectedListCache.clear();
            selectedListCache.addAll(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedListCache;
    }

    /** Re-derive the {@code sfcOdds[12]} and {@code heOdds[18]} arrays from the
     *  bean's flat {@code v0..vN} fields. The arrays are only allocated when null.
     */
    public static void fillOddsArrays(LqTeamsInfo newinVo) {
        // An existing array is reused, not resized, so it must hold at least 12 slots. A shorter
        // one throws with the earlier slots already written.
        if (newinVo.sfcOdds == null) {
            newinVo.sfcOdds = new String[12];
        }
        // Slots 0–5 take V01..V06 and slots 6–11 take V11..V16.
        newinVo.sfcOdds[0] = newinVo.getV01();
        newinVo.sfcOdds[1] = newinVo.getV02();
        newinVo.sfcOdds[2] = newinVo.getV03();
        newinVo.sfcOdds[3] = newinVo.getV04();
        newinVo.sfcOdds[4] = newinVo.getV05();
        newinVo.sfcOdds[5] = newinVo.getV06();

        newinVo.sfcOdds[6] = newinVo.getV11();
        newinVo.sfcOdds[7] = newinVo.getV12();
        newinVo.sfcOdds[8] = newinVo.getV13();
        newinVo.sfcOdds[9] = newinVo.getV14();
        newinVo.sfcOdds[10] = newinVo.getV15();
        newinVo.sfcOdds[11] = newinVo.getV16();

        // Same reuse rule, with at least 18 slots.
        if (newinVo.heOdds == null) {
            newinVo.heOdds = new String[18];
        }
        newinVo.heOdds[0] = newinVo.getV0();
        newinVo.heOdds[1] = newinVo.getV3();

        newinVo.heOdds[2] = newinVo.getLetVs_v0();
        newinVo.heOdds[3] = newinVo.getLetVs_v3();

        newinVo.heOdds[4] = newinVo.getG();
        newinVo.heOdds[5] = newinVo.getL();

        // Slots 6–17 repeat the twelve sfcOdds values, so heOdds[k + 6] equals sfcOdds[k] after
        // this method.
        newinVo.heOdds[6] = newinVo.getV01();
        newinVo.heOdds[7] = newinVo.getV02();
        newinVo.heOdds[8] = newinVo.getV03();
        newinVo.heOdds[9] = newinVo.getV04();
        newinVo.heOdds[10] = newinVo.getV05();
        newinVo.heOdds[11] = newinVo.getV06();

        newinVo.heOdds[12] = newinVo.getV11();
        newinVo.heOdds[13] = newinVo.getV12();
        newinVo.heOdds[14] = newinVo.getV13();
        newinVo.heOdds[15] = newinVo.getV14();
        newinVo.heOdds[16] = newinVo.getV15();
        newinVo.heOdds[17] = newinVo.getV16();
    }
}
