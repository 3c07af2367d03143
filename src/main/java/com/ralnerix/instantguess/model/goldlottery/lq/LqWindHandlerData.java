package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

/**
 * One section of the handicap-trend page: its title, section type and rows (T is the row bean).
 * tempDatas carries a second row list that the section may fall back on.
 */
public class LqWindHandlerData<T> extends BaseBean {
    String titleName;
    int sectionOfType;
    List<T> datas;
    List<T> tempDatas;

    public static final Parcelable.Creator<LqWindHandlerData> CREATOR = new LqWindHandlerDataCreator();

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getSectionOfType() {
        return sectionOfType;
    }

    public void setSectionOfType(int sectionOfType) {
        this.sectionOfType = sectionOfType;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public List<T> getTempDatas() {
        return tempDatas;
    }

    public void setTempDatas(List<T> tempDatas) {
        this.tempDatas = tempDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as LqWindHandlerDataCreator reads.
        dest.writeString(titleName);
        dest.writeInt(sectionOfType);
        dest.writeList(datas);
    }
}
