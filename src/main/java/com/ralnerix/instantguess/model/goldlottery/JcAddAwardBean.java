package com.ralnerix.instantguess.model.goldlottery;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralnerix.instantguess.model.BaseBean;

/**
 * 加奖 banner of the match page: its picture (url) and the page it opens (href).
 */
public class JcAddAwardBean extends BaseBean implements Parcelable {
    String href;
    String url;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by JcAddAwardBeanCreator.
        dest.writeString(href);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<JcAddAwardBean> CREATOR = new JcAddAwardBeanCreator();
}
