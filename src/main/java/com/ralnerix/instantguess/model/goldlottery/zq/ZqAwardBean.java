package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralnerix.instantguess.model.BaseBean;

/**
 * 加奖 activity of a match list: where its icon shows (showLocation) and the event it is for.
 */
public class ZqAwardBean extends BaseBean implements Parcelable {
    String requestCode;
    String eventId;
    String showLocation;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by ZqAwardBeanCreator.
        dest.writeString(requestCode);
        dest.writeString(eventId);
        dest.writeString(showLocation);
    }

    public static final Parcelable.Creator<ZqAwardBean> CREATOR = new ZqAwardBeanCreator();
}
