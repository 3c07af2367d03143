/*
 * Holds the details of one joint-purchase order as plain strings, with getters and setters, and
 * can be passed between Android components as a Parcelable. Most fields hold values that can be
 * shown directly. betCodeJson instead holds raw JSON that getBetDetailList and getZcBetDetailList
 * parse on every call. writeToParcel and the creator behind CREATOR must move the same twenty-five
 * strings in the same order.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

import util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class JoinDetatilBean implements Parcelable {

	/**
	 * 发起人id
	 */
	String id;

	/**
	 * 发起人昵称
	 */
	String starterName;
	/**
	 * 彩种编号
	 */
	String lotNo;
	/**
	 * 彩种名称
	 */
	String lotName;
	/**
	 * 倍数
	 */
	String multiple;

	/**
	 * 期号
	 */
	String batchCode;
	/**
	 * 佣金比例
	 */
	String commisionRatio;

	public String getPrizeState() {
		return prizeState;
	}

	public void setPrizeState(String prizeState) {
		this.prizeState = prizeState;
	}

	public String getZhushu() {
		return zhushu;
	}

	public void setZhushu(String zhushu) {
		this.zhushu = zhushu;
	}

	/**
	 * 心水代码
	 */
	String betCode;

	/**
	 * 总金额
	 */
	String totalAmt;

	/**
	 * 保底金额
	 */
	String safeAmt;

	/**
	 * 认购金额
	 */
	String minAmt;

	/**
	 * 发起人购买金额
	 */
	String buyAmtByStarter;

	/**
	 * 购买进度
	 */
	String buyProgress;

	public String getBuyProgress() {
		return buyProgress;
	}

	public void setBuyProgress(String buyProgress) {
		this.buyProgress = buyProgress;
	}

	public String getSafeProgress() {
		return safeProgress;
	}

	public void setSafeProgress(String safeProgress) {
		this.safeProgress = safeProgress;
	}

	/**
	 * 保底进度
	 */
	String safeProgress;

	/**
	 * 参与人数
	 */
	String participantCount;
	/**
	 * 描述
	 */
	String description;
	/**
	 * 状态
	 */
	String displayState;
	/**
	 * 截至时间
	 */
	String endTime;
	
	/**
	 * 剩余份数
	 */
	String remainNum;
	
	/**
	 * 中奖状态
	 */
	String wincode;
	/**
	 * 注数
	 */
	String zhushu;

	/**
	 * Declared apart from its getter and setter near the top of the class, but written to the
	 * parcel right after zhushu.
	 */
	String prizeState;
	
	public String getRemainNum() {
		return remainNum;
	}

	public void setRemainNum(String remainNum) {
		this.remainNum = remainNum;
	}

	/**
	 * 可见
	 */
	String visibilityMemo;
	
	/**
	 * 是否可以查看投注号码
	 */
	String displayBetCode;
	
	/**
	 * 投注内容实体
	 */
	private String betCodeJson;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStarterName() {
		return starterName;
	}

	public void setStarterName(String starterName) {
		this.starterName = starterName;
	}

	public String getLotNo() {
		return lotNo;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}

	public String getLotName() {
		return lotName;
	}

	public void setLotName(String lotName) {
		this.lotName = lotName;
	}

	public String getMultiple() {
		return multiple;
	}

	public void setMultiple(String multiple) {
		this.multiple = multiple;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getBetCode() {
		return betCode;
	}

	public void setBetCode(String betCode) {
		this.betCode = betCode;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getSafeAmt() {
		return safeAmt;
	}

	public void setSafeAmt(String safeAmt) {
		this.safeAmt = safeAmt;
	}

	public String getMinAmt() {
		return minAmt;
	}

	public void setMinAmt(String minAmt){
		this.minAmt = minAmt;
	}
	
	public String getBuyAmtByStarter() {
		return buyAmtByStarter;
	}

	public void setBuyAmtByStarter(String buyAmtByStarter) {
		this.buyAmtByStarter = buyAmtByStarter;
	}

	public String getCommisionRatio() {
		return commisionRatio;
	}

	public void setCommisionRatio(String commisionRatio) {
		this.commisionRatio = commisionRatio;
	}

	public String getParticipantCount() {
		return participantCount;
	}

	public void setParticipantCount(String participantCount) {
		this.participantCount = participantCount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDisplayState() {
		return displayState;
	}

	public void setDisplayState(String displayState) {
		this.displayState = displayState;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getWincode() {
		return wincode;
	}

	public void setWincode(String wincode) {
		this.wincode = wincode;
	}
	

	/**
	 * Returns the unparsed JSON; the two list methods below read its "result" field each time they
	 * are called, and nothing is cached.
	 */
	public String getBetCodeJson() {
		return betCodeJson;
	}

	public void setBetCodeJson(String betCodeJson) {
		this.betCodeJson = betCodeJson;
	}

	public String getVisibilityMemo() {
		return visibilityMemo;
	}

	public void setVisibilityMemo(String visibilityMemo) {
		this.visibilityMemo = visibilityMemo;
	}

	public String getDisplayBetCode() {
		return displayBetCode;
	}
	
	public void setDisplayBetCode(String displayBetCode) {
		this.displayBetCode = displayBetCode;
	}

	/**
	 * 竞彩投注详情
	 */
	public List<JcOrderDetatilBean> getBetDetailList() {
		// Both steps go through JsonUtils. The "result" field is taken out as text and then parsed
		// as a list of JcOrderDetatilBean, so the list reflects the current betCodeJson on each
		// call.
		String rawJson = JsonUtils.getField("result", betCodeJson);
		return JsonUtils.parseList(rawJson, JcOrderDetatilBean.class);
	}

	/**
	 * 足彩投注详情
	 */
	public List<ZcOrderDetailBean> getZcBetDetailList() {
		// This one unwraps two levels: "result" holds a list of ZcOrderDetailListBean, and the
		// first entry's own result text holds the ZcOrderDetailBean list.
		String rawJson = JsonUtils.getField("result", betCodeJson);
		List<ZcOrderDetailListBean> zcBetDetailListBeans = JsonUtils.parseList(rawJson, ZcOrderDetailListBean.class);
		// When the outer list is null or empty, the method returns a new empty list. Entries after
		// the first outer one are ignored, so for example three outer entries still give only the
		// first entry's details.
		return zcBetDetailListBeans==null||zcBetDetailListBeans.size()==0?new ArrayList<ZcOrderDetailBean>():JsonUtils.parseList(zcBetDetailListBeans.get(0).getResult(), ZcOrderDetailBean.class);
	}
	
	/**
	 * Only the exact lowercase string "false" hides the bet code. Null, "true", "FALSE" or any
	 * other value returns true.
	 */
	public boolean isDisplay(){
		return !"false".equals(displayBetCode);
	}

	/**
	 * Returns 0 because the bean writes only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// This order differs from the declaration order: buyProgress and safeProgress come after
		// wincode, and betCodeJson comes last. Adding, removing or moving a value needs the
		// same change in JoinDetatilBeanCreator. Every value is a string, so a shift puts data
		// into the wrong fields without raising an error.
		parcel.writeString(id);
		parcel.writeString(starterName);
		parcel.writeString(lotNo);
		parcel.writeString(lotName);
		parcel.writeString(multiple);
		parcel.writeString(batchCode);
		parcel.writeString(commisionRatio);
		parcel.writeString(betCode);
		parcel.writeString(totalAmt);
		parcel.writeString(safeAmt);
		parcel.writeString(minAmt);
		parcel.writeString(buyAmtByStarter);
		parcel.writeString(participantCount);
		parcel.writeString(description);
		parcel.writeString(displayState);
		parcel.writeString(endTime);
		parcel.writeString(remainNum);
		parcel.writeString(wincode);
		parcel.writeString(buyProgress);
		parcel.writeString(safeProgress);
		parcel.writeString(zhushu);
		parcel.writeString(prizeState);
		parcel.writeString(visibilityMemo);
		parcel.writeString(displayBetCode);
		parcel.writeString(betCodeJson);
	}
	
	/**
	 * Android looks up this static CREATOR field by name to rebuild the bean, and it must read the
	 * strings in the order writeToParcel writes them.
	 */
	public static final Creator<JoinDetatilBean> CREATOR = new JoinDetatilBeanCreator();
}
