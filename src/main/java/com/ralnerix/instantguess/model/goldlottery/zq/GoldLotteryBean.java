/*
 * Carries one lottery entry as nine strings and one Integer icon, read and written through plain
 * getters and setters, and flattens them into a Parcel for GoldLotteryBeanCreator to rebuild. The
 * Parcel holds no field names, only positions, so the order of the ten writes in writeToParcel is
 * the whole contract with that creator. A field added, removed or moved here must change there at
 * the same position, or every later field is read into the wrong slot.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralnerix.instantguess.model.BaseBean;

/**
 * One entry of the 金币彩种 list: lottery number, icon, name, state and its link.
 */
public class GoldLotteryBean extends BaseBean implements Parcelable {
    String requestCode;
    String lotNo;
    /**
     * Boxed, so it can be null until set; writeToParcel has to map that case before it writes a
     * primitive int.
     */
    Integer lotteryIcon;
    String lotteryName;
    String description;
    String status;
    String persent;
    String limit;
    String img;
    String url;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public Integer getLotteryIcon() {
        return lotteryIcon;
    }

    public void setLotteryIcon(Integer lotteryIcon) {
        this.lotteryIcon = lotteryIcon;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPersent() {
        return persent;
    }

    public void setPersent(String persent) {
        this.persent = persent;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by GoldLotteryBeanCreator.
        dest.writeString(requestCode);
        dest.writeString(lotNo);
        // Unboxing a null Integer would throw NullPointerException, so a missing icon is written
        // as 0, and a reader of the Parcel cannot tell a null icon from an icon of 0.
        dest.writeInt(lotteryIcon == null ? 0 : lotteryIcon);
        dest.writeString(lotteryName);
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(persent);
        dest.writeString(limit);
        dest.writeString(img);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<GoldLotteryBean> CREATOR = new GoldLotteryBeanCreator();
}
