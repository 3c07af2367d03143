package com.ralnerix.instantguess.activity.goldlottery;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.data.NumberBasket;

/**
 * "继续买此号" of the order screens: enabled while the order list is open (MoneyDetailActivity),
 * read by the order detail to offer buying the same numbers again.
 */
@Singleton
public class CurrentSameBuy {

    @Inject
    NumberBasket numberBasket;

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The digital lotteries whose numbers could be bought again have no betting screen in this
     * app: the basket is emptied and the user is told.
     */
    public void buySameNumber(String lotNo, String betCode, String zhushu, Context context) {
        numberBasket.clearNumbers();
        ToastUtils.showToast(context, "暂不支持再次购买此彩种");
    }
}
