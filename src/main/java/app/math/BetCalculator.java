/*
 * Computes combination-bet figures from per-selection odds arrays: minimum and maximum payout
 * text, payout sums, and counts over index subsets. Most methods enumerate subsets of positions
 * with generateCombinations or the two recursive collectors and multiply odds within each subset.
 * They can keep only subsets whose count of isSingle-flagged entries equals numSingles, then
 * double, round to cents and cap through BetUtils. Several methods sort the caller's odds arrays
 * in place to read the lowest or highest value, so those arrays come back ascending.
 */
package app.math;

import util.BetUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 组合赔率与奖金计算
 */
public class BetCalculator {
    // 每组排序后取最大值
    private static double[] lastValues(List<double[]> lists) {
        double[] values = new double[lists.size()];

        for (int i = 0; i < lists.size(); ++i) {
            double[] odds = lists.get(i);
            // Sorting in place leaves each caller array ascending; an empty array throws here
            // because odds.length - 1 is -1.
            Arrays.sort(odds);
            values[i] = odds[odds.length - 1];
        }

        return values;
    }

    /**
     * Sums, over every r-element subset of the list, the product of its parsed ints: ["2","3","4"]
     * with r=2 gives 6+8+12=26. Each string must parse as an int, r must be at least 1, and an r
     * larger than the list size yields 0.
     */
    public static int sumOfProducts(List<String> list, int r) {
        int[] indexes = new int[list.size()];

        for (int i = 0; i < indexes.length; ++i) {
            indexes[i] = i;
        }

        int[] data = new int[r];
        List<int[]> result = new ArrayList<>();
        generateCombinations(indexes, indexes.length, r, data, r, result);
        int total = 0;

        for (int[] combination : result) {
            int product = 1;

            for (int index : combination) {
                product *= Integer.parseInt(list.get(index));
            }

            total += product;
        }

        return total;
    }

    // 从 data 的前 n 个元素中取 r 个，所有组合加入 out
    public static void generateCombinations(int[] data, int n, int r, int[] combination, int combinationLength, List<int[]> out) {
        // Fills slot r-1 with the largest remaining index first, then recurses on the shorter
        // prefix. Each array holds ascending positions, and subsets come out in descending order
        // of top index: n=3, r=2 gives {1,2}, {0,2}, {0,1}. If r exceeds n nothing is added.
        for(int i = n; i >= r; --i) {
            combination[r - 1] = i - 1;
            if (r > 1) {
                generateCombinations(data, i - 1, r - 1, combination, combinationLength, out);
            } else {
                // combination is scratch space shared by the whole recursion and combinationLength
                // stays fixed while r shrinks, so each finished subset is copied into a fresh
                // array before later iterations overwrite it.
                int[] temp = new int[combinationLength];

                for(int j = combinationLength - 1; j >= 0; --j) {
                    temp[j] = data[combination[j]];
                }

                out.add(temp);
            }
        }

    }

    /**
     * Returns the smallest product over all play-sized subsets, using each selection's lowest
     * odds: minimums 1.5, 2.0 and 3.0 with play=2 give products 3.0, 4.5 and 6.0, so the result is
     * 3.0. The subset count follows oddsNameList.size(), so list and isSingle must be at least
     * that long.
     */
    public static double maxMinProduct(List<double[]> list, List<String> oddsNameList, int play, List<Boolean> isSingle, int numSingles) {
        int[] indexes = new int[oddsNameList.size()];

        for (int i = 0; i < indexes.length; ++i) {
            indexes[i] = i;
        }

        int[] data = new int[play];
        List<int[]> result = new ArrayList<>();
        generateCombinations(indexes, indexes.length, play, data, play, result);
        List<Double> doubleResult = new ArrayList<>();

        for (int[] combination : result) {
            double product = 1.0D;
            int singlesCount = 0;

            for (int j = 0; j < combination.length; ++j) {
                double[] odds = list.get(combination[j]);
                Arrays.sort(odds);
                product *= odds[0];
                if (numSingles > 0 && isSingle.get(combination[j])) {
                    ++singlesCount;
                }
            }

            // With a non-zero numSingles, only subsets holding exactly that many flagged
            // selections are kept.
            if (numSingles != 0 && singlesCount != numSingles) {
                continue;
            }
            doubleResult.add(product);
        }

        // If no subset exists or every one was filtered out, get(0) throws
        // IndexOutOfBoundsException.
        double minProduct = doubleResult.get(0);

        for (double num : doubleResult) {
            minProduct = minProduct > num ? num : minProduct;
        }

        return minProduct;
    }

    /**
     * Returns every size-element subset of positions 0..r-1 as ascending arrays; r=4 and size=2
     * yield six arrays.
     */
    public static List<int[]> indexCombinations(int r, int size) {
        int[] indexes = new int[r];

        for (int i = 0; i < indexes.length; ++i) {
            indexes[i] = i;
        }

        int[] data = new int[size];
        List<int[]> result = new ArrayList<>();
        generateCombinations(indexes, indexes.length, size, data, size, result);
        return result;
    }

    /**
     * Counts listLen-element subsets of positions 0..listArr.length-1 that contain every value in
     * indexes; only listArr's length is read. With length 4, listLen 2 and indexes {1.0}, the
     * subsets {0,1}, {1,2} and {1,3} match, giving 3.
     */
    public static double countMatchingCombinations(int listLen, double[] listArr, double[] indexes) {
        int[] list = new int[listArr.length];

        for (int i = 0; i < list.length; ++i) {
            list[i] = i;
        }

        int[] data = new int[listLen];
        List<int[]> combinations = new ArrayList<>();
        generateCombinations(list, list.length, listLen, data, listLen, combinations);
        int count = 0;

        for (int[] arr : combinations) {
            int found = 0;

            // The break counts each position at most once, so if indexes holds a duplicate value,
            // found can never reach indexes.length.
            for (int target : arr) {
                for (double index : indexes) {
                    if (target == index) {
                        ++found;
                        break;
                    }
                }
            }

            if (found == indexes.length) {
                ++count;
            }
        }

        return count;
    }

    /**
     * The minimum is the smallest of the per-selection lowest odds; the maximum is the sum of
     * every selection's highest odds. Each is doubled, capped with type 1, multiplied by mul and
     * formatted. For {1.2,1.8} and {2.5,3.0} the raw values are 2.4 and 9.6 before capping.
     */
    public static String buildMinMaxString(List<double[]> list, int mul) {
        double[] result = new double[list.size()];
        double fixValue = 0.0D;

        for (int i = 0; i < list.size(); ++i) {
            double[] items = list.get(i);
            Arrays.sort(items);
            result[i] = items[0];
            fixValue += items[items.length - 1];
        }

        Arrays.sort(result);
        StringBuffer addString = new StringBuffer();

        // An empty list makes result[0] throw.
        String minVal = BetUtils.formatPrice(BetUtils.capAmountByType(1, result[0] * 2.0D) * mul);
        String maxVal = BetUtils.formatPrice(BetUtils.capAmountByType(1, fixValue * 2.0D) * mul);

        addString.append(minVal).append("\u5143").append("~").append(maxVal).append("\u5143");
        return "" + addString;
    }

    /**
     * Yields the same minimum as buildMinMaxString, without the maximum part.
     */
    public static String buildMinString(List<double[]> list, int mul) {
        double[] result = new double[list.size()];

        for(int i = 0; i < list.size(); ++i) {
            double[] items = list.get(i);
            Arrays.sort(items);
            result[i] = items[0];
        }

        Arrays.sort(result);
        StringBuffer addString = new StringBuffer();
        String minVal = BetUtils.formatPrice(BetUtils.capAmountByType(1, result[0] * 2.0D) * mul);
        addString.append(minVal).append("\u5143");
        return "" + addString;
    }

    /**
     * Doubles the sum of every odds value in every array before capping and mul: {1.2,1.8} and
     * {2.5} give 11.0.
     */
    public static String buildSumString(List<double[]> list, int mul) {
        double fixValue = 0.0D;

        for (int i = 0; i < list.size(); ++i) {
            double[] items = list.get(i);
            Arrays.sort(items);

            for(int j = 0; j < items.length; ++j) {
                fixValue += items[j];
            }
        }

        StringBuffer addString = new StringBuffer();
        String fixVal = BetUtils.formatPrice(BetUtils.capAmountByType(1, 2.0D * fixValue) * mul);
        addString.append(fixVal).append("\u5143");
        return "" + addString;
    }

    /**
     * Takes each selection's highest odds, then sums the capped payouts of its play-sized subsets
     * with BigDecimal doubling, applying the numSingles filter inside that walk.
     */
    public static double sumBestPayouts(List<double[]> list, int play, List<Boolean> isSingle, int numSingles) {
        double[] best = lastValues(list);
        return payoutSumPrecise(best, play, isSingle, numSingles);
    }

    public static double sumPayoutsForLists(int listLen, List<double[]> list, int play, List<Boolean> isSingle, int numSingles) {
        double[] indices = lastValues(list);
        return sumCombinationPayouts(listLen, indices, play, isSingle, numSingles);
    }

    /**
     * Each listLen-element group that passes the numSingles filter (isSingle indexed by position
     * in list) adds payoutSum over its play-element subsets. The inner call gets no flags, so
     * filtering happens only here: list {1.5,2.0,3.0}, listLen 2 gives groups {1.5,2.0},
     * {1.5,3.0}, {2.0,3.0}.
     */
    public static double sumCombinationPayouts(int listLen, double[] list, int play, List<Boolean> isSingle, int numSingles) {
        int[] indexes = new int[list.length];

        for (int i = 0; i < indexes.length; ++i) {
            indexes[i] = i;
        }

        int[] data = new int[listLen];
        List<int[]> result = new ArrayList<>();
        generateCombinations(indexes, indexes.length, listLen, data, listLen, result);
        double sum = 0.0D;

        for (int[] indexArr : result) {
            double[] resultA = new double[indexArr.length];
            int singlesCount = 0;

            for (int x = 0; x < indexArr.length; ++x) {
                resultA[x] = list[indexArr[x]];
                if (numSingles > 0 && isSingle.get(indexArr[x])) {
                    ++singlesCount;
                }
            }

            if (numSingles != 0 && singlesCount != numSingles) {
                continue;
            }

            sum += payoutSum(resultA, play, null, 0);
        }

        return sum;
    }

    /**
     * Doubles each subset product, rounds it to cents, caps it by play and sums: products 3.0 and
     * 4.5 give 6.0 + 9.0 before capping.
     */
    private static double payoutSum(double[] list, int play, List<Boolean> isSingle, int numSingles) {
        double[] resultA = new double[play];
        boolean[] resultT = new boolean[play];

        // resultA and resultT must have length play, because the recursion fills one slot per
        // level and the product multiplies every slot.
        List<Double> doubleResult = generateCombinationCollect(0, 1, resultA, play, list, new ArrayList<>(), isSingle, numSingles, resultT);

        double num1 = 0.0D;

        for(int i = 0; i < doubleResult.size(); ++i) {
            double x1 = doubleResult.get(i);

            double num2 = roundToCent(x1 * 2.0D);
            double num3 = BetUtils.capAmountByType(play, num2);
            num1 += num3;
        }

        return num1;
    }

    private static double payoutSumPrecise(double[] list, int play, List<Boolean> isSingle, int numSingles) {
        double[] resultA = new double[play];
        boolean[] resultT = new boolean[play];

        List<Double> doubleResult = generateArrPlayingArrCollectPrecise(0, 1, resultA, play,
                list, new ArrayList<>(), isSingle, numSingles, resultT);

        double num1 = 0.0D;

        for(int i = 0; i < doubleResult.size(); ++i) {
            double x1 = doubleResult.get(i);

            // Building from the string form doubles the value as String.valueOf prints it, not its
            // binary expansion.
            BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(x1));
            BigDecimal bigDecimal2 = new BigDecimal("2");

            double num2 = roundToCent(bigDecimal1.multiply(bigDecimal2).doubleValue());
            double num3 = BetUtils.capAmountByType(play, num2);
            num1 += num3;
        }

        return num1;
    }

    // 取 r 个元素的所有组合，单关数量符合要求时记录赔率乘积
    private static List<Double> generateCombinationCollect(int start, int index, double[] result, int r, double[] list, List<Double> doubleResultList, List<Boolean> isSingle, int numSingles, boolean[] resultT) {
        // The bound list.length + index - r leaves enough later elements for the remaining r -
        // index slots. For length 3 and r=2, slot 1 takes position 0 or 1, yielding subsets {0,1},
        // {0,2}, {1,2} in that order.
        for(int i = start; i < list.length + index - r; ++i) {
            if (index < r) {
                result[index - 1] = list[i];
                if (isSingle != null) {
                    resultT[index - 1] = isSingle.get(i);
                }

                doubleResultList = generateCombinationCollect(i + 1, index + 1, result, r, list, doubleResultList, isSingle, numSingles, resultT);
            } else if (index == r) {
                double product = 1.0D;
                int singlesCount = 0;
                result[index - 1] = list[i];
                // With isSingle null, resultT stays all false, so a positive numSingles rejects
                // every subset.
                if (isSingle != null) {
                    resultT[index - 1] = isSingle.get(i);
                }

                if (numSingles > 0) {
                    for(int j = 0; j < resultT.length; ++j) {
                        if (resultT[j]) {
                            ++singlesCount;
                        }
                    }
                }

                if (numSingles == 0 || singlesCount == numSingles) {
                    for(int j = 0; j < result.length; ++j) {
                        product *= result[j];
                    }

                    doubleResultList.add(product);
                }

                // With index r+1 neither branch runs in the callee, so this call returns the list
                // unchanged.
                doubleResultList = generateCombinationCollect(i + 1, index + 1, result, r, list, doubleResultList, isSingle, numSingles, resultT);
            }
        }

        return doubleResultList;
    }

    /**
     * Walks subsets like generateCombinationCollect, but multiplies through BigDecimal and
     * converts back to double after every factor.
     */
    private static List<Double> generateArrPlayingArrCollectPrecise(int start, int index, double[] result, int r, double[] list, List<Double> doubleResultList, List<Boolean> isSingle, int numSingles, boolean[] resultT) {
        for(int i = start; i < list.length + index - r; ++i) {
            if (index < r) {
                result[index - 1] = list[i];
                if (isSingle != null) {
                    resultT[index - 1] = isSingle.get(i);
                }

                doubleResultList = generateArrPlayingArrCollectPrecise(i + 1, index + 1, result, r, list, doubleResultList, isSingle, numSingles, resultT);
            } else if (index == r) {
                double productOdd = 1.0D;
                int tamount = 0;
                result[index - 1] = list[i];
                if (isSingle != null) {
                    resultT[index - 1] = isSingle.get(i);
                }

                if (numSingles > 0) {
                    for(int k = 0; k < resultT.length; ++k) {
                        if (resultT[k]) {
                            ++tamount;
                        }
                    }
                }

                if (numSingles == 0 || tamount == numSingles) {
                    for(int ss = 0; ss < result.length; ++ss) {
                        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(productOdd));
                        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(result[ss]));
                        productOdd = bigDecimal1.multiply(bigDecimal2).doubleValue();
                    }

                    doubleResultList.add(productOdd);
                }

                doubleResultList = generateArrPlayingArrCollectPrecise(i + 1, index + 1, result, r, list, doubleResultList, isSingle, numSingles, resultT);
            }
        }

        return doubleResultList;
    }

    /**
     * Formats to four decimals with a dot and no grouping, then rounds to cents: 2.345 becomes
     * "2.3450" and 2.34, while 3.455 becomes 3.46.
     */
    public static double roundToCent(double money) {
        long amountCents = toCentsRounded((new DecimalFormat("###0.0000", new DecimalFormatSymbols(Locale.US))).format(money));
        return (double)amountCents / 100.0D;
    }

    // 转为分，第三位小数为 5 时按第二位奇偶决定进位
    private static long toCentsRounded(String money) {
        // A string with no dot is whole units, times 100.
        if (money.indexOf(".") == -1) {
            return Long.valueOf(money) * 100L;
        } else {
            String tempStr;
            long amountCents;
            // Only three decimals are read, so later digits are ignored: "2.3451" still rounds by
            // parity to 234 cents.
            if (money.substring(money.indexOf(".") + 1).length() >= 3) {
                tempStr = money.substring(0, money.indexOf(".") + 4);
                int bitVal = Integer.parseInt(tempStr.substring(tempStr.indexOf(".") + 1).substring(2, 3));
                if (bitVal < 5) {
                    amountCents = (new BigDecimal(tempStr.substring(0, tempStr.indexOf(".") + 3))).multiply(new BigDecimal(100)).longValue();
                } else if (bitVal > 5) {
                    amountCents = (new BigDecimal(tempStr.substring(0, tempStr.indexOf(".") + 3))).multiply(new BigDecimal(100)).add(BigDecimal.ONE).longValue();
                } else {
                    // A third digit of exactly 5 rounds the second digit to even: "2.345" gives
                    // 234 and "2.355" gives 236.
                    int aftBitVal = Integer.parseInt(tempStr.substring(tempStr.indexOf(".") + 1).substring(1, 2)) % 2;
                    if (aftBitVal == 0) {
                        amountCents = (new BigDecimal(tempStr.substring(0, tempStr.indexOf(".") + 3))).multiply(new BigDecimal(100)).longValue();
                    } else {
                        amountCents = (new BigDecimal(tempStr.substring(0, tempStr.indexOf(".") + 3))).multiply(new BigDecimal(100)).add(BigDecimal.ONE).longValue();
                    }
                }
            } else {
                // One or two decimals convert exactly to cents.
                amountCents = (new BigDecimal(money)).multiply(new BigDecimal(100)).longValue();
            }

            return amountCents;
        }
    }
}
