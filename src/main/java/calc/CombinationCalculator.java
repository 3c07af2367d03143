package calc;

/**
 * Combination counting under the name the instant-guess cascade view uses; the sums themselves are
 * {@link app.math.BetCalculator}'s (e.g. sumOfProducts).
 */
public class CombinationCalculator extends app.math.BetCalculator {
}
