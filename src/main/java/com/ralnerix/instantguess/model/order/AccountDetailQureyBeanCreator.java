/*
 * Rebuilds AccountDetailQureyBean instances from a Parcel and allocates typed arrays of them;
 * unlike its sibling creators, it hands the whole Parcel to the bean's own constructor, so the
 * read order is decided inside the bean.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AccountDetailQureyBeanCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        return readAccountDetailQureyBean(parcel);
    }

    public Object[] newArray(int i) {
        return createAccountDetailQureyBeanArray(i);
    }

    public AccountDetailQureyBean readAccountDetailQureyBean(Parcel parcel) {

        AccountDetailQureyBean self = new AccountDetailQureyBean(parcel);

        return self;
    }

    public AccountDetailQureyBean[] createAccountDetailQureyBeanArray(int i) {
        return new AccountDetailQureyBean[i];
    }

}
