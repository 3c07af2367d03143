/*
 * Holds display data for gold-coin lottery entries and builds the list of entries shown in the
 * lottery hall. parseLotteries turns a server ReturnBean into GoldLotteryBean objects. It fills
 * them from the lookup maps, records them in lotteryBeans, and stores their lot numbers joined by
 * ':' under hallCacheKey in the "goldLotteryHallData" preferences. getLotteryList later rebuilds
 * beans from that cached string, falling back to defaultLotNos when nothing is cached. The
 * injected PreferenceStore backs both the write and the read.
 */
package com.ralnerix.instantguess.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import storage.PreferenceStore;
import util.JsonUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.GoldLotteryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Singleton
public class GoldLotteryManager {

  
    
    /**
     * Used both to write the hall cache through putValue and to read it back through
     * getPreferences; it must be injected before parseLotteries or getLotteryList runs.
     */
    @Inject
    private PreferenceStore shellRW;
    
    /**
     * Keyed by lot number, in insertion order. parseLotteries adds or replaces entries but never
     * removes any, so keys from earlier parses stay present.
     */
    public Map<String,GoldLotteryBean> lotteryBeans = new LinkedHashMap<String,GoldLotteryBean>();
    
    /**
     * Preference key shared by the write in parseLotteries and the read in loadCachedLotteries;
     * changing it in one place only would make the cache unreadable.
     */
    private String hallCacheKey = "goldLotteryHallCacheType";
    
    public String[] tabLotNos = {"","jczq", "jclq", "gq"};
    
    /**
     * Used both as the fallback hall list and as an argument to JsonUtils.parseBeanMap when
     * parsing server data.
     */
    public String[] defaultLotNos = {"jczq","jclq"};
    
    public HashMap<String,String> goldTitles = new HashMap<String,String>() {
    };
    
    /**
     * Starts with no entries, so every icon lookup in this class gets null until entries are
     * added.
     */
    public HashMap<String,Integer> goldLotteryIcons = new HashMap<String,Integer>() {
    };
    
    /**
     * Keys are lot numbers or play codes and values are display names. getCategoryName and
     * LotteryManager.getLotteryName look names up here, with "所有彩种" as their fallback.
     */
    public HashMap<String,String> goldLotteryNames = new HashMap<String,String>() {
        {
            put("1001", "金币双色球");
            put("2007", "金币11选5");
            put("1009", "金币快三");
            put("2009", "金币扑克");
            put("2001", "金币大乐透");
            put("1804", "金币十分");
            put("jczq", "金币足球");
            put("3010", "金币足球胜平负");
            put("3007", "金币足球比分");
            put("3009", "金币足球半全场");
            put("3011", "金币足球混合");
            put("3006", "金币足球让球胜平负");
            put("3008", "金币足球总进球");
            put("3005", "金币篮球混合");
            put("3001", "金币篮球胜负");
            put("3002", "金币篮球让分胜负");
            put("3003", "金币篮球胜分差");
            put("3004", "金币篮球大小分");
            put("jclq", "金币篮球");
            put("jzdg", "金币单关");
            put("1007", "金币夜场时时彩");
            put("2801", "金币夜场11选5");
            put("jldg", "篮球单关");
        }
    };
    
    /**
     * Also starts empty, so buildDefaultLotteries and loadCachedLotteries set a null description
     * on each bean.
     */
    public HashMap<String,String> goldDescriptions = new HashMap<String,String>() {
    };
    
    public HashMap<String,Integer> goldSecondaryIcons = new HashMap<String,Integer>() {
    };
    
    /**
     * Football play codes, including "3014", which has no entry in goldLotteryNames, give "金币足球".
     * Basketball codes give "金币篮球". Any other code is looked up in goldLotteryNames, with "所有彩种"
     * when there is no entry: "2007" gives "金币11选5" and "9999" gives "所有彩种". A null code returns
     * the empty string.
     */
    public String getCategoryName(String playCode){
        String title ="";
        if(playCode != null){
            if(playCode.equals("jczq") ||playCode.equals("3010")||playCode.equals("3007")||playCode.equals("3009")
                    ||playCode.equals("3011")||playCode.equals("3014")||playCode.equals("3006")||playCode.equals("3008"))
                title = "金币足球";
            else if(playCode.equals("jclq") || playCode.equals("3001")||playCode.equals("3002")||playCode.equals("3003")
                    ||playCode.equals("3004")||playCode.equals("3005"))
                title = "金币篮球";
            else{
                title = this.goldLotteryNames.get(playCode);
                if(TextUtils.isEmpty(title)){
                    title = "所有彩种";
                }
            }
        }
        return title;
    }
    
    /**
     * The cached list wins whenever it has at least one entry; only an empty or missing cache
     * falls back to the defaults.
     */
    public List<GoldLotteryBean> getLotteryList(){
        List<GoldLotteryBean> beans = loadCachedLotteries();
        if(beans ==null || beans.size() ==0){
            beans = buildDefaultLotteries();
        }
        return beans;
    }
    
    /**
     * Builds one bean per defaultLotNos entry, in array order, from the lookup maps alone, with no
     * server data.
     */
    private List<GoldLotteryBean> buildDefaultLotteries(){
        List<GoldLotteryBean> beans = new ArrayList<GoldLotteryBean>();
        for(int i=0;i<this.defaultLotNos.length;i++){
            String lotNo = this.defaultLotNos[i];
            GoldLotteryBean bean = new GoldLotteryBean();
            bean.setLotNo(lotNo);
            bean.setLotteryIcon(goldLotteryIcons.get(lotNo));
            bean.setLotteryName(this.goldLotteryNames.get(lotNo));
            bean.setDescription(this.goldDescriptions.get(lotNo));
            beans.add(bean);
        }
        return beans;
    }
    
    /**
     * A null returnBean gives an empty list. If parsing throws, the beans added so far are
     * returned and the cache write is skipped.
     */
    public  List<GoldLotteryBean> parseLotteries(ReturnBean returnBean){
        List<GoldLotteryBean> beans = new ArrayList<GoldLotteryBean>();
        if(returnBean == null)
            return beans;
        try{
            String result = returnBean.getResult();
            // The cast assumes parseBeanMap returns a LinkedHashMap; any other map type throws
            // here and is caught below.
            LinkedHashMap<String,GoldLotteryBean> beanMap = (LinkedHashMap<String,GoldLotteryBean>) JsonUtils.parseBeanMap(result, GoldLotteryBean.class,this.defaultLotNos);
            Iterator iterator = beanMap.entrySet().iterator();
            StringBuffer sb = new StringBuffer();
            
            while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                String key = (String)entry.getKey();
                GoldLotteryBean bean= beanMap.get(key);
                // Each key is appended followed by ':', so "jczq" and "jclq" build "jczq:jclq:".
                sb.append(key);
                sb.append(":");
                bean = fillLotteryBean(bean,key);
                beans.add(bean);
                this.lotteryBeans.put(key, bean);
            }
            if(!TextUtils.isEmpty(sb.toString())){
                sb.substring(0, sb.length()-1);
            }
            // The cache is overwritten on every successful parse, even with an empty string when
            // the server returned no entries.
            shellRW.putValue("goldLotteryHallData", hallCacheKey, sb.toString());
        }catch(Exception e){
            e.printStackTrace();
        }
        return beans;
    }
    
    /**
     * Only lotNo, icon and name are taken from the maps; the remaining setters write back the
     * values the bean already holds from parsing.
     */
    private GoldLotteryBean fillLotteryBean(GoldLotteryBean bean,String lotNo){
        bean.setLotNo(lotNo);
        bean.setLotteryIcon(this.goldLotteryIcons.get(lotNo));
        bean.setLotteryName(this.goldLotteryNames.get(lotNo));
        bean.setDescription(bean.getDescription());
        bean.setStatus(bean.getStatus());
        bean.setLimit(bean.getLimit());
        bean.setPersent(bean.getPersent());
        bean.setImg(bean.getImg());
        bean.setUrl(bean.getUrl());
        return bean;
    }
    
    /**
     * Returns an empty list when the preferences object is null, the value is missing, or anything
     * throws; getLotteryList treats all three cases alike.
     */
    private List<GoldLotteryBean> loadCachedLotteries(){
        List<GoldLotteryBean> beans = new ArrayList<GoldLotteryBean>();
        try{
            String lotteries = "";
            SharedPreferences sp = shellRW.getPreferences("goldLotteryHallData");
            if(sp !=null){
                lotteries = sp.getString(hallCacheKey, "");
            }
            
            if(!TextUtils.isEmpty(lotteries)){
                // split discards trailing empty pieces, so a cached "jczq:jclq:" yields exactly
                // two lot numbers.
                String lots[] = lotteries.split(":");
                for(int i=0;i<lots.length;i++){
                    String lotNo = lots[i];
                    GoldLotteryBean bean = new GoldLotteryBean();
                    bean.setLotNo(lotNo);
                    bean.setLotteryIcon(this.goldLotteryIcons.get(lotNo));
                    bean.setLotteryName(this.goldLotteryNames.get(lotNo));
                    bean.setDescription(this.goldDescriptions.get(lotNo));
                    beans.add(bean);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return beans;
    }
}
