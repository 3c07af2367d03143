package com.ralnerix.instantguess.component.goldlottery.lq;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import adapter.OrderAdapter;
import util.BetUtils;

/**
 * Bet counts, amounts, codes and the pass-mode panel of the basketball cart.
 * <p>
 * Single mode: every picked option is one bet. Pass mode: for each chosen "N串1", every set of N
 * picked matches gives the product of their option counts (BetUtils.calculateMultiBetTotal with
 * the per-match counts); with dan matches only the sets holding all of them count. One bet costs
 * 2 per multiple. Counts are worked out from the matches each time they are asked for, so a change
 * of picks shows at once.
 * <p>
 * Bet code: matches joined by ";", each "day+teamId|lotNo=code,code|..." (one part per play of
 * the match, codes in key order), then "^" and the pass types, e.g. "^2*1,3*1" ("^1*1" single).
 * Dan matches end with "$". The odds string has the same shape with the odds in place of codes.
 */
public class LqBetCalculator {
    /** Labels of "N串1", N = index; index 1 is the single bet. */
    private static final int[] PASS_LABELS = {R.string.lq_pass_1, R.string.lq_pass_1, R.string.lq_pass_2,
            R.string.lq_pass_3, R.string.lq_pass_4, R.string.lq_pass_5, R.string.lq_pass_6,
            R.string.lq_pass_7, R.string.lq_pass_8};

    private Activity activity;
    private List<LqTeamsInfo> teams = new ArrayList<>();
    private int maxTeams = 8;
    private String lotNo = "";
    private boolean showInfo = true;
    private OrderAdapter adapter;
    private TextView infoText;
    private TextView prizeInfoText;
    private TextView multipleText;
    private boolean danGuan;
    private boolean preSelected;
    private String currencyUnit = "元";
    /** Chosen pass types (the N of "N串1"), kept sorted. */
    private final List<Integer> passTypes = new ArrayList<>();

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    /**
     * Binds the cart. On a first setup in pass mode "maxTeamFlag串1" is chosen; a reload keeps the
     * choice as reset left it (empty).
     */
    public void setup(Activity activity, List<LqTeamsInfo> teams, int maxTeamFlag, String lotNo, boolean showInfo,
                      OrderAdapter adapter, TextView infoText, TextView prizeInfoText, TextView multipleText,
                      boolean danGuan, boolean reload, boolean preSelected) {
        this.activity = activity;
        this.teams = teams == null ? new ArrayList<LqTeamsInfo>() : teams;
        this.maxTeams = maxTeamFlag;
        this.lotNo = lotNo;
        this.showInfo = showInfo;
        this.adapter = adapter;
        this.infoText = infoText;
        this.prizeInfoText = prizeInfoText;
        this.multipleText = multipleText;
        this.danGuan = danGuan;
        this.preSelected = preSelected;
        if (!reload && !danGuan && maxTeamFlag >= 2 && passTypes.isEmpty()) {
            passTypes.add(maxTeamFlag);
        }
        refreshDisplay();
    }

    public void setMaxTeams(int maxTeams) {
        this.maxTeams = maxTeams;
    }

    /**
     * String resource of the pass label for a match count, e.g. 3 gives "3串1" and 1 "单关".
     */
    public int getGuoguanLabel(int maxTeamFlag) {
        int index = Math.max(1, Math.min(maxTeamFlag, PASS_LABELS.length - 1));
        return PASS_LABELS[index];
    }

    /**
     * Chosen pass types as text, e.g. "2串1,3串1"; "" when none is chosen.
     */
    public String getGuoguanSelection() {
        StringBuilder sb = new StringBuilder();
        for (Integer n : passTypes) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(n).append("串1");
        }
        return sb.toString();
    }

    /**
     * Toggles one pass type and shows the new counts.
     */
    public void selectPassType(int n, boolean selected) {
        if (selected && !passTypes.contains(n)) {
            passTypes.add(n);
            Collections.sort(passTypes);
        } else if (!selected) {
            passTypes.remove(Integer.valueOf(n));
        }
        refreshDisplay();
    }

    /**
     * Clears the chosen pass types and shows the counts again.
     */
    public void reset() {
        passTypes.clear();
        refreshDisplay();
    }

    /** Matches that hold at least one pick. */
    private List<LqTeamsInfo> pickedTeams() {
        List<LqTeamsInfo> list = new ArrayList<>();
        for (LqTeamsInfo team : teams) {
            if (team != null && team.selectedStateMap != null && team.selectedStateMap.size() > 0) {
                list.add(team);
            }
        }
        return list;
    }

    /**
     * Number of bets of the current picks and pass types.
     */
    public long getNoteCount() {
        List<LqTeamsInfo> picked = pickedTeams();
        if (danGuan) {
            long count = 0;
            for (LqTeamsInfo team : picked) {
                count += team.selectedStateMap.size();
            }
            return count;
        }
        List<String> counts = new ArrayList<>();
        List<Boolean> dans = new ArrayList<>();
        int danCount = 0;
        for (LqTeamsInfo team : picked) {
            counts.add(String.valueOf(team.selectedStateMap.size()));
            dans.add(team.isDan());
            if (team.isDan()) {
                danCount++;
            }
        }
        long count = 0;
        for (Integer n : passTypes) {
            if (n <= picked.size() && danCount <= n) {
                count += BetUtils.calculateMultiBetTotal(n, counts, n, dans, danCount);
            }
        }
        return count;
    }

    /** Number of bets, as the multiple keyboard shows it. */
    public long getBetTotal() {
        return getNoteCount();
    }

    public int getMultiple() {
        try {
            return Integer.parseInt(BetUtils.defaultToOne(multipleText == null ? "" : multipleText.getText().toString().trim()));
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * bets x multiple x 2.
     */
    public long getTotalAmount() {
        return getNoteCount() * getMultiple() * 2L;
    }

    public boolean isSimple() {
        return danGuan;
    }

    /** Code of one option key in its play: win-lose "3"/"0", over/under "1"/"2", bands "01".."06" home, "11".."16" guest. */
    static String codeOfKey(int key, String lotNo) {
        if (key >= 6 && key <= 17) {
            int band = key - 6;
            return band < 6 ? "1" + (band + 1) : "0" + (band - 5);
        }
        String play = LqTeamsInfo.lotNoOfKey(key, lotNo);
        boolean first = (key % 2) == 0;
        if ("3004".equals(play)) {
            return first ? "1" : "2";
        }
        return first ? "0" : "3";
    }

    private String buildCode(boolean odds, String passPart) {
        List<LqTeamsInfo> picked = pickedTeams();
        if (picked.isEmpty() || passPart.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (LqTeamsInfo team : picked) {
            if (sb.length() > 0) {
                sb.append(";");
            }
            sb.append(team.getDay()).append(team.getTeamId());
            String lastPlay = "";
            List<Integer> keys = new ArrayList<>(team.selectedStateMap.keySet());
            Collections.sort(keys);
            for (Integer key : keys) {
                String play = LqTeamsInfo.lotNoOfKey(key, lotNo);
                if (!play.equals(lastPlay)) {
                    sb.append("|").append(play).append("=");
                    lastPlay = play;
                } else {
                    sb.append(",");
                }
                sb.append(odds ? team.getOddsOfKey(key, lotNo) : codeOfKey(key, lotNo));
            }
            if (!danGuan && team.isDan()) {
                sb.append("$");
            }
        }
        return sb.append("^").append(passPart).toString();
    }

    private String passPart() {
        StringBuilder sb = new StringBuilder();
        for (Integer n : passTypes) {
            if (n <= pickedTeams().size()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(n).append("*1");
            }
        }
        return sb.toString();
    }

    /** Pass-mode bet code, "" while no pass type or pick makes a bet. */
    public String getBetCode() {
        if (danGuan || getNoteCount() == 0) {
            return "";
        }
        return buildCode(false, passPart());
    }

    public String getBetOdds() {
        if (danGuan || getNoteCount() == 0) {
            return "";
        }
        return buildCode(true, passPart());
    }

    /** Single-mode bet code, "" without picks. */
    public String getDanBetCode() {
        return buildCode(false, "1*1");
    }

    public String getDanBetOdds() {
        return buildCode(true, "1*1");
    }

    private static double parseOdds(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Highest possible prize: every bet's product of the best odds of its matches, x 2 x multiple.
     */
    public String getPredictMoney() {
        List<LqTeamsInfo> picked = pickedTeams();
        double[] best = new double[picked.size()];
        for (int i = 0; i < picked.size(); i++) {
            for (Integer key : picked.get(i).selectedStateMap.keySet()) {
                best[i] = Math.max(best[i], parseOdds(picked.get(i).getOddsOfKey(key, lotNo)));
            }
        }
        double sum = 0;
        if (danGuan) {
            for (double b : best) {
                sum += b;
            }
        } else {
            for (Integer n : passTypes) {
                if (n > picked.size()) {
                    continue;
                }
                for (int[] combo : BetUtils.combinations(picked.size(), n)) {
                    boolean allDans = true;
                    for (int i = 0; i < picked.size(); i++) {
                        if (picked.get(i).isDan() && !contains(combo, i)) {
                            allDans = false;
                        }
                    }
                    if (!allDans) {
                        continue;
                    }
                    double product = 1;
                    for (int index : combo) {
                        product *= best[index];
                    }
                    sum += product;
                }
            }
        }
        return String.format(Locale.US, "%.2f", sum * 2 * getMultiple());
    }

    private static boolean contains(int[] combo, int index) {
        for (int i : combo) {
            if (i == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows bets, multiple and amount, and the highest prize.
     */
    public void refreshDisplay() {
        if (!showInfo) {
            return;
        }
        if (infoText != null) {
            infoText.setText("共" + getNoteCount() + "注 " + getMultiple() + "倍 共" + getTotalAmount() + currencyUnit);
        }
        if (prizeInfoText != null) {
            prizeInfoText.setText(preSelected ? "" : "预计最高奖金:" + getPredictMoney() + currencyUnit);
        }
    }

    /** Re-reads the multiple and shows the counts again. */
    public void refresh() {
        refreshDisplay();
    }

    /**
     * The pass-mode panel: one check box per "N串1" from 2 to the usable match count.
     */
    public View getView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        int top = Math.min(maxTeams, pickedTeams().size());
        for (int n = 2; n <= top; n++) {
            if (row == null || row.getChildCount() == 4) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(row);
            }
            CheckBox box = new CheckBox(activity);
            box.setText(n + "串1");
            box.setChecked(passTypes.contains(n));
            final int passType = n;
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    selectPassType(passType, isChecked);
                }
            });
            row.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }
}
