/*
 * Holds a server response as string fields that all start as "", and can write itself to a Parcel.
 * writeToParcel writes eight of the eleven fields in a fixed order, which ReturnBeanCreator must
 * read back in the same order. toast, value and autoLogin are not part of the parcel.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnBean extends BaseBean {
	
	public static final Parcelable.Creator<ReturnBean> CREATOR = new ReturnBeanCreator();

	/**
	 * Initialized to "" instead of null, so each getter returns "" until a setter or reader stores
	 * another value.
	 */
	String errorCode = "";
	String message = "";
	String result = "";
	private String toast = "";
	private String value = "";
	private String autoLogin = "";
	String leagues = "";
	String totalPage = "";
	String  defaultIndex = "";
	String batchCodeSelect = "";
	String dateSelect = "";

	public String getDateSelect() {
		return dateSelect;
	}

	public void setDateSelect(String dateSelect) {
		this.dateSelect = dateSelect;
	}

	public String getBatchCodeSelect() {
		return batchCodeSelect;
	}

	public void setBatchCodeSelect(String batchCodeSelect) {
		this.batchCodeSelect = batchCodeSelect;
	}

	public String getDefaultIndex() {
		return defaultIndex;
	}

	public void setDefaultIndex(String defaultIndex) {
		this.defaultIndex = defaultIndex;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public String getLeagues() {
		return leagues;
	}

	public void setLeagues(String leagues) {
		this.leagues = leagues;
	}

	public String getToast() {
		return toast;
	}

	public void setToast(String toast) {
		this.toast = toast;
	}

	public String getAutoLogin() {
		return autoLogin;
	}

	public void setAutoLogin(String autoLogin) {
		this.autoLogin = autoLogin;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}


	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order: errorCode, message, result, leagues, totalPage, defaultIndex, batchCodeSelect,
		// dateSelect.
		dest.writeString(errorCode);
		dest.writeString(message);
		dest.writeString(result);
		dest.writeString(leagues);
		dest.writeString(totalPage);
		dest.writeString(defaultIndex);
		dest.writeString(batchCodeSelect);
		dest.writeString(dateSelect);
	}

}
