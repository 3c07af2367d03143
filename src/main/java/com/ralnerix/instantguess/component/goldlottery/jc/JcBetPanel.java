/*
 * Keeps the pass-mode choice of a football cart and derives from it what the order needs. The
 * picked matches are those with at least one selection. getAvailablePassModes turns their number
 * and dan count into the offered modes, selectedModes holds the chosen ones, and refreshBetPanel
 * recomputes the bet count, amount and prize range and shows them in the text views.
 * componentSizes breaks each mode into its N串1 sizes, which feed both countBets and
 * computePrizeRange. betCount, minPrize and maxPrize change only when refreshBetPanel or reset
 * runs, so the getters return the values of the last refresh.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.JCOrdersActivity;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.util.lottery.football.LotteryRounding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import app.math.BetCalculator;
import app.adapter.BaseAgainstAdapter;
import util.BetUtils;
import util.FootballPrizeCalculator;

/**
 * 竞彩足球购物车的过关方式面板: offers the pass modes the picked matches allow (自由过关 N串1 and,
 * without dan, 组合过关 M串N), and from the chosen ones computes the bet count (with dan only the
 * combinations holding every dan count), the amount (注数 × 倍数 × 2), the theoretical prize range
 * and the bet code sent to bet/toBet.
 */
public class JcBetPanel {

    /** 组合过关: M串N -> the N串1 sizes it is made of. */
    static final Map<String, int[]> COMBINED_MODES = new LinkedHashMap<>();

    static {
        // Example: over four matches with one pick each, 4串11 is every 2串1 (6), every 3串1 (4) and
        // the 4串1 (1), so 6 + 4 + 1 = 11 bets. LinkedHashMap keeps this order, which is the order
        // the modes are offered in.
        COMBINED_MODES.put("3串3", new int[]{2});
        COMBINED_MODES.put("3串4", new int[]{2, 3});
        COMBINED_MODES.put("4串4", new int[]{3});
        COMBINED_MODES.put("4串5", new int[]{3, 4});
        COMBINED_MODES.put("4串6", new int[]{2});
        COMBINED_MODES.put("4串11", new int[]{2, 3, 4});
        COMBINED_MODES.put("5串5", new int[]{4});
        COMBINED_MODES.put("5串6", new int[]{4, 5});
        COMBINED_MODES.put("5串10", new int[]{2});
        COMBINED_MODES.put("5串16", new int[]{3, 4, 5});
        COMBINED_MODES.put("5串20", new int[]{2, 3});
        COMBINED_MODES.put("5串26", new int[]{2, 3, 4, 5});
        COMBINED_MODES.put("6串6", new int[]{5});
        COMBINED_MODES.put("6串7", new int[]{5, 6});
        COMBINED_MODES.put("6串15", new int[]{2});
        COMBINED_MODES.put("6串20", new int[]{3});
        COMBINED_MODES.put("6串22", new int[]{4, 5, 6});
        COMBINED_MODES.put("6串35", new int[]{2, 3});
        COMBINED_MODES.put("6串42", new int[]{3, 4, 5, 6});
        COMBINED_MODES.put("6串50", new int[]{2, 3, 4});
        COMBINED_MODES.put("6串57", new int[]{2, 3, 4, 5, 6});
        COMBINED_MODES.put("7串7", new int[]{6});
        COMBINED_MODES.put("7串8", new int[]{6, 7});
        COMBINED_MODES.put("7串21", new int[]{5});
        COMBINED_MODES.put("7串35", new int[]{4});
        COMBINED_MODES.put("7串120", new int[]{2, 3, 4, 5, 6, 7});
        COMBINED_MODES.put("8串8", new int[]{7});
        COMBINED_MODES.put("8串9", new int[]{7, 8});
        COMBINED_MODES.put("8串28", new int[]{6});
        COMBINED_MODES.put("8串56", new int[]{5});
        COMBINED_MODES.put("8串70", new int[]{4});
        COMBINED_MODES.put("8串247", new int[]{2, 3, 4, 5, 6, 7, 8});
    }

    /**
     * Indexed by match count: 0 and 1 both map to the single string, and 2 to 8 map to their N串1
     * string.
     */
    private static final int[] PASS_MODE_RES = {R.string.jc_pass_mode_single, R.string.jc_pass_mode_single,
            R.string.jc_pass_mode_2, R.string.jc_pass_mode_3, R.string.jc_pass_mode_4, R.string.jc_pass_mode_5,
            R.string.jc_pass_mode_6, R.string.jc_pass_mode_7, R.string.jc_pass_mode_8};

    private JCOrdersActivity activity;
    private List<JCAgainstDataBean> matches = new ArrayList<>();
    /**
     * Upper bound on N for N串1, applied together with the fixed limit of 8 below.
     */
    private int maxTeamCount;
    private String playCode = "";
    private BaseAgainstAdapter adapter;
    private TextView infoText;
    private TextView prizeInfoText;
    private TextView multipleText;
    /**
     * True for a 单关 cart: every option counts as one bet, and the chosen modes are ignored when
     * counting.
     */
    private boolean single;
    /**
     * While this is true, the prize text is left empty.
     */
    private boolean preSelected;
    private String currencyUnit = "元";
    /** Chosen pass modes, e.g. "2串1", "3串4", in the order they were offered. */
    private final LinkedHashSet<String> selectedModes = new LinkedHashSet<>();

    /**
     * Results of the last refreshBetPanel; reset sets them to zero.
     */
    private long betCount;
    private double minPrize;
    private double maxPrize;
    /**
     * FootballPrizeCalculator.buildPrizeLists fills these for 混合 picks. Each prize computation
     * replaces them with new lists, so references handed out earlier keep their old contents.
     */
    private List<Map<String, Map<Integer, List<String>>>> maxPrizeOptList = new ArrayList<>();
    private List<Map<String, Map<Integer, List<String>>>> minPrizeOptList = new ArrayList<>();

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    /**
     * Binds the panel to the cart. Outside 单关 the largest N串1 the picks allow is chosen at once.
     */
    public void init(JCOrdersActivity activity, List<JCAgainstDataBean> matches, int maxTeamCount, String playCode,
                     boolean showPrize, BaseAgainstAdapter adapter, TextView infoText, TextView prizeInfoText,
                     TextView multipleText, boolean single, boolean refresh, boolean preSelected) {
        this.activity = activity;
        this.matches = matches == null ? new ArrayList<JCAgainstDataBean>() : matches;
        this.maxTeamCount = maxTeamCount;
        this.playCode = playCode == null ? "" : playCode;
        this.adapter = adapter;
        this.infoText = infoText;
        this.prizeInfoText = showPrize ? prizeInfoText : null;
        this.multipleText = multipleText;
        this.single = single;
        this.preSelected = preSelected;
        // The default is set only while nothing is chosen, so a later init keeps the user's modes.
        // Example: maxTeamCount 8 with 3 picks selects 3串1; with 1 pick nothing is selected and
        // the count stays 0.
        if (!single && selectedModes.isEmpty()) {
            int largest = Math.min(maxTeamCount, pickedMatches().size());
            if (largest >= 2) {
                selectedModes.add(largest + "串1");
            }
        }
        refreshBetPanel();
    }

    public void setMaxTeamCount(int maxTeamCount) {
        this.maxTeamCount = maxTeamCount;
    }

    /** The string of the default pass mode for that many matches ("2串1" .. "8串1", "单关" below 2). */
    public int getPassModeResId(int maxTeamCount) {
        // maxTeamCount is clamped into 0..8 first, so 12 gives the 8串1 string and a negative count
        // gives the single one.
        return PASS_MODE_RES[Math.max(0, Math.min(maxTeamCount, 8))];
    }

    // ---------------------------------------------------------------- pass modes

    /** The pass modes offered for the current picks. */
    public List<String> getAvailablePassModes() {
        List<String> modes = new ArrayList<>();
        // Example: 4 picks, maxTeamCount 8 and no dan give N串1 for N = 2..4, then 4串4, 4串5, 4串6
        // and 4串11. With 2 dan the N串1 start at 3, since N must exceed the dan count, and no 组合过关
        // is offered.
        int n = pickedMatches().size();
        int limit = Math.min(Math.min(maxTeamCount, 8), n);
        int dans = danCount();
        for (int r = Math.max(2, dans + 1); r <= limit; r++) {
            modes.add(r + "串1");
        }
        // 组合过关 needs at least 3 picks and must match the exact pick count. A prefix match is
        // enough, since every key starts with a single digit.
        if (dans == 0 && n >= 3 && n <= Math.min(maxTeamCount, 8)) {
            for (String mode : COMBINED_MODES.keySet()) {
                if (mode.startsWith(n + "串")) {
                    modes.add(mode);
                }
            }
        }
        return modes;
    }

    public void setPassModeSelected(String mode, boolean selected) {
        if (selected) {
            selectedModes.add(mode);
        } else {
            selectedModes.remove(mode);
        }
        refreshBetPanel();
    }

    /** The chosen modes joined by ",", "" when none is chosen. */
    public String getSelectedPassModes() {
        StringBuilder text = new StringBuilder();
        for (String mode : selectedModes) {
            if (text.length() > 0) {
                text.append(",");
            }
            text.append(mode);
        }
        return text.toString();
    }

    /** The N串1 sizes of the chosen modes, as N - 2 (the index PrizeOptimizer takes). */
    public ArrayList<Integer> getSelectedPassTypes() {
        // The TreeSet removes duplicates and sorts, so {"2串1", "3串4"} gives sizes 2, 2 and 3 and
        // the result [0, 1].
        TreeSet<Integer> sizes = new TreeSet<>();
        for (String mode : selectedModes) {
            for (int r : componentSizes(mode)) {
                sizes.add(r - 2);
            }
        }
        return new ArrayList<>(sizes);
    }

    /** Drops the modes the picks no longer allow and recomputes. */
    public void refreshPassModes() {
        // Example: once only 3 picks remain, 4串1 and 4串11 are dropped while 2串1 stays.
        selectedModes.retainAll(getAvailablePassModes());
        refreshBetPanel();
    }

    public void reset() {
        // Leaves the text views as last shown; they update on the next refreshBetPanel.
        selectedModes.clear();
        betCount = 0;
        minPrize = 0;
        maxPrize = 0;
        maxPrizeOptList = new ArrayList<>();
        minPrizeOptList = new ArrayList<>();
    }

    /** The check boxes of the offered pass modes, 自由过关 first, then 组合过关. */
    public View createPassModeView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = BetUtils.dpToPx(10, activity);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(activity.getResources().getColor(R.color.white));
        List<String> free = new ArrayList<>();
        List<String> combined = new ArrayList<>();
        // Split by suffix: every N串1 goes under 自由过关, and every other offered mode goes under
        // 组合过关.
        for (String mode : getAvailablePassModes()) {
            (mode.endsWith("串1") ? free : combined).add(mode);
        }
        addModeRows(root, "自由过关", free);
        addModeRows(root, "组合过关", combined);
        return root;
    }

    private void addModeRows(LinearLayout root, String title, List<String> modes) {
        // An empty group adds no header.
        if (modes.isEmpty()) {
            return;
        }
        TextView header = new TextView(activity);
        header.setText(title);
        root.addView(header);
        LinearLayout row = null;
        for (int i = 0; i < modes.size(); i++) {
            // Four boxes per row. A new row starts at index 0, 4, 8 and so on, so row is set
            // before the first box is added.
            if (i % 4 == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                root.addView(row);
            }
            final String mode = modes.get(i);
            CheckBox box = new CheckBox(activity);
            box.setText(mode);
            // The checked state is set before the listener is attached, so building the view does
            // not call setPassModeSelected.
            box.setChecked(selectedModes.contains(mode));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setPassModeSelected(mode, isChecked);
                }
            });
            // Zero width with weight 1 gives every box in a row an equal share of its width.
            row.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    // ---------------------------------------------------------------- counts and amounts

    /** Recomputes count, amount and prize range and shows them. */
    public void refreshBetPanel() {
        List<JCAgainstDataBean> picked = pickedMatches();
        // initSelectInfo runs on every picked bean before any count or prize is computed from it.
        for (JCAgainstDataBean bean : picked) {
            bean.initSelectInfo(playCode);
        }
        if (single) {
            betCount = countSingleBets(picked);
        } else {
            // Modes add up: with three matches of one pick each, 2串1 and 3串1 together give 3 + 1 =
            // 4 bets, shown at multiple 1 as 4注1倍 共8元 in the default unit.
            betCount = 0;
            for (String mode : selectedModes) {
                betCount += countBets(picked, componentSizes(mode));
            }
        }
        computePrizeRange(picked);
        if (infoText != null) {
            infoText.setText(betCount + "注" + getMultiple() + "倍 共" + getTotalAmount() + currencyUnit);
        }
        if (prizeInfoText != null) {
            // With preSelected, the prize line is blanked rather than hidden.
            prizeInfoText.setText(preSelected ? "" : "理论奖金:" + getTheoryBonus() + currencyUnit);
        }
    }

    public long getBetCount() {
        return betCount;
    }

    /** Bets of one multiple (the keyboard shows twice this as the amount of one multiple). */
    public long getBetMultiple() {
        return betCount;
    }

    /** 注数 × 倍数 × 2. */
    public long getTotalAmount() {
        // Example: 4 bets at multiple 5 cost 4 × 5 × 2 = 40.
        return betCount * getMultiple() * 2L;
    }

    private int getMultiple() {
        try {
            // The text goes through BetUtils.filterDigits before parsing. An empty text, a null
            // view, a value too large for int or anything else that throws gives 1, and 0 is
            // raised to 1.
            return Math.max(1, Integer.parseInt(BetUtils.filterDigits(multipleText.getText().toString().trim())));
        } catch (Exception e) {
            return 1;
        }
    }

    /** 单关: every picked option is one bet. */
    public static long countSingleBets(List<JCAgainstDataBean> picked) {
        // Example: two matches with 2 and 1 options give 3 bets.
        long count = 0;
        for (JCAgainstDataBean bean : picked) {
            count += bean.selectedStateMap.size();
        }
        return count;
    }

    /**
     * Bets of the N串1 sizes over the picked matches: for each size the sum, over every set of N
     * matches, of the product of their pick counts. With dan, only the sets holding all dan
     * matches count.
     */
    public static long countBets(List<JCAgainstDataBean> picked, int[] sizes) {
        // Pick counts are passed as strings, one per picked match, in pick order.
        int dans = 0;
        List<String> counts = new ArrayList<>();
        for (JCAgainstDataBean bean : picked) {
            counts.add(String.valueOf(bean.selectedStateMap.size()));
            if (bean.isDan()) {
                dans++;
            }
        }
        long total = 0;
        for (int r : sizes) {
            // Sizes larger than the number of picks, or below 1, add nothing.
            if (r > picked.size() || r < 1) {
                continue;
            }
            if (dans == 0) {
                // Example without dan: picks of 2, 1 and 3 options at size 2 give 2×1 + 2×3 + 1×3
                // = 11.
                total += BetCalculator.sumOfProducts(counts, r);
            } else {
                // With dan, each index combination from BetUtils.danCombinations adds the product
                // of its matches' pick counts.
                for (int[] combination : BetUtils.danCombinations(picked.size(), r, dans, picked)) {
                    long product = 1;
                    for (int index : combination) {
                        product *= picked.get(index).selectedStateMap.size();
                    }
                    total += product;
                }
            }
        }
        return total;
    }

    /** The N串1 sizes a pass mode is made of ("3串4" -> 2, 3; "4串1" -> 4). */
    public static int[] componentSizes(String mode) {
        // The returned array is the one stored in COMBINED_MODES, so callers must not change it.
        if (COMBINED_MODES.containsKey(mode)) {
            return COMBINED_MODES.get(mode);
        }
        // Any other mode is read as N串1 from the digits before 串; a mode without 串, or with no
        // number before it, throws.
        return new int[]{Integer.parseInt(mode.substring(0, mode.indexOf("串")))};
    }

    // ---------------------------------------------------------------- prize range

    private void computePrizeRange(List<JCAgainstDataBean> picked) {
        minPrize = 0;
        maxPrize = 0;
        maxPrizeOptList = new ArrayList<>();
        minPrizeOptList = new ArrayList<>();
        // Nothing picked, or a 过关 cart with no mode, leaves the range at 0~0.
        if (picked.isEmpty() || (!single && selectedModes.isEmpty())) {
            return;
        }
        try {
            // 混合 picks use per-match [lowest, highest] odds; other plays take their odds arrays
            // from the adapter.
            List<double[]> oddsList = mixedPlay(picked) ? mixedOdds(picked) : adapter.getOddsList(picked);
            int multiple = getMultiple();
            if (single) {
                double[] range = singlePrizeRange(oddsList);
                minPrize = range[0] * multiple;
                maxPrize = range[1] * multiple;
                return;
            }
            // danFlags and names line up with picked by index.
            List<Boolean> danFlags = new ArrayList<>();
            List<String> names = new ArrayList<>();
            int dans = 0;
            for (JCAgainstDataBean bean : picked) {
                danFlags.add(bean.isDan());
                names.add(bean.getDay() + bean.getTeamId());
                if (bean.isDan()) {
                    dans++;
                }
            }
            double max = 0;
            double min = Double.MAX_VALUE;
            for (String mode : selectedModes) {
                for (int r : componentSizes(mode)) {
                    // Each call gets its own copies of the odds arrays, so whatever one call
                    // changes in them never reaches the next. The highest prize adds up the best
                    // payout of every N串1 size of every chosen mode.
                    max += BetCalculator.sumBestPayouts(copy(oddsList), r, dans > 0 ? danFlags : null, dans);
                    double lowest = BetCalculator.maxMinProduct(copy(oddsList), names, r, danFlags, dans);
                    // The lowest prize is the smallest, over all sizes, of the lowest product × 2
                    // after rounding and the per-size cap. min always gets a value here, since
                    // every mode gives at least one size.
                    min = Math.min(min, BetUtils.capAmountByType(r, LotteryRounding.round(lowest * 2)));
                }
            }
            minPrize = min * multiple;
            maxPrize = max * multiple;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 单关 range over per-match odds arrays: the lowest option × 2, and the sum of each match's best option × 2. */
    public static double[] singlePrizeRange(List<double[]> oddsList) {
        // Example: odds [1.5, 3.2] and [2.0] give payouts 3.0, 6.4 and 4.0 before rounding and the
        // cap, so min is 3.0 and max is 6.4 + 4.0 = 10.4. An empty list gives [0, 0].
        double min = Double.MAX_VALUE;
        double max = 0;
        for (double[] odds : oddsList) {
            double best = 0;
            for (double odd : odds) {
                double payout = BetUtils.capAmountByType(1, LotteryRounding.round(odd * 2));
                min = Math.min(min, payout);
                best = Math.max(best, payout);
            }
            max += best;
        }
        return new double[]{min == Double.MAX_VALUE ? 0 : min, max};
    }

    /** 混合: options of one match may win together, so each match gives its [lowest, highest] payout odds. */
    private List<double[]> mixedOdds(List<JCAgainstDataBean> picked) {
        List<double[]> list = new ArrayList<>();
        for (JCAgainstDataBean bean : picked) {
            // The two fresh lists are dropped after the call, while the shared opt lists collect
            // this match's entries. The match's min and max prize are read only after the call.
            FootballPrizeCalculator.buildPrizeLists(bean, new ArrayList<List<com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeSelectTeamBean>>(),
                    new ArrayList<List<com.ralnerix.instantguess.model.goldlottery.zq.jcprize.JCPrizeSelectTeamBean>>(),
                    maxPrizeOptList, minPrizeOptList);
            list.add(new double[]{bean.getMinPrize(), bean.getMaxprize()});
        }
        return list;
    }

    private boolean mixedPlay(List<JCAgainstDataBean> picked) {
        // Play 3011 always counts as mixed; play 3010 counts only when BetUtils.classifySelection
        // returns 0.
        return "3011".equals(playCode) || ("3010".equals(playCode) && BetUtils.classifySelection(picked) == 0);
    }

    private static List<double[]> copy(List<double[]> list) {
        List<double[]> copy = new ArrayList<>();
        for (double[] odds : list) {
            copy.add(odds.clone());
        }
        return copy;
    }

    public String getTheoryBonus() {
        return format(minPrize) + "~" + format(maxPrize);
    }

    /** The highest prize, sent as 预计奖金. */
    public String getPredictMoney() {
        return format(maxPrize);
    }

    private static String format(double amount) {
        // Locale.US keeps "." as the decimal point on every device: 12.5 gives "12.50".
        return String.format(Locale.US, "%.2f", amount);
    }

    public List<Map<String, Map<Integer, List<String>>>> getMaxPrizeOptList() {
        return maxPrizeOptList;
    }

    public List<Map<String, Map<Integer, List<String>>>> getMinPrizeOptList() {
        return minPrizeOptList;
    }

    // ---------------------------------------------------------------- bet codes

    /** 过关 bet code: one item per chosen mode ("2串1" -> pass code 2001), joined by "!". "" when none is chosen. */
    public String getBetCode() {
        List<JCAgainstDataBean> picked = pickedMatches();
        // A 单关 cart uses getSingleBetCode instead, so this returns "" for it.
        if (single || selectedModes.isEmpty() || picked.isEmpty()) {
            return "";
        }
        // A single dan among the picks switches every item to the dan format.
        boolean withDan = danCount() > 0;
        StringBuilder code = new StringBuilder();
        for (String mode : selectedModes) {
            String item = withDan ? adapter.formatDanSelection(passCode(mode), picked)
                    : adapter.formatSelection(passCode(mode), picked);
            // Modes the adapter formats to null or "" are skipped, so no empty item appears
            // between the "!" separators.
            if (item == null || item.isEmpty()) {
                continue;
            }
            if (code.length() > 0) {
                code.append("!");
            }
            code.append(item);
        }
        return code.toString();
    }

    /** 单关 bet code (pass code 1001), "" when nothing is picked. */
    public String getSingleBetCode() {
        List<JCAgainstDataBean> picked = pickedMatches();
        if (picked.isEmpty()) {
            return "";
        }
        String item = adapter.formatSelection("1001", picked);
        return item == null ? "" : item;
    }

    /** "2串1" -> "2001", "3串4" -> "3004", "8串247" -> "8247". */
    public static String passCode(String mode) {
        // The count after 串 is zero-padded to three digits: "4串11" gives "4011".
        int at = mode.indexOf("串");
        return mode.substring(0, at) + String.format(Locale.US, "%03d", Integer.parseInt(mode.substring(at + 1)));
    }

    public String getBetOdds() {
        return buildOdds(pickedMatches());
    }

    public String getSingleBetOdds() {
        return buildOdds(pickedMatches());
    }

    /** "<day><teamId>(<code>@<odds>,...)" per picked match, joined by "|" (混合 with "*<play>"). */
    private String buildOdds(List<JCAgainstDataBean> picked) {
        StringBuilder odds = new StringBuilder();
        // Only play 3011 prefixes each option with its play type code.
        boolean mixed = "3011".equals(playCode);
        for (JCAgainstDataBean bean : picked) {
            if (odds.length() > 0) {
                odds.append("|");
            }
            odds.append(bean.getDay()).append(bean.getTeamId()).append("(");
            boolean first = true;
            // Keys are sorted, so each match lists its options in ascending key order whatever the
            // map's own order.
            for (Integer key : new TreeSet<>(bean.selectedStateMap.keySet())) {
                if (!first) {
                    odds.append(",");
                }
                first = false;
                if (mixed) {
                    odds.append(FootballPrizeCalculator.getPlayTypeCode(key)).append("*");
                }
                odds.append(FootballPrizeCalculator.getOptionName(key, playCode)).append("@")
                        .append(FootballPrizeCalculator.getOddsByType(key, bean, playCode));
            }
            odds.append(")");
        }
        return odds.toString();
    }

    // ---------------------------------------------------------------- play checks

    /** 单关 cart. */
    public boolean isOnlySingle() {
        return single;
    }

    /** All picks belong to one play (奖金优化 takes no mixed bets). */
    public boolean isSinglePlay() {
        List<JCAgainstDataBean> picked = pickedMatches();
        // For play 3010, BetUtils.classifySelection decides: any result but 0 counts as one play.
        if ("3010".equals(playCode)) {
            return BetUtils.classifySelection(picked) != 0;
        }
        if (!"3011".equals(playCode)) {
            return true;
        }
        // For 3011, every selected key of every pick must map to the same play type code; no
        // picks, or keys of one play, give true.
        String play = null;
        for (JCAgainstDataBean bean : picked) {
            for (Integer key : bean.selectedStateMap.keySet()) {
                String code = FootballPrizeCalculator.getPlayTypeCode(key);
                if (play != null && !play.equals(code)) {
                    return false;
                }
                play = code;
            }
        }
        return true;
    }

    private List<JCAgainstDataBean> pickedMatches() {
        // Builds a fresh list on each call, in the order of matches, holding only the matches with
        // at least one selection.
        List<JCAgainstDataBean> picked = new ArrayList<>();
        for (JCAgainstDataBean bean : matches) {
            if (bean.selectedStateMap.size() > 0) {
                picked.add(bean);
            }
        }
        return picked;
    }

    private int danCount() {
        // Dans are counted among the picked matches only, so a dan match with no selection does
        // not count.
        int dans = 0;
        for (JCAgainstDataBean bean : pickedMatches()) {
            if (bean.isDan()) {
                dans++;
            }
        }
        return dans;
    }
}
