/*
 * Turns an order string into per-event bet codes and turns game result records into prefixed
 * result codes. For each event it keeps maps of code flags showing what was bet and what came up.
 * init parses the text into betCodes and buildResults fills results; refresh or updateSelections
 * then build the maps lazily and set the matching flags. Every code is a four-character play
 * prefix followed by an entry of SfcOrderHelper.codes, with the prefix chosen by that entry's
 * index band.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.content.Context;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.SfcOrderHelper;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;
import com.ralnerix.instantguess.model.goldlottery.zq.OrderGameResultsBean;
import com.ralnerix.instantguess.model.replay.OrderBetCodeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplayOrderBuilder {

    private Context context;
    private String gameType;

    private String orderText;

    private String[] parts;
    private String[] eventIds;
    private String[] selections;

    private List<OrderBetCodeBean> betCodes = new ArrayList<>();
    private List<OrderGameResultsBean> results = new ArrayList<>();

    private Map<String, Map<String, Boolean>> selectionMap = new HashMap<>();
    private Map<String, Map<String, Boolean>> resultMap = new HashMap<>();

    /**
     * Shared by all instances and filled on the first lookupCode call; maps each SfcOrderHelper
     * key to its prefixed code.
     */
    private static Map<String, String> codeMap = new HashMap<>();

    /**
     * Index bands pick the prefix: 0-2 take 3010, 3-5 take 3006, 6-14 take 3009, 15-22 take 3008
     * and the rest take 3007. For example, index 4 gives "3006" plus codes[4]. keys is read at
     * every index of codes, so it must be at least as long.
     */
    private static void initCodeMap() {
        for (int i = 0; i < SfcOrderHelper.codes.length; i++) {
            if (i <= 2)
                codeMap.put(SfcOrderHelper.keys[i], "3010" + SfcOrderHelper.codes[i]);
            else if (i <= 5)
                codeMap.put(SfcOrderHelper.keys[i], "3006" + SfcOrderHelper.codes[i]);
            else if (i <= 14)
                codeMap.put(SfcOrderHelper.keys[i], "3009" + SfcOrderHelper.codes[i]);
            else if (i <= 22)
                codeMap.put(SfcOrderHelper.keys[i], "3008" + SfcOrderHelper.codes[i]);
            else
                codeMap.put(SfcOrderHelper.keys[i], "3007" + SfcOrderHelper.codes[i]);
        }
    }

    /**
     * Returns the prefixed code for a key, or an empty string when the key is unknown.
     */
    public static String lookupCode(String key) {
        String code = "";
        if (codeMap.size() == 0) initCodeMap();
        if (codeMap.containsKey(key))
            code = codeMap.get(key);

        return code;
    }

    /**
     * 订单解析
     *
     * @param context  context
     */
    public void init(Context context, String gameType, String orderText) {
        try {
            this.context = context;
            this.gameType = gameType;
            this.orderText = orderText;

            // Failures are printed and swallowed. If parsing throws, betCodes keeps the earlier
            // codes, or whatever the failing parse had added before the error.
            parseOrderText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 组装比赛结果数据
     *
     * @param gameResultsList  game results
     */
    public void buildResults(List<JcOrderDetatilBean> gameResultsList) {
        try {
            results.clear();
            // Clearing resultMap makes the next refresh rebuild it from the new results.
            resultMap.clear();

            for (int i = 0; i < gameResultsList.size(); i++) {
                OrderGameResultsBean bean = new OrderGameResultsBean();
                // The event key is the day followed by the team id; markResults finds each
                // result's flags in resultMap under this key.
                bean.setEvent(gameResultsList.get(i).getDay() + gameResultsList.get(i).getTeamId());

                // A game with no result flag is skipped, so results only holds games that have
                // one.
                if (gameResultsList.get(i).getMatchResultFlag() == null)
                    continue;

                // These prefixes match the bands used for codeMap and the flag maps, so each
                // result code can hit an existing flag key.
                bean.setBf("3007" + gameResultsList.get(i).getMatchResultFlag().getBf());  // 比分
                bean.setBqc("3009" + gameResultsList.get(i).getMatchResultFlag().getBqc()); // 半全场
                bean.setJqs("3008" + gameResultsList.get(i).getMatchResultFlag().getJqs()); // 进球数
                bean.setRqSpf("3006" + gameResultsList.get(i).getMatchResultFlag().getRqSpf()); // 让球胜平负
                bean.setSpf("3010" + gameResultsList.get(i).getMatchResultFlag().getSpf()); // 胜平负

                results.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析订单
     */
    private void parseOrderText() {
        // 订单项以 "!" 分隔, 每项为 "编号-投注内容"
        String[] split = orderText.split("!");

        // Each "!" item is split on "-": the part before is the event id and the part after is the
        // bet text. An item without "-" throws ArrayIndexOutOfBoundsException, which init catches.
        eventIds = new String[split.length];
        selections = new String[split.length];
        for (int i = 0; i < split.length; i++) {
            eventIds[i] = split[i].split("-")[0];
            selections[i] = split[i].split("-")[1];
        }

        // Only the first item's bet text, minus its last character, decides the format below.
        String betText = selections[0].substring(0, selections[0].length() - 1);

        // With "_", every item is parsed, and the prefix comes either from inside the bet text
        // ("*" present) or from the first four characters of each event id. Without "_", only the
        // first item's text is used: each part carries its own prefix when "*" is present or the
        // first event's prefix is 3011; otherwise the first event's prefix applies to all parts.
        if (orderText.contains("_")) {
            if (betText.contains("*")) { // 彩种编号在投注内容中
                parseMultiBets(selections);
            } else { // 彩种编号取自订单项前4位
                parseLotnoBets(eventIds, selections);
            }
        } else {
            if (betText.contains("#")) { // "#" 与 "|" 同作分隔符
                // For example "A#B|C" becomes "A|B|C" and splits into three parts.
                parts = betText.replace("#", "|").split("\\|");
                if ("3011".equals(eventIds[0].substring(0, 4))) {
                    parseSimpleBets(parts);
                } else {
                    parseSingleLotnoBets(parts, eventIds[0].substring(0, 4));
                }
            } else if (betText.contains("*")) {
                parts = betText.split("\\|");
                parseSimpleBets(parts);
            } else {
                parts = betText.split("\\|");
                parseSingleLotnoBets(parts, eventIds[0].substring(0, 4));
            }
        }
    }

    /**
     * 组装订单投注数据
     */
    private void parseLotnoBets(String[] split, String[] betPart) {
        // Each item's text up to its first "_" is split on "|". A part such as "A(B,C)" becomes
        // "A*B,C", giving event A with codes B and C under the prefix from that item's event id.
        betCodes.clear();

        for (int i = 0; i < betPart.length; i++) {

            String lotNo = split[i].substring(0, 4);
            parts = betPart[i].split("_")[0].split("\\|");

            for (int j = 0; j < parts.length; j++) {
                String[] subSplit = parts[j].replaceAll("\\(", "*").replaceAll("\\)", "").split("\\*");
                OrderBetCodeBean bean = new OrderBetCodeBean();

                for (int k = 0; k < subSplit.length; k++) {
                    bean.setEvent(subSplit[0]);
                    bean.setBetLotno(lotNo);
                    bean.setBetCode(subSplit[1].split(","));
                }

                betCodes.add(bean);
            }
        }
    }

    /**
     * 组装订单投注数据
     */
    private void parseMultiBets(String[] betPart) {
        betCodes.clear();
        for (int i = 0; i < betPart.length; i++) {

            // Same as parseLotnoBets, but each part carries its own prefix: "A*L(B,C)" becomes
            // "A*L*B,C", giving event A, prefix L, codes B and C.
            parts = betPart[i].split("_")[0].split("\\|");

            for (int j = 0; j < parts.length; j++) {
                String[] subSplit = parts[j].replaceAll("\\(", "*").replaceAll("\\)", "").split("\\*");
                OrderBetCodeBean bean = new OrderBetCodeBean();

                for (int k = 0; k < subSplit.length; k++) {
                    bean.setEvent(subSplit[0]);
                    bean.setBetLotno(subSplit[1]);
                    bean.setBetCode(subSplit[2].split(","));
                }

                betCodes.add(bean);
            }
        }
    }

    /**
     * 组装订单投注数据
     */
    private void parseSimpleBets(String[] betPart) {
        // These parts have no "_" suffix to drop, and each names its own prefix in the second
        // field.
        betCodes.clear();
        for (int i = 0; i < betPart.length; i++) {
            String[] subSplit = betPart[i].replaceAll("\\(", "*").replaceAll("\\)", "").split("\\*");

            OrderBetCodeBean bean = new OrderBetCodeBean();
            bean.setEvent(subSplit[0]);
            bean.setBetLotno(subSplit[1]);
            bean.setBetCode(subSplit[2].split(","));
            betCodes.add(bean);
        }
    }

    /**
     * 组装单一彩种投注数据
     */
    private void parseSingleLotnoBets(String[] betPart, String lotNo) {
        // Every part gets the same prefix lotNo. A part with neither "(" nor "*" leaves subSplit
        // with one entry, and reading subSplit[1] throws.
        betCodes.clear();
        for (int i = 0; i < betPart.length; i++) {
            String[] subSplit = betPart[i].replaceAll("\\(", "*").replaceAll("\\)", "").split("\\*");

            OrderBetCodeBean bean = new OrderBetCodeBean();
            for (int k = 0; k < subSplit.length; k++) {
                bean.setEvent(subSplit[0]);
                bean.setBetLotno(lotNo);
                bean.setBetCode(subSplit[1].split(","));
            }

            betCodes.add(bean);
        }
    }

    /**
     * The mark methods only ever set flags to true, so emptying the map is the only way to unset
     * them; the next refresh or updateSelections rebuilds it with all flags false.
     */
    public void clearSelections() {
        selectionMap.clear();
    }

    /**
     * Builds one map per bet event, holding every prefixed code as false plus "userSelectNotSpf".
     * An event that appears in several bets is given a fresh map each time, with the same
     * contents.
     */
    private void initSelectionMap() {
        selectionMap.clear();
        for (int i = 0; i < betCodes.size(); i++) {

            OrderBetCodeBean bean = betCodes.get(i);
            Map<String, Boolean> map = new HashMap<>();

            for (int k = 0; k < SfcOrderHelper.codes.length; k++) {
                if (k <= 2)
                    map.put("3010" + SfcOrderHelper.codes[k], false);
                else if (k <= 5)
                    map.put("3006" + SfcOrderHelper.codes[k], false);
                else if (k <= 14)
                    map.put("3009" + SfcOrderHelper.codes[k], false);
                else if (k <= 22)
                    map.put("3008" + SfcOrderHelper.codes[k], false);
                else
                    map.put("3007" + SfcOrderHelper.codes[k], false);
            }

            map.put("userSelectNotSpf", false);
            selectionMap.put(bean.getEvent(), map);
        }
    }

    /**
     * Same as initSelectionMap, but keyed by result events and without the userSelectNotSpf flag.
     */
    private void initResultMap() {
        resultMap.clear();
        for (int i = 0; i < results.size(); i++) {

            OrderGameResultsBean bean = results.get(i);
            Map<String, Boolean> map = new HashMap<>();

            for (int k = 0; k < SfcOrderHelper.codes.length; k++) {
                if (k <= 2)
                    map.put("3010" + SfcOrderHelper.codes[k], false);
                else if (k <= 5)
                    map.put("3006" + SfcOrderHelper.codes[k], false);
                else if (k <= 14)
                    map.put("3009" + SfcOrderHelper.codes[k], false);
                else if (k <= 22)
                    map.put("3008" + SfcOrderHelper.codes[k], false);
                else
                    map.put("3007" + SfcOrderHelper.codes[k], false);
            }

            resultMap.put(bean.getEvent(), map);
        }
    }

    /**
     * 刷新用户投注选项和比赛开奖结果
     */
    public void refresh() {
        // Maps are built only when empty. init does not clear selectionMap, so after new order
        // text it keeps its old events until clearSelections.
        if (selectionMap.size() == 0) initSelectionMap();
        if (resultMap.size() == 0) initResultMap();

        markSelections();
        markResults();
    }

    /**
     * 刷新用户投注选项
     */
    public void updateSelections() {
        if (selectionMap.size() == 0) initSelectionMap();

        markSelections();
    }

    /**
     * 刷新用户投注选项
     */
    private void markSelections() {
        // Each bet event must have an entry in selectionMap, which holds when the map was built
        // from the current betCodes; otherwise map is null and this throws NullPointerException.
        for (int i = 0; i < betCodes.size(); i ++) {
            OrderBetCodeBean orderBetCodeBean = betCodes.get(i);
            String event = orderBetCodeBean.getEvent();
            Map<String, Boolean> map = selectionMap.get(event);
            for (int k = 0; k < orderBetCodeBean.getBetCode().length; k ++) {
                // Codes whose prefixed key is absent from the map are ignored. For example, prefix
                // "3008" with codes ["1","2"] sets "30081" and "30082" when those keys exist.
                if (map.containsKey(orderBetCodeBean.getBetLotno() + orderBetCodeBean.getBetCode()[k])) {
                    map.put(orderBetCodeBean.getBetLotno() + orderBetCodeBean.getBetCode()[k], true);

                    // A marked code under a prefix containing 3009, 3008 or 3007 (half/full time,
                    // total goals or score, as labelled in buildResults) also sets
                    // userSelectNotSpf.
                    if (orderBetCodeBean.getBetLotno().contains("3009")
                            || orderBetCodeBean.getBetLotno().contains("3008")
                            || orderBetCodeBean.getBetLotno().contains("3007")) {
                        map.put("userSelectNotSpf", true);
                    }
                }
            }
        }
    }

    /**
     * 更新比赛开奖结果
     */
    private void markResults() {
        for (int i = 0; i < results.size(); i++) {
            OrderGameResultsBean ogrb = results.get(i);
            String event = ogrb.getEvent();
            // Each result event has a map here when resultMap was built from the current results.
            // Each of the five result codes is set true only if its key exists.
            Map<String, Boolean> map = resultMap.get(event);
            if (map.containsKey(ogrb.getBf()))
                map.put(ogrb.getBf(), true);
            if (map.containsKey(ogrb.getBqc()))
                map.put(ogrb.getBqc(), true);
            if (map.containsKey(ogrb.getJqs()))
                map.put(ogrb.getJqs(), true);
            if (map.containsKey(ogrb.getRqSpf()))
                map.put(ogrb.getRqSpf(), true);
            if (map.containsKey(ogrb.getSpf()))
                map.put(ogrb.getSpf(), true);
        }
    }

    /**
     * @return the betCodes
     */
    public List<OrderBetCodeBean> getBetCodes() {
        // The getters return the live collections, so changes made by callers reach this builder
        // directly.
        return betCodes;
    }

    /**
     * @param betCodes the betCodes to set
     */
    public void setBetCodes(List<OrderBetCodeBean> betCodes) {
        // The setters replace the field without rebuilding or clearing the flag maps.
        this.betCodes = betCodes;
    }

    /**
     * @return the results
     */
    public List<OrderGameResultsBean> getResults() {
        return results;
    }

    /**
     * @param results the results to set
     */
    public void setResults(List<OrderGameResultsBean> results) {
        this.results = results;
    }

    /**
     * @return the selectionMap
     */
    public Map<String, Map<String, Boolean>> getSelectionMap() {
        return selectionMap;
    }

    /**
     * @param selectionMap the selectionMap to set
     */
    public void setSelectionMap(Map<String, Map<String, Boolean>> selectionMap) {
        this.selectionMap = selectionMap;
    }

    /**
     * @return the resultMap
     */
    public Map<String, Map<String, Boolean>> getResultMap() {
        return resultMap;
    }

    /**
     * @param resultMap the resultMap to set
     */
    public void setResultMap(Map<String, Map<String, Boolean>> resultMap) {
        this.resultMap = resultMap;
    }
}
