package com.ralnerix.instantguess.activity.goldlottery;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.data.NumberBasket;

import java.util.HashMap;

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

    /**
     * 编号与对应顺子牌面的映射
     */
    static class StraightCardFaces extends HashMap<String, String> {

        /**
         * Keys are two-digit codes "01" to "12". Each maps to three consecutive card faces, with A low
         * in "01" and high in "12".
         */
        StraightCardFaces(CurrentSameBuy sameBuyService) {
            this.put("01", "A23");
            this.put("02", "234");
            this.put("03", "345");
            this.put("04", "456");
            this.put("05", "567");
            this.put("06", "678");
            this.put("07", "789");
            this.put("08", "8910");
            this.put("09", "910J");
            this.put("10", "10JQ");
            this.put("11", "JQK");
            this.put("12", "QKA");
        }
    }
}
