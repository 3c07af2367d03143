/*
 * Holds one lineup player as three strings and writes them to a Parcel so the object can be passed
 * between Android components; CREATOR rebuilds it on the other side.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * One player of a lineup: id, last name and position.
 */
public class LqLineUpPersonalBean extends BaseBean {
    /**
     * Read and written through getId and setId, so the accessor names differ from this field's
     * name.
     */
    String _id;
    String lastName;
    String primaryPosition;

    public static final Parcelable.Creator<LqLineUpPersonalBean> CREATOR = new LineUpPersonalBeanCreator();

    public String getId() {
        return _id;
    }

    public void setId(String _id) {
        this._id = _id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPrimaryPosition() {
        return primaryPosition;
    }

    public void setPrimaryPosition(String primaryPosition) {
        this.primaryPosition = primaryPosition;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * A new field must be written here and read at the same position in LineUpPersonalBeanCreator,
     * because a mismatch shifts every later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as LineUpPersonalBeanCreator reads.
        dest.writeString(_id);
        dest.writeString(lastName);
        dest.writeString(primaryPosition);
    }
}

