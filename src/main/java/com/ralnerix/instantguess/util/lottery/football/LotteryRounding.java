package com.ralnerix.instantguess.util.lottery.football;

import app.math.BetCalculator;

/**
 * Rounds a football prize to cents the way the lottery does (a 5 in the third decimal rounds to the
 * even cent), through {@link BetCalculator#roundToCent}.
 */
public final class LotteryRounding {

    private LotteryRounding() {
    }

    public static double round(double money) {
        return BetCalculator.roundToCent(money);
    }
}
