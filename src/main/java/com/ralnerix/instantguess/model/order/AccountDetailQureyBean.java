/*
 * Holds no data of its own: the parcel constructor reads nothing and writeToParcel writes nothing,
 * so parcelling passes only the type.
 */
package com.ralnerix.instantguess.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 账户历史记录的一行；字段顺序由 Parcel 构造方法决定（见 AccountDetailQureyBeanCreator）。
 */
public class AccountDetailQureyBean extends BaseBean {


    public AccountDetailQureyBean() {
    }

    /**
     * Package-private, so only code in this package can call it.
     */
    AccountDetailQureyBean(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public static final Parcelable.Creator<AccountDetailQureyBean> CREATOR = new AccountDetailQureyBeanCreator();

}
