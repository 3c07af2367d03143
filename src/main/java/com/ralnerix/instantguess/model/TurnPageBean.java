/*
 * Describes a page jump as three text fields and writes them into a Parcel so it can travel
 * between components. params is kept as raw text, and nothing in this class parses it.
 */
package com.ralnerix.instantguess.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面跳转信息：behavior 为目标页面，point 为落点，params 为参数（JSON）。
 */
public class TurnPageBean extends BaseBean {

    public static final Parcelable.Creator CREATOR = new TurnPageBeanCreator();

    String behavior = "";
    String point = "";
    String params = "";

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is behavior, point, params. The creator behind CREATOR has to read them back
        // in exactly this order, or each value lands in the wrong field.
        dest.writeString(behavior);
        dest.writeString(point);
        dest.writeString(params);
    }

}
