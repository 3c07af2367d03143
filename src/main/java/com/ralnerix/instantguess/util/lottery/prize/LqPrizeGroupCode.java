/*
 * Maps a play type and a bet selection to a bet code. selectGroupMap picks one of the fixed tables
 * by type and, for "3002", by whether the handicap rule contains "+". lookupGroupCode then reads
 * the selection from that table. rangeByCode and rangeList hold point-range labels for the "3003"
 * codes, which neither method reads.
 */
package com.ralnerix.instantguess.util.lottery.prize;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 把玩法和投注内容转为对应的投注代码
 */
public class LqPrizeGroupCode {

    public HashMap<String,String> group3001 = new HashMap<String,String>(){{
        put("3","3");
        put("0","0");
    }};

    /**
     * Compared with group3002, the "+" rule moves code "30" from selection "0" to selection "3".
     */
    public HashMap<String,String> group3002Plus = new HashMap<String,String>(){{
        put("3","30");
        put("0","0");
    }};
    public HashMap<String,String> group3002 = new HashMap<String,String>(){{
        put("3","3");
        put("0","30");
    }};

    public HashMap<String,String> group3004 = new HashMap<String,String>(){{
        put("1","30");
        put("2","30");
    }};

    /**
     * Codes 01–06 map to "3" and 11–16 map to "0"; for example, "04" gives "3".
     */
    public HashMap<String,String> group3003 = new HashMap<String,String>(){{
        put("01","3");
        put("02","3");
        put("03","3");
        put("04","3");
        put("05","3");
        put("06","3");
        put("11","0");
        put("12","0");
        put("13","0");
        put("14","0");
        put("15","0");
        put("16","0");
    }};
    /**
     * Uses the same keys as group3003, and the second digit picks the range: for example, "12"
     * gives "6-10" and "16" gives "26".
     */
    public HashMap<String,String> rangeByCode = new HashMap<String,String>(){{
        put("01","1-5");
        put("02","6-10");
        put("03","11-15");
        put("04","16-20");
        put("05","21-25");
        put("06","26");

        put("11","1-5");
        put("12","6-10");
        put("13","11-15");
        put("14","16-20");
        put("15","21-25");
        put("16","26");
    }};

    /**
     * Lists the same six labels as rangeByCode, in ascending order.
     */
    public List<String> rangeList = new ArrayList<String>(){{
        add("1-5");
        add("6-10");
        add("11-15");
        add("16-20");
        add("21-25");
        add("26");
    }};

    /**
     * 转换为对应游戏标记code
     * @param input   投注内容
     * @param type    玩法代码
     * @param rule    让分规则，含 "+" 时使用另一组代码
     * @return 对应代码，出错时为空字符串
     */
    public String lookupGroupCode(String input,String type,String rule) {
        String result = "";
        try {
            HashMap<String, String> map = selectGroupMap(type,rule);
            // An unknown type gives an empty map, and a selection missing from the chosen map
            // makes get return null, so result can be null.
            result = map.get(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public HashMap<String, String> selectGroupMap(String type, String rule) {
        // This empty map is returned for any type other than "3001" to "3004".
        HashMap<String, String> map = new HashMap<>();
        try {
            if ("3001".equals(type)) {
                map = group3001;
            } else if ("3002".equals(type)) {
                // A null or empty rule, or one without "+", selects group3002; a rule such as
                // "+3.5" selects group3002Plus.
                if (TextUtils.isEmpty(rule)||!rule.contains("+")){
                    map = group3002;
                }else{
                    map = group3002Plus;
                }
            } else if ("3003".equals(type)) {
                map = group3003;
            } else if ("3004".equals(type)) {
                map = group3004;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
