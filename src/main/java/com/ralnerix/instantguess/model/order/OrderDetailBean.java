/*
 * Holds one order's full detail, from bet codes, multiple, amounts and prize figures to state
 * text, chase and coupon fields, a list of OrderStateBean entries and a nested
 * AnalysisRecommendBean, and can be written into an Android Parcel. The @JSONField alternateNames
 * on two fields let fastjson, when deserializing, also accept a differently named key for each.
 * writeToParcel emits a fixed sequence that the CREATOR built from OrderDetailBeanCreator must
 * read back in the same order. Two helper getters turn the raw betCodeJson string into typed lists
 * through JsonUtils each time they are called.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import util.JsonUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralnerix.instantguess.model.analysis.AnalysisRecommendBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;

import java.util.List;

public class OrderDetailBean implements Parcelable {

    String winCode;//开奖号码
    String multiple;//倍数
    String amt;//金额
    String oneAmount;//1注金额
    String originalBetCode,betCode;//投注号码
    String createTime,stateMemo;
    String betCodeJson;//胜负彩投注数据
    String drawTime;//开奖时间
    String expectPrizeAmt;//预计中奖
    String zhushu;// 注数
    String prizeAmt;//中奖金额
    String amount;//购买金额
    String lotName;//彩种名字
    /**
     * When fastjson parses JSON into this class, a key named extraContent also fills
     * couponsTypeMemo, besides the field's own name.
     */
    @JSONField(alternateNames = "extraContent")
    String couponsTypeMemo;
    /**
     * couponsTypeTitle and couponsExplain are written near the end of the parcel, right after
     * reminder, while extraTitle is the very last value written.
     */
    String couponsTypeTitle,couponsExplain,extraTitle;
    String cancelReason;
    String orderState,state;
    String chaseType,chaseTypeCopy;
    /**
     * Likewise, during fastjson parsing a key named extraMemo also fills addMoneyDetail.
     */
    @JSONField(alternateNames = "extraMemo")
    String addMoneyDetail;
    String clickFlag,secondTradeMsg;
    /**
     * Apart from tradeFlag, which is written earlier right after chaseTypeCopy, these are written
     * to the parcel in declaration order between secondTradeMsg and couponsTypeTitle.
     */
    String chaseOrderId,lsmFlag,isOver,hint,showInfo,play,id,lotNo,gameType,betTypeCode,reminder,tradeFlag;
    String orderId;

    private String extraType,prizeOptimizeType;

    List<OrderStateBean> stateList;

    AnalysisRecommendBean matchDetail;//订单详情分析

    public String getExtraTitle() {
        return extraTitle;
    }

    public void setExtraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public AnalysisRecommendBean getMatchDetail() {
        return matchDetail;
    }

    public void setMatchDetail(AnalysisRecommendBean matchDetail) {
        this.matchDetail = matchDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCouponsExplain() {
        return couponsExplain;
    }

    public void setCouponsExplain(String couponsExplain) {
        this.couponsExplain = couponsExplain;
    }

    public String getCouponsTypeTitle() {
        return couponsTypeTitle;
    }

    public void setCouponsTypeTitle(String couponsTypeTitle) {
        this.couponsTypeTitle = couponsTypeTitle;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getBetTypeCode() {
        return betTypeCode;
    }

    public void setBetTypeCode(String betTypeCode) {
        this.betTypeCode = betTypeCode;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getIsOver() {
        return isOver;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public String getLsmFlag() {
        return lsmFlag;
    }

    public void setLsmFlag(String lsmFlag) {
        this.lsmFlag = lsmFlag;
    }

    public String getChaseOrderId() {
        return chaseOrderId;
    }

    public void setChaseOrderId(String chaseOrderId) {
        this.chaseOrderId = chaseOrderId;
    }

    public String getAddMoneyDetail() {
        return addMoneyDetail;
    }

    public void setAddMoneyDetail(String addMoneyDetail) {
        this.addMoneyDetail = addMoneyDetail;
    }

    public String getTradeFlag() {
        return tradeFlag;
    }

    public void setTradeFlag(String tradeFlag) {
        this.tradeFlag = tradeFlag;
    }

    public String getChaseType() {
        return chaseType;
    }

    public void setChaseType(String chaseType) {
        this.chaseType = chaseType;
    }

    public String getChaseTypeCopy() {
        return chaseTypeCopy;
    }

    public void setChaseTypeCopy(String chaseTypeCopy) {
        this.chaseTypeCopy = chaseTypeCopy;
    }

    public List<OrderStateBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<OrderStateBean> stateList) {
        this.stateList = stateList;
    }

    public String getExtraType() {
        return extraType;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public String getCouponsTypeMemo() {
        return couponsTypeMemo;
    }

    public void setCouponsTypeMemo(String couponsTypeMemo) {
        this.couponsTypeMemo = couponsTypeMemo;
    }

    public String getZhushu() {
        return zhushu;
    }

    public void setZhushu(String zhushu) {
        this.zhushu = zhushu;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStateMemo() {
        return stateMemo;
    }

    public void setStateMemo(String stateMemo) {
        this.stateMemo = stateMemo;
    }

    public String getWinCode() {
        return winCode;
    }

    public void setWinCode(String winCode) {
        this.winCode = winCode;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getOneAmount() {
        return oneAmount;
    }

    public void setOneAmount(String oneAmount) {
        this.oneAmount = oneAmount;
    }

    public String getOriginalBetCode() {
        return originalBetCode;
    }

    public void setOriginalBetCode(String originalBetCode) {
        this.originalBetCode = originalBetCode;
    }

    public String getBetCode() {
        return betCode;
    }

    public void setBetCode(String betCode) {
        this.betCode = betCode;
    }

    public String getExpectPrizeAmt() {
        return expectPrizeAmt;
    }

    public void setExpectPrizeAmt(String expectPrizeAmt) {
        this.expectPrizeAmt = expectPrizeAmt;
    }

    public String getPrizeAmt() {
        return prizeAmt;
    }

    public void setPrizeAmt(String prizeAmt) {
        this.prizeAmt = prizeAmt;
    }

    public String getPrizeOptimizeType() {
        return prizeOptimizeType;
    }

    public void setPrizeOptimizeType(String prizeOptimizeType) {
        this.prizeOptimizeType = prizeOptimizeType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getClickFlag() {
        return clickFlag;
    }

    public void setClickFlag(String clickFlag) {
        this.clickFlag = clickFlag;
    }

    public String getSecondTradeMsg() {
        return secondTradeMsg;
    }

    public void setSecondTradeMsg(String secondTradeMsg) {
        this.secondTradeMsg = secondTradeMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: 19 strings from amt to state, then stateList, then the
        // chase, trade and flag strings, then orderId, matchDetail and extraTitle last; a reader
        // must use matching read calls in exactly this order.
        parcel.writeString(amt);
        parcel.writeString(oneAmount);
        parcel.writeString(originalBetCode);
        parcel.writeString(betCode);
        parcel.writeString(createTime);
        parcel.writeString(stateMemo);
        parcel.writeString(winCode);
        parcel.writeString(multiple);
        parcel.writeString(betCodeJson);
        parcel.writeString(expectPrizeAmt);
        parcel.writeString(zhushu);
        parcel.writeString(prizeAmt);
        parcel.writeString(amount);
        parcel.writeString(lotName);
        parcel.writeString(couponsTypeMemo);
        parcel.writeString(drawTime);
        parcel.writeString(cancelReason);
        parcel.writeString(orderState);
        parcel.writeString(state);
        // writeList records the size and then each element through writeValue, so OrderStateBean
        // must be a type Parcel can write or this throws at runtime; a null list is written as a
        // -1 size marker.
        parcel.writeList(stateList);

        // Slots from here on shift if any value before them is added or removed, so changes to the
        // sequence must be made in the reader at the same place.
        parcel.writeString(chaseType);
        parcel.writeString(chaseTypeCopy);
        parcel.writeString(tradeFlag);
        parcel.writeString(addMoneyDetail);
        parcel.writeString(clickFlag);
        parcel.writeString(secondTradeMsg);

        parcel.writeString(chaseOrderId);
        parcel.writeString(lsmFlag);
        parcel.writeString(isOver);
        parcel.writeString(hint);
        parcel.writeString(showInfo);
        parcel.writeString(play);
        parcel.writeString(id);
        parcel.writeString(lotNo);
        parcel.writeString(gameType);
        parcel.writeString(betTypeCode);
        parcel.writeString(reminder);
        parcel.writeString(couponsTypeTitle);
        parcel.writeString(couponsExplain);

        // orderId, matchDetail and extraTitle close the sequence; a new field appended after
        // extraTitle in both writer and reader leaves every earlier slot unchanged.
        parcel.writeString(orderId);
        // writeValue tags the value with its type before writing it, so matchDetail must be a type
        // Parcel supports, such as a Parcelable, or this call throws at runtime; null is written
        // as a null tag.
        parcel.writeValue(matchDetail);
        parcel.writeString(extraTitle);
    }

    /**
     * Android finds this field by name when rebuilding the object from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<OrderDetailBean> CREATOR = new OrderDetailBeanCreator();

    /**
     * Parses betCodeJson on every call: the "result" key and the raw string go to
     * JsonUtils.extractValue, and what it returns goes to parseList with JcOrderDetatilBean as the
     * element class. Nothing is cached, so a caller using the list several times should keep the
     * returned value rather than call this again.
     */
    public List<JcOrderDetatilBean> getBetDetailList(){
        return JsonUtils.parseList(JsonUtils.extractValue("result",betCodeJson),JcOrderDetatilBean.class);

    }

    public String getBetCodeJson() {
        return betCodeJson;
    }

    /**
     * Changing this changes what both list getters return on their next call, since they parse it
     * on demand rather than when it is set.
     */
    public void setBetCodeJson(String betCodeJson) {
        this.betCodeJson = betCodeJson;
    }

    /**
     * Reads the same "result" value from betCodeJson as getBetDetailList but hands
     * OrderDetailBetListBean to parseList as the element class, and it also re-parses on every
     * call.
     */
    public List<OrderDetailBetListBean> getOrderDetaiBetList(){
        return JsonUtils.parseList(JsonUtils.extractValue("result",betCodeJson),OrderDetailBetListBean.class);
    }

    public String getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

}
