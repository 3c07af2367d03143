package math;

import java.util.List;

import util.BetUtils;

/**
 * Combination and rounding helpers under the name the prize calculators use: rounding is
 * {@link app.math.BetCalculator#roundToCent}, the index combinations are {@link BetUtils#combinations}.
 */
public class CombinationUtils extends app.math.BetCalculator {

    /** Every choice of k indexes out of 0..n-1. */
    public static List<int[]> combinations(int n, int k) {
        return BetUtils.combinations(n, k);
    }
}
