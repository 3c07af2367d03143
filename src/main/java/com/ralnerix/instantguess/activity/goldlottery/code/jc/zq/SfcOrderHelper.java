package com.ralnerix.instantguess.activity.goldlottery.code.jc.zq;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import util.FootballPrizeCalculator;

/**
 * 竞彩足球混合过关 (3011) option table and bet-code builder. The 54 option indexes are 0-2 胜平负,
 * 3-5 让球胜平负, 6-14 半全场, 15-22 总进球, 23-35 比分胜, 36-40 比分平, 41-53 比分负. The other
 * play helpers of this package extend it and override the per-option parts.
 * <p>
 * A bet code item is {@code <lotno><01 单关|02 过关><pass mode>-<matches>^}, the pass mode being
 * {@code <M><N, 3 digits>} (1001 单关, 2001 2串1, 3004 3串4); matches are
 * {@code <day><teamId>(<codes>)} joined by "|" (混合: {@code <day><teamId>*<play lotno>(<codes>)}),
 * with the dan matches first and "#" before the others.
 */
public class SfcOrderHelper {

    public static final String[] codes = {
            "3", "1", "0", "3", "1", "0",
            "33", "31", "30", "13", "11", "10", "03", "01", "00",
            "0", "1", "2", "3", "4", "5", "6", "7",
            "10", "20", "21", "30", "31", "32", "40", "41", "42", "50", "51", "52", "90",
            "00", "11", "22", "33", "99",
            "01", "02", "12", "03", "13", "23", "04", "14", "24", "05", "15", "25", "09"};

    public static final String[] labels = {
            "胜", "平", "负", "让胜", "让平", "让负",
            "胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负",
            "0", "1", "2", "3", "4", "5", "6", "7+",
            "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他",
            "0:0", "1:1", "2:2", "3:3", "平其他",
            "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他"};

    /** The option part of a selection id ("<match>_<play lotno>_<name>"); the same codes as in bet codes. */
    public static final String[] optionNames = codes;

    /** Check-box titles of the options (as ReplayOrderBuilder looks them up). */
    public static final String[] keys = {
            "主胜", "平局", "主负", "让胜", "让平", "让负",
            "胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负",
            "0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+",
            "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其",
            "0:0", "1:1", "2:2", "3:3", "平其",
            "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其"};

    protected final Context context;

    public SfcOrderHelper(Context context) {
        this.context = context;
    }

    /** Lottery number of the bet items this helper writes. */
    protected String lotno() {
        return "3011";
    }

    /** Code of one option as sent to the server. */
    protected String optionCode(JCAgainstDataBean bean, int key) {
        return codes[key];
    }

    /** Odds of one option. */
    protected double optionOdds(JCAgainstDataBean bean, int key) {
        return FootballPrizeCalculator.getMixedOdds(key, bean);
    }

    /** The bet part of one match, e.g. "20240601001*3010(3,1)|20240601001*3007(10)". */
    protected String matchPart(JCAgainstDataBean bean) {
        StringBuilder part = new StringBuilder();
        String lastLotno = null;
        for (Integer key : new TreeSet<>(bean.selectedStateMap.keySet())) {
            String play = FootballPrizeCalculator.getPlayTypeCode(key);
            if (!play.equals(lastLotno)) {
                if (lastLotno != null) {
                    part.append(")|");
                }
                part.append(bean.getDay()).append(bean.getTeamId()).append("*").append(play).append("(");
                lastLotno = play;
            } else {
                part.append(",");
            }
            part.append(optionCode(bean, key));
        }
        return part.append(")").toString();
    }

    /** The same part for a single play: "20240601001(3,1)". */
    protected String singlePlayPart(JCAgainstDataBean bean) {
        StringBuilder part = new StringBuilder(bean.getDay()).append(bean.getTeamId()).append("(");
        boolean first = true;
        for (Integer key : new TreeSet<>(bean.selectedStateMap.keySet())) {
            if (!first) {
                part.append(",");
            }
            part.append(optionCode(bean, key));
            first = false;
        }
        return part.append(")").toString();
    }

    /** One bet item for the pass mode type over the picked matches (dan flags ignored). */
    public String formatSelection(String type, List<JCAgainstDataBean> records) {
        return buildItem(lotno(), type, records, false);
    }

    /** One bet item with the dan matches first, then "#" and the others. */
    public String formatDanSelection(String type, List<JCAgainstDataBean> records) {
        return buildItem(lotno(), type, records, true);
    }

    protected String buildItem(String lotno, String type, List<JCAgainstDataBean> records, boolean withDan) {
        StringBuilder dan = new StringBuilder();
        StringBuilder others = new StringBuilder();
        for (JCAgainstDataBean bean : records) {
            if (bean.selectedStateMap.isEmpty()) {
                continue;
            }
            StringBuilder target = withDan && bean.isDan() ? dan : others;
            if (target.length() > 0) {
                target.append("|");
            }
            target.append("3011".equals(lotno) ? matchPart(bean) : singlePlayPart(bean));
        }
        if (others.length() == 0 && dan.length() == 0) {
            return "";
        }
        String matches = dan.length() > 0 ? dan + "#" + others : others.toString();
        return lotno + ("1001".equals(type) ? "01" : "02") + type + "-" + matches + "^";
    }

    /** Odds of the picked options, one array per picked match. */
    public List<double[]> getOddsList(List<JCAgainstDataBean> records) {
        List<double[]> list = new ArrayList<>();
        for (JCAgainstDataBean bean : records) {
            if (bean.selectedStateMap.isEmpty()) {
                continue;
            }
            double[] odds = new double[bean.selectedStateMap.size()];
            int i = 0;
            for (Integer key : new TreeSet<>(bean.selectedStateMap.keySet())) {
                odds[i++] = optionOdds(bean, key);
            }
            list.add(odds);
        }
        return list;
    }

    /** The same arrays for the dan matches only. */
    public List<double[]> getDanOddsList(List<JCAgainstDataBean> records) {
        List<JCAgainstDataBean> dans = new ArrayList<>();
        for (JCAgainstDataBean bean : records) {
            if (bean.isDan()) {
                dans.add(bean);
            }
        }
        return getOddsList(dans);
    }
}
