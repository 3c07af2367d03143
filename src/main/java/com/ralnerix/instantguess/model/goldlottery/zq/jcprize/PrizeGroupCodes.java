package com.ralnerix.instantguess.model.goldlottery.zq.jcprize;

import com.ralnerix.instantguess.util.lottery.prize.LqPrizeGroupCode;

import java.util.HashMap;

/**
 * The basketball play-code groups of {@link LqPrizeGroupCode} under the name util.PrizeCalculator
 * uses; codeRanges is its rangeByCode (胜分差 code -> point range).
 */
public class PrizeGroupCodes extends LqPrizeGroupCode {
    public HashMap<String, String> codeRanges = rangeByCode;
}
