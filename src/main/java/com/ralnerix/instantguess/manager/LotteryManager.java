/*
 * Defines lottery and play-code constants and maps them to display names, icons and descriptions
 * for the app's lottery screens. Gold-coin lookups are delegated to the injected
 * GoldLotteryManager, while non-gold category names and icons are resolved here from hard-coded
 * code lists and the lotteryIcons map. The string maps are per-instance, and the class is a Guice
 * singleton, so one copy is shared through injection.
 */
package com.ralnerix.instantguess.manager;

import android.text.TextUtils;

import util.LotteryTypeUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.R;

import java.util.HashMap;

@Singleton
public class LotteryManager{

    
    /**
     * Holds the same string as JCZQ, so either constant compares equal to the same play code.
     */
    public static final String GOLD_PLAY_JCZQ = "jczq";
    
    /**
     * "3014" is treated as football by getSportCategoryName, getLotteryIcon and the gold category
     * lookup, but it has no entry in lotteryTypeNames.
     */
    public static final String GOLD_PLAY_3013 = "3013";
    public static final String GOLD_PLAY_3014 = "3014";
    
    /**
     * These share their values with the PLAY_3001 to PLAY_3005 constants; all five are in the
     * basketball branch of getSportCategoryName.
     */
    public static final String GOLD_PLAY_3001 = "3001";
    public static final String GOLD_PLAY_3002 = "3002";
    public static final String GOLD_PLAY_3003 = "3003";
    public static final String GOLD_PLAY_3004 = "3004";
    public static final String GOLD_PLAY_3005 = "3005";
    
    public static final String JC_GOLD = "jc_gold";
    
    public static final String INSTANT_GUESS = "instant_guess";
    
    public static final String FOOTBALL = "football";

    /**
     * 金币足球相关彩种
     * */
    public static final String JCZQ = "jczq";
    /**
     * Each of the PLAY_3006 to PLAY_3011 constants below has an _ALT twin with an identical value,
     * so the two names are interchangeable wherever codes are compared with equals.
     */
    public static final String JZSPF = "jzspf";
    /**
     * 金币足球比分
     * */
    public static final String PLAY_3007 = "3007";
    /**
     * 金币足球比分
     * */
    public static final String PLAY_3007_ALT = "3007";
    /**
     * 金币足球半全场
     * */
    public static final String PLAY_3009 = "3009";
    /**
     * 金币足球半全场
     * */
    public static final String PLAY_3009_ALT = "3009";
    /**
     * 金币足球混合
     * */
    public static final String PLAY_3011 = "3011";
    /**
     * 金币足球混合
     * */
    public static final String PLAY_3011_ALT = "3011";
    /**
     * 金币足球让球胜平负
     * */
    public static final String PLAY_3006 = "3006";
    /**
     * 金币足球让球胜平负
     * */
    public static final String PLAY_3006_ALT = "3006";
    /**
     * 金币足球总进球
     * */
    public static final String PLAY_3008 = "3008";
    /**
     * 金币足球总进球
     * */
    public static final String PLAY_3008_ALT = "3008";
    
  /**
   * A plain category key; none of the lookup maps here uses it.
   */
  public static final String BASKETBALL = "basketball";

  /**
   * 竞彩篮球相关彩种
   * */
  public static final String JCLQ = "jclq";
    /**
     * 金币足球胜平负
     * */
    public static final String PLAY_3010 = "3010";
    /**
     * 金币足球胜平负
     * */
    public static final String PLAY_3010_ALT = "3010";
    /**
     * 金币篮球让分
     * */
    public static final String PLAY_3002 = "3002";
    /**
     * 金币篮球大小分
     * */
    public static final String PLAY_3004 = "3004";
    /**
     * 竞彩篮球单关
     * */
    public static final String JLDG = "jldg";

    /**
     * 北京单场
     * */
    public static final String BJDC = "bjdc";

    /**
     * No lookup map in this class has an entry for "5001", unlike TYPE_5006.
     */
    public static final String TYPE_5001 = "5001";

    /**
     * 胜负过关
     * */
    public static final String TYPE_5006 = "5006";

    /***
     * 双色球
     */
    public static final String TYPE_1001 = "1001";
    /**
     * Described as "大乐透" in lotteryDescriptions and named "金币大乐透" in the gold name map.
     */
    public static final String TYPE_2001 = "2001";

    /**
     * 福彩3D
     */
    public static final String TYPE_1002 = "1002";

    /**
     * lotteryDescriptions names 2002, 2003 and 2004 as "排列三", "排列五" and "七星彩".
     */
    public static final String TYPE_2002 = "2002";
    public static final String TYPE_2003 = "2003";
    public static final String TYPE_2004 = "2004";

    /**
     * Described as "七乐彩" in lotteryDescriptions.
     */
    public static final String TYPE_1003 = "1003";
    /**
     * 金币扑克玩法类型
     */
    public static final String TYPE_2009 = "2009";
    
    /**
     * 任九玩法类型
     */
    public static final String TYPE_4002 = "4002";
    
    /**
     * 胜负彩玩法类型
     */
    public static final String TYPE_4001 = "4001";
    
    /**
     * Neither 4003 nor 4004 has a description entry, unlike 4001 and 4002.
     */
    public static final String TYPE_4003 = "4003";
    
    public static final String TYPE_4004 = "4004";

    /**
     * A group key rather than a numeric code; lotteryDescriptions gives it the generic "11选5"
     * alongside the numbered variants.
     */
    public static final String ELEVEN_X_FIVE = "11x5";
    
    /**
     * 金币11选5玩法类型
     */
    public static final String TYPE_2007 = "2007";
    /**
     * 新11选5
     */
    public static final String TYPE_2006 = "2006";

    /**
     * Has no description entry, unlike 2801 to 2806.
     */
    public static final String TYPE_2800 = "2800";

    /**
     * 夜场11选5
     */
    public static final String TYPE_2801 = "2801";

    /**
     * 欢乐11选5
     */
    public static final String TYPE_2802 = "2802";
    
    /**
     * 好运11选5
     */
    public static final String TYPE_2803 = "2803";
    
    /**
     * 激情11选5
     */
    public static final String TYPE_2804 = "2804";
    
    /**
     * 吉祥11选5
     */
    public static final String TYPE_2806 = "2806";
    
    /**
     * 鸿运11选5
     */
    public static final String TYPE_2805 = "2805";

    /**
     * 快三
     */
    public static final String K3 = "k3";

    /**
     * 欢乐快三
     */
    public static final String TYPE_1011 = "1011";

    /**
     * 好运快三
     */
    public static final String TYPE_1010 = "1010";
    
    /**
     * 快乐十分
     */
    public static final String TYPE_1804 = "1804";
    /**
     * Described as "新快乐十分" in lotteryDescriptions.
     */
    public static final String TYPE_1805 = "1805";
    
    /**
     * Described as "欢乐十分" and "精彩十分" in lotteryDescriptions.
     */
    public static final String TYPE_1806 = "1806";
    public static final String TYPE_1807 = "1807";

    /**
     * 快乐十分
     */
    public static final String KL10 = "kl10";
    
    /**
     * 时时彩玩法类型
     */
    public static final String SSC = "ssc";
    /**
     * 时时彩玩法类型
     */
    public static final String TYPE_1007 = "1007";
    
    /**
     * Described as "新时时彩" and "开心时时彩" in lotteryDescriptions.
     */
    public static final String TYPE_1013 = "1013";
    public static final String TYPE_1014 = "1014";
    
    /**
     * "gq" is named "即时竞猜" in lotteryTypeNames; the PLAY_3020 to PLAY_3032 codes below are its
     * football play types in that map.
     */
    public static final String GQ = "gq";
    public static final String PLAY_3001 = "3001";
    public static final String PLAY_3005 = "3005";
    /**
     * "3012" has no entry in lotteryTypeNames or in any of the category lists.
     */
    public static final String PLAY_3012 = "3012";
    public static final String GYJ = "gyj";
    public static final String PLAY_3003 = "3003";
    public static final String PLAY_3032 = "3032";
    public static final String PLAY_3031 = "3031";
    public static final String PLAY_3030 = "3030";
    public static final String PLAY_3029 = "3029";
    public static final String PLAY_3028 = "3028";
    public static final String PLAY_3027 = "3027";
    public static final String PLAY_3026 = "3026";
    public static final String PLAY_3025 = "3025";
    public static final String PLAY_3024 = "3024";
    public static final String PLAY_3023 = "3023";
    public static final String PLAY_3022 = "3022";
    public static final String PLAY_3021 = "3021";
    public static final String PLAY_3020 = "3020";
    /**
     * Described as "吉祥快三", "鸿运快三" and "幸运快三" in lotteryDescriptions.
     */
    public static final String TYPE_1016 = "1016";
    public static final String TYPE_1015 = "1015";
    public static final String TYPE_1012 = "1012";
    
    /**
     * getCategoryName and getLotteryName read gold data through this reference, so the injector
     * must set it before either is called with isGold true.
     */
    @Inject
    private GoldLotteryManager goldLotteryManager;
    
    
    /**
     * Maps play-type codes to play names. Different codes may share a name: 3022 and 3010 are both
     * "全场胜平负", and 3026 and 3007 are both "全场比分".
     */
    public HashMap<String,String> lotteryTypeNames = new HashMap<String,String>() {
        {
            put(LotteryManager.GQ, "即时竞猜");
            //足球
            put(LotteryManager.PLAY_3020, "全场让球");
            put(LotteryManager.PLAY_3021, "全场进球数");
            put(LotteryManager.PLAY_3022, "全场胜平负");
            put(LotteryManager.PLAY_3023, "全场让球胜平负");
            put(LotteryManager.PLAY_3024, "全场平局返还");
            put(LotteryManager.PLAY_3025, "全场双选");
            put(LotteryManager.PLAY_3026, "全场比分");
            put(LotteryManager.PLAY_3027, "全场单双");
            put(LotteryManager.PLAY_3028, "全场两队进球");
            put(LotteryManager.PLAY_3029, "全场角球数");
            put(LotteryManager.PLAY_3030, "半场胜平负");
            put(LotteryManager.PLAY_3031, "半场进球数");
            put(LotteryManager.PLAY_3032, "半场让球");

            //篮球
            put(LotteryManager.PLAY_3001, "全场胜负");
            put(LotteryManager.PLAY_3002, "全场让分胜负");
            put(LotteryManager.PLAY_3003, "全场胜分差");
            put(LotteryManager.PLAY_3004, "全场大小分");
            
            
            put(LotteryManager.PLAY_3010, "全场胜平负");
            put(LotteryManager.PLAY_3006, "全场让球胜平负");
            put(LotteryManager.PLAY_3008, "全场总进球");
            put(LotteryManager.PLAY_3007, "全场比分");
            put(LotteryManager.PLAY_3009, "半全场");
            
        }
    };
    
    
    /**
     * These are compile-time constants, so lotteryDescriptions can use them even though they are
     * declared after earlier initializers.
     */
    public static final String TYPE_1008 = "1008";
    public static final String TYPE_1009 = "1009";
    
    /**
     * Returns the empty string for every input, which is what getLotteryName gives on its non-gold
     * path.
     */
    public String getPlaceholderName(String codeType){
        
        return "";
    }
    
    /**
     * Uses the same football and basketball code lists as GoldLotteryManager.getCategoryName, with
     * non-gold titles. Any other code gives "所有彩种" without a map lookup, and null gives the empty
     * string.
     */
    public String getSportCategoryName(String playCode){
        String title ="";
        if(playCode != null){
            if(playCode.equals("jczq") ||playCode.equals("3010")||playCode.equals("3007")||playCode.equals("3009")
                    ||playCode.equals("3011")||playCode.equals("3014")||playCode.equals("3006")||playCode.equals("3008"))
                title = "竞彩足球";
            else if(playCode.equals("jclq") || playCode.equals("3001")||playCode.equals("3002")||playCode.equals("3003")
                    ||playCode.equals("3004")||playCode.equals("3005"))
                title = "竞彩篮球";
            else{
                title = "所有彩种";
            }
        }
        return title;
    }
    
    
    /**
     * With isGold, a null code becomes "所有彩种", because the gold lookup returns the empty string
     * for null. Without isGold, a null code returns the empty string.
     */
    public String getCategoryName(String playCode,boolean isGold){
        if(isGold){
           String title = this.goldLotteryManager.getCategoryName(playCode);
           if(TextUtils.isEmpty(title)){
               title = "所有彩种";
           }
           return title;
        }else{
           return getSportCategoryName(playCode);
        }
    }
    
    
    /**
     * Gold names come straight from goldLotteryNames by key, so a play code such as "3014" with no
     * entry gets "所有彩种" here even though its category is football.
     */
    public String getLotteryName(String codeType,boolean isGold){
        if(isGold){
            String lotName = this.goldLotteryManager.goldLotteryNames.get(codeType);
            if(TextUtils.isEmpty(lotName)){
                lotName = "所有彩种";
            }
            return lotName;
        }else{
            return this.getPlaceholderName(codeType);
        }
    }
    

    
    /**
     * Icons for group keys; getLotteryIcon falls back to this map only for codes that are neither
     * football codes nor accepted by LotteryTypeUtils.isBasketball.
     */
    public HashMap<String,Integer> lotteryIcons = new HashMap<String,Integer>() {
        {
            put(LotteryManager.JCZQ, R.drawable.lottery_icon_jczq);
            put(LotteryManager.JCLQ, R.drawable.lottery_icon_lq);
            put(LotteryManager.JZDG, R.drawable.lottery_icon_jczq_danguan);
            put(LotteryManager.JLDG, R.drawable.lottery_icon_lq_danguan);
            }
    };
    

    
    /**
     * Used in lotteryIcons and lotteryDescriptions above its declaration, which works because it
     * is a compile-time constant.
     */
    public static final String JZDG = "jzdg";
    
    public String[] listedLotNos = {"","2007","2006","1001","1008","1009","2009","2001","jczq","1007","1804"
            ,"4001","4002","2801","2802","jclq","1002","2002","2003","2004","1003","bjdc","2803","2804",
            "1010","1011","1805","1012","1013","1014","1806","1807","2806","2805","1015","1016"};
    
    
    /**
     * Returns 0 for null or empty input, and for codes found in no branch. Football codes always
     * get the football icon before the basketball check. "3008" gives lottery_icon_jczq, while
     * "jzdg", if isBasketball rejects it, gets its single-match icon from lotteryIcons.
     */
    public int getLotteryIcon(String playCode){
        int icon = 0;
        if(!TextUtils.isEmpty(playCode)){
            if(playCode.equals("3010") ||playCode.equals("3007")||playCode.equals("3009")
             ||playCode.equals("3011")||playCode.equals("3014")||playCode.equals("3006") 
             ||playCode.equals("3008")|| playCode.equals(LotteryManager.JCZQ)){
                icon = R.drawable.lottery_icon_jczq;
            }else{
                if(LotteryTypeUtils.isBasketball(playCode)){
                    icon = R.drawable.lottery_icon_lq;
                }else{
                    if(this.lotteryIcons.containsKey(playCode)){
                        icon =this.lotteryIcons.get(playCode);
                    }
                }
            }
        }
        return icon;
    }
    
    
    /**
     * Maps codes and group keys to descriptions. Several keys share a text: "1008" and "k3" are
     * both "快三", "1804" and "kl10" are both "快乐十分", and "1007" and "ssc" are both "时时彩".
     */
    public HashMap<String,String> lotteryDescriptions = new HashMap<String,String>() {
        {
            put(LotteryManager.JCZQ, "竞彩足球");
            put(LotteryManager.JCLQ, "竞彩篮球");
         
            put(LotteryManager.JZDG, "竞足单关");
            put(LotteryManager.TYPE_2007, "老11选5");
            put(LotteryManager.TYPE_1001,  "双色球");
            put(LotteryManager.TYPE_2001, "大乐透");
            put(LotteryManager.TYPE_2802, "欢乐11选5");
            put(LotteryManager.TYPE_2801, "夜场11选5");
            put(LotteryManager.TYPE_4002, "任选九");
            put(LotteryManager.TYPE_1002, "福彩3D");
            put(LotteryManager.TYPE_4001,  "胜负彩");
            put(LotteryManager.TYPE_2002,"排列三");
            put(LotteryManager.TYPE_2004,"七星彩");            
            put(LotteryManager.TYPE_2003,"排列五");
            put(LotteryManager.TYPE_1003,"七乐彩");
            put(LotteryManager.TYPE_1008, "快三");
            put(LotteryManager.TYPE_2006, "新11选5");
            put(LotteryManager.TYPE_1009, "新快三");
            put(LotteryManager.TYPE_1804, "快乐十分");
            put(LotteryManager.TYPE_1805,"新快乐十分");
            put(LotteryManager.TYPE_1806,"欢乐十分");
            put(LotteryManager.TYPE_1807,"精彩十分");
            put(LotteryManager.TYPE_2009, "快乐扑克");
            put(LotteryManager.TYPE_1007,  "时时彩");
            put(LotteryManager.BJDC,  "北京单场");
            put(LotteryManager.ELEVEN_X_FIVE,  "11选5");

            put(LotteryManager.TYPE_2803, "好运11选5");
            put(LotteryManager.TYPE_2804, "激情11选5");
            put(LotteryManager.TYPE_2806,"吉祥11选5");
            put(LotteryManager.TYPE_2805,"鸿运11选5");
            
            put(LotteryManager.TYPE_1010, "好运快三");
            put(LotteryManager.TYPE_1011, "欢乐快三");
            put(LotteryManager.TYPE_1012, "幸运快三");
            put(LotteryManager.TYPE_1015,  "鸿运快三");
            put(LotteryManager.TYPE_1016, "吉祥快三");
            put(LotteryManager.K3,  "快三");
            put(LotteryManager.KL10,  "快乐十分");
            put(LotteryManager.TYPE_1013, "新时时彩");
            put(LotteryManager.TYPE_1014,  "开心时时彩");
            put(LotteryManager.SSC,  "时时彩");
            put(LotteryManager.TYPE_5006, "胜负过关");
            
        }
    };
    
    
}
