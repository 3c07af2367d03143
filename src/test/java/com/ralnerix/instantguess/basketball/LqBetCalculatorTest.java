/*
 * Builds a cart of three basketball matches, with each pick stored as a key in the match's
 * selectedStateMap. It hands the cart to LqBetCalculator through setup, then checks the bet
 * counts, the amount and the bet code. Every count follows from the picks per match, which are 2,
 * 1 and 2 in cart().
 */
package com.ralnerix.instantguess.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnerix.instantguess.component.goldlottery.lq.LqBetCalculator;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Bet counts of the basketball cart per pass mode, dan matches and the empty cart. */
@RunWith(RobolectricTestRunner.class)
public class LqBetCalculatorTest {

    /**
     * Each key given is stored as true in selectedStateMap, so the number of keys is that match's
     * pick count.
     */
    private static LqTeamsInfo match(String id, int... keys) {
        LqTeamsInfo team = new LqTeamsInfo();
        team.setDay("20300301");
        team.setTeamId(id);
        team.setV0("1.95");
        team.setV3("1.75");
        team.setLetVs_v0("1.80");
        team.setLetVs_v3("1.90");
        for (int key : keys) {
            team.selectedStateMap.put(key, true);
        }
        return team;
    }

    private static List<LqTeamsInfo> cart() {
        List<LqTeamsInfo> teams = new ArrayList<>();
        teams.add(match("301", 0, 3));   // two picks
        teams.add(match("302", 1));      // one pick
        teams.add(match("303", 0, 2));   // two picks
        return teams;
    }

    /**
     * Only the team list, the maximum pass size and the single flag vary between tests; every
     * other setup argument is fixed.
     */
    private static LqBetCalculator calculator(List<LqTeamsInfo> teams, int maxTeams, boolean danGuan) {
        LqBetCalculator calc = new LqBetCalculator();
        calc.setup(null, teams, maxTeams, "3005", false, null, null, null, null, danGuan, false, false);
        return calc;
    }

    @Test
    public void passModesCountProductsOfEveryMatchSet() {
        LqBetCalculator calc = calculator(cart(), 3, false);
        assertEquals("3串1", calc.getGuoguanSelection());
        assertEquals(4, calc.getNoteCount());            // 2 x 1 x 2
        // Turning on 2串1 adds the pairs to the 3串1 already chosen, so both modes are counted and
        // both are listed after the ^ of the code.
        calc.selectPassType(2, true);
        assertEquals(12, calc.getNoteCount());           // 2x1 + 2x2 + 1x2 = 8, plus 4
        assertEquals(24, calc.getTotalAmount());         // multiple 1, 2 per bet
        assertTrue(calc.getBetCode().endsWith("^2*1,3*1"));
    }

    @Test
    public void danMatchMustBeInEveryBetAndSingleCountsPicks() {
        List<LqTeamsInfo> teams = cart();
        teams.get(0).setDan(true);
        LqBetCalculator pass = calculator(teams, 2, false);
        assertEquals(6, pass.getNoteCount());            // sets holding match 301: 2x1 + 2x2
        // Single play counts each pick on its own: 2 + 1 + 2 = 5.
        assertEquals(5, calculator(cart(), 3, true).getNoteCount());
    }

    @Test
    public void emptyCartGivesNoBetAndNoCode() {
        LqBetCalculator calc = calculator(new ArrayList<LqTeamsInfo>(), 2, false);
        assertEquals(0, calc.getNoteCount());
        assertEquals("", calc.getBetCode());
        assertEquals("", calculator(new ArrayList<LqTeamsInfo>(), 1, true).getDanBetCode());
    }
}
