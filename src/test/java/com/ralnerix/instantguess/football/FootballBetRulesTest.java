/*
 * Checks the football cart's rules without any screen. It covers JcBetPanel's bet counts per pass
 * mode, with and without a dan match, and its pass codes. It also covers the bet code strings
 * built by the order helpers and BetCodeFormatter, LotteryRounding with the BetUtils caps, and
 * ComboMatcher's outcome matching. Every count multiplies the pick counts of cart() across each
 * match set that a pass mode allows.
 */
package com.ralnerix.instantguess.football;

import static com.ralnerix.instantguess.football.PrizeOptTestSupport.match;
import static org.junit.Assert.assertEquals;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.BfOptions;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.ComboMatcher;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.MixedOrderHelper;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.SfcOrderHelper;
import com.ralnerix.instantguess.component.goldlottery.jc.JcBetPanel;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.CasCadeBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.util.lottery.football.LotteryRounding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.bet.calc.BetCodeFormatter;
import util.BetUtils;

/** The football cart's own rules: bet counts, bet code strings, prize rounding and caps, outcome matching. */
@RunWith(RobolectricTestRunner.class)
public class FootballBetRulesTest {

    /** Pick counts 2, 1, 3. */
    private static List<JCAgainstDataBean> cart() {
        // match takes an id followed by the picked option keys, and the number of keys is that
        // match's pick count.
        return new ArrayList<>(Arrays.asList(match("001", 0, 1), match("002", 2), match("003", 0, 3, 5)));
    }

    @Test
    public void betCountsPerPassModeWithoutDan() {
        List<JCAgainstDataBean> cart = cart();
        assertEquals(11, JcBetPanel.countBets(cart, JcBetPanel.componentSizes("2串1")));   // 2·1 + 2·3 + 1·3
        // 3串1 has a single set holding all three matches: 2·1·3 = 6.
        assertEquals(6, JcBetPanel.countBets(cart, JcBetPanel.componentSizes("3串1")));
        assertEquals(17, JcBetPanel.countBets(cart, JcBetPanel.componentSizes("3串4"))); // 3串4 = 2串1 + 3串1
        // Single play counts each pick on its own: 2 + 1 + 3 = 6.
        assertEquals(6, JcBetPanel.countSingleBets(cart));
    }

    @Test
    public void withDanOnlyCombinationsHoldingTheDanCount() {
        List<JCAgainstDataBean> cart = cart();
        cart.get(0).setDan(true);
        assertEquals(8, JcBetPanel.countBets(cart, JcBetPanel.componentSizes("2串1")));   // 2·1 + 2·3
        // The one three-match set already holds the dan, so 3串1 stays at 6.
        assertEquals(6, JcBetPanel.countBets(cart, JcBetPanel.componentSizes("3串1")));
    }

    @Test
    public void passModeCodes() {
        // All three cases fit one form: the first number, then the second padded to three digits.
        assertEquals("2001", JcBetPanel.passCode("2串1"));
        assertEquals("3004", JcBetPanel.passCode("3串4"));
        assertEquals("8247", JcBetPanel.passCode("8串247"));
    }

    @Test
    public void betCodeStrings() {
        MixedOrderHelper spf = new MixedOrderHelper(RuntimeEnvironment.getApplication());
        List<JCAgainstDataBean> cart = Arrays.asList(match("001", 0, 1), match("002", 2));
        // The string opens with the play lotno and the pass code, lists each match as its day and
        // id with its picks in brackets, joins matches with | and ends with ^; pick keys 0 and 1
        // show as 3 and 1.
        assertEquals("3010022001-20240601001(3,1)|20240601002(0)^", spf.formatPlaySelection("3010", "2001", cart));
        cart.get(1).setDan(true);
        // A dan match is written first and is split from the other matches by # instead of |.
        assertEquals("3010023001-20240601002(0)#20240601001(3,1)^", spf.formatPlayDanSelection("3010", "3001", cart));
        // 混合: the play lotno goes with each part
        JCAgainstDataBean mixed = match("003", 0, 23);
        assertEquals("3011011001-20240601003*3010(3)|20240601003*3007(10)^",
                new SfcOrderHelper(RuntimeEnvironment.getApplication()).formatSelection("1001", Arrays.asList(mixed)));
        // An empty cart gives an empty string, with no lotno or pass code at all.
        assertEquals("", new BfOptions(RuntimeEnvironment.getApplication()).formatSelection("2001", new ArrayList<JCAgainstDataBean>()));
    }

    @Test
    public void cascadeCodeLeavesOutUnpickedOptions() {
        OddsBean odds = new OddsBean();
        odds.setLotNo("3022");
        // The false entry for option 0 is left out of the code, so only 1 and 3 appear in the
        // brackets.
        odds.selectedStateMap.put("3022,0", false);
        odds.selectedStateMap.put("3022,1", true);
        odds.selectedStateMap.put("3022,3", true);
        InstantGuessBean game = new InstantGuessBean();
        game.setDay("20240601");
        game.setTeamId("001");
        BetInfoBean info = new BetInfoBean();
        info.setInstantGuessBean(game);
        info.setBeanList(Arrays.asList(odds));
        CasCadeBean pass = new CasCadeBean();
        pass.setPassMode("001");
        pass.setSelect(true);
        assertEquals("102001-20240601001*3022(1,3)^",
                BetCodeFormatter.buildCascadeCode("1", Arrays.asList(pass), Arrays.asList(info)));
    }

    @Test
    public void prizeRoundingAndCaps() {
        assertEquals(2.12, LotteryRounding.round(2.125), 1e-9);   // 5 after an even cent stays
        assertEquals(2.14, LotteryRounding.round(2.135), 1e-9);   // 5 after an odd cent rounds up
        assertEquals(100000, BetUtils.capAmountByType(1, 250000), 1e-9);
        assertEquals(1000000, BetUtils.capAmountByType(3, 2000000), 1e-9);
        // Each array holds one match's odds at 2 per bet: the lowest is 2 × 1.85 = 3.70, and the
        // highest adds each match's top odds, 2 × 3.4 + 2 × 3.9.
        double[] range = JcBetPanel.singlePrizeRange(Arrays.asList(new double[]{1.85, 3.4}, new double[]{3.9}));
        assertEquals(3.70, range[0], 1e-9);
        assertEquals(6.80 + 7.80, range[1], 1e-9);
    }

    @Test
    public void outcomesTheOptionsCanWinWith() {
        ComboMatcher matcher = new ComboMatcher();
        assertEquals("3", matcher.getResultTypes("1", "3006", "-1"));   // 让平 at -1: home wins by one
        assertEquals("10", matcher.getResultTypes("0", "3006", "-1"));
        assertEquals("30", matcher.getResultTypes("3", "3008", "0"));   // 3 goals can't be a draw
        assertEquals(13, matcher.spfComboCount("3007", "3", 0));
        assertEquals(8, matcher.bqcBfComboCount("03", "3"));            // 负胜 needs the home side to come back
    }

    @Test
    public void prizeRoundingOnAPhoneWithADecimalComma() {
        // A locale with a decimal comma must give the same results; finally restores the saved
        // default so later tests run in their usual locale.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(2.12, LotteryRounding.round(2.125), 1e-9);
            assertEquals(2.14, LotteryRounding.round(2.135), 1e-9);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
