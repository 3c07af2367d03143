/*
 * Holds fixed lookup data for the play codes "3006" to "3010": maps that turn a pick code into a
 * selection name, maps that turn a code into an integer index, and small integer tables read by
 * row and column. lookupOddsText goes through selectGroupMap, which picks one name map by play
 * code and, for "3006", by the sign and size of a parsed handicap string. The int methods turn a
 * play, a handicap, a goal difference or a row code, plus one or two pick codes, into a factor,
 * and they take column positions from the shared outcomeColumnIndex. All maps are public mutable
 * instance fields filled in instance initializers, so a change made through one instance stays for
 * that instance's later calls. Every method except getSelectionFactor catches its own exceptions
 * and falls back to a default: 0, an empty map or an empty string.
 */
package com.ralnerix.instantguess.util.lottery.football;

import android.text.TextUtils;

import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.HashMap;

/**
 * Code maps and factor tables for the ZQ plays ({@code "3006"} .. {@code "3010"}).
 */
public class ZqPrizeCalculator {

    // ---- code maps per play ----

    /**
     * 3010
     */
    public HashMap<String, String> mainOddsMap = new HashMap<String, String>() {
        {
            // Keys are the pick codes that lookupOddsText receives; values are the names returned
            // for play "3010".
            put("0", "selectedA");
            put("1", "selectedB");
            put("2", "selectedC");
        }
    };
    /**
     * 3006, handicap -1
     */
    public HashMap<String, String> handicapMinusOneMap = new HashMap<String, String>() {
        {
            // selectGroupMap picks this map when the parsed handicap is exactly -1; only codes "0"
            // and "1" exist, so any other code yields null.
            put("0", "selectedH");
            put("1", "selectedA");
        }
    };
    /**
     * 3006, handicap below -1
     */
    public HashMap<String, String> handicapBelowMinusOneMap = new HashMap<String, String>() {
        {
            // Chosen for any parsed handicap below -1, e.g. "-2" or "-3".
            put("0", "selectedI");
            put("1", "selectedA");
        }
    };
    /**
     * 3006, handicap 1
     */
    public HashMap<String, String> handicapOneMap = new HashMap<String, String>() {
        {
            // Chosen when the handicap string parses to exactly 1, e.g. "+1" or "1".
            put("0", "selectedB");
            put("1", "selectedG");
        }
    };
    /**
     * 3006, handicap above 1
     */
    public HashMap<String, String> handicapAboveOneMap = new HashMap<String, String>() {
        {
            // Chosen for any parsed handicap above 1, e.g. "+2".
            put("0", "selectedB");
            put("1", "selectedJ");
        }
    };
    /**
     * 3006, handicap 0
     */
    public HashMap<String, String> handicapZeroMap = new HashMap<String, String>() {
        {
            // Unlike the other handicap maps this one has three codes, so "2" resolves only when
            // the handicap is 0, empty or "0".
            put("0", "selectedC");
            put("1", "selectedF");
            put("2", "selectedD");
        }
    };
    /**
     * 3009
     */
    public HashMap<String, String> goalsMap = new HashMap<String, String>() {
        {
            // Eight codes, "0" to "7", for play "3009".
            put("0", "selectedK");
            put("1", "selectedL");
            put("2", "selectedM");
            put("3", "selectedN");
            put("4", "selectedO");
            put("5", "selectedP");
            put("6", "selectedQ");
            put("7", "qita");
        }
    };
    /**
     * 3008
     */
    public HashMap<String, String> halfFullMap = new HashMap<String, String>() {
        {
            // Nine codes, "0" to "8", for play "3008".
            put("0", "selectedR");
            put("1", "selectedS");
            put("2", "selectedT");
            put("3", "selectedU");
            put("4", "selectedV");
            put("5", "selectedW");
            put("6", "selectedX");
            put("7", "selectedY");
            put("8", "selectedZ");
        }
    };
    /**
     * 3007
     */
    public HashMap<String, String> correctScoreMap = new HashMap<String, String>() {
        {
            // Thirty-seven codes, "0" to "36", for play "3007".
            put("0", "selectedAA");
            put("1", "selectedAB");
            put("2", "selectedAC");
            put("3", "selectedAD");
            put("4", "selectedAE");
            put("5", "selectedAF");
            put("6", "selectedAG");
            put("7", "selectedAH");
            put("8", "selectedAI");
            put("9", "selectedAJ");
            put("10", "selectedAK");
            put("11", "selectedAL");
            put("12", "selectedAM");
            put("13", "selectedAN");
            put("14", "selectedAO");
            put("15", "selectedAP");
            put("16", "selectedAQ");
            put("17", "selectedAR");
            put("18", "selectedAS");
            put("19", "selectedAT");
            put("20", "selectedAU");
            put("21", "selectedAV");
            put("22", "selectedAW");
            put("23", "selectedAX");
            put("24", "selectedAY");
            put("25", "selectedAZ");
            put("26", "selectedBA");
            put("27", "selectedBB");
            put("28", "selectedBC");
            put("29", "selectedBD");
            put("30", "selectedBE");
            put("31", "selectedBF");
            put("32", "selectedBG");
            put("33", "selectedBH");
            put("34", "selectedBI");
            put("35", "selectedBJ");
            put("36", "selectedBK");
        }
    };

    // ---- row / column indices for the factor tables ----

    /**
     * Row index for {@link #lookupSpfCell}.
     */
    public HashMap<String, Integer> spfRowIndex = new HashMap<String, Integer>() {
        {
            // Maps "0".."13" to the same int and supplies the first index in lookupSpfCell, whose
            // table has 12 row blocks; an index beyond them lands in that method's catch and
            // yields 0.
            put("0", 0);
            put("1", 1);
            put("2", 2);
            put("3", 3);
            put("4", 4);
            put("5", 5);
            put("6", 6);
            put("7", 7);
            put("8", 8);
            put("9", 9);
            put("10", 10);
            put("11", 11);
            put("12", 12);
            put("13", 13);
        }
    };
    /**
     * Column index of a pick code, shared by all tables.
     */
    public HashMap<String, Integer> outcomeColumnIndex = new HashMap<String, Integer>() {
        {
            // Only "0", "1" and "2" exist; any other code makes get return null, and unboxing that
            // null throws NullPointerException, which the lookup methods catch but
            // getSelectionFactor does not.
            put("0", 0);
            put("1", 1);
            put("2", 2);
        }
    };
    /**
     * Row index for {@link #lookupRqSpfCell}.
     */
    public HashMap<String, Integer> rqSpfRowIndex = new HashMap<String, Integer>() {
        {
            // Covers exactly the 14 row blocks of lookupRqSpfCell, "0".."13".
            put("0", 0);
            put("1", 1);
            put("2", 2);
            put("3", 3);
            put("4", 4);
            put("5", 5);
            put("6", 6);
            put("7", 7);
            put("8", 8);
            put("9", 9);
            put("10", 10);
            put("11", 11);
            put("12", 12);
            put("13", 13);
        }
    };
    /**
     * Row index for {@link #lookupJqsCell} and {@link #lookupJqsBqcCell}.
     */
    public HashMap<String, Integer> jqsRowIndex = new HashMap<String, Integer>() {
        {
            // One key for each of the nine rows of both tables.
            put("0", 0);
            put("1", 1);
            put("2", 2);
            put("3", 3);
            put("4", 4);
            put("5", 5);
            put("6", 6);
            put("7", 7);
            put("8", 8);
        }
    };
    /**
     * Maps "0".."8" to the same int row index.
     */
    public HashMap<String, Integer> halfFullRowIndex = new HashMap<String, Integer>() {
        {
            put("0", 0);
            put("1", 1);
            put("2", 2);
            put("3", 3);
            put("4", 4);
            put("5", 5);
            put("6", 6);
            put("7", 7);
            put("8", 8);
        }
    };
    /**
     * Keys carry an explicit sign and the values are not in key order: "+3"→0, "-0"→1, "-2"→2,
     * "+2"→3; an unsigned key such as "1" returns null.
     */
    public HashMap<String, Integer> handicapRowIndex = new HashMap<String, Integer>() {
        {
            put("+3", 0);
            put("+2", 3);
            put("+1", 4);
            put("-0", 1);
            put("-1", 5);
            put("-2", 2);
            put("-3", 6);
        }
    };
    /**
     * Maps "0".."7" to the same int row index.
     */
    public HashMap<String, Integer> dxfRowIndex = new HashMap<String, Integer>() {
        {
            put("0", 0);
            put("1", 1);
            put("2", 2);
            put("3", 3);
            put("4", 4);
            put("5", 5);
            put("6", 6);
            put("7", 7);
        }
    };
    /**
     * Maps "0".."7" to the same int row index.
     */
    public HashMap<String, Integer> letRowIndex = new HashMap<String, Integer>() {
        {
            put("0", 0);
            put("1", 1);
            put("2", 2);
            put("3", 3);
            put("4", 4);
            put("5", 5);
            put("6", 6);
            put("7", 7);
        }
    };
    /**
     * Row index for {@link #lookupBfCell}.
     */
    public HashMap<String, Integer> bfRowIndex = new HashMap<String, Integer>() {
        {
            // Maps "0".."34" to the same int; lookupBfCell's table has 31 rows, so an index from
            // 31 to 34 lands in its catch and yields 0.
            put("0", 0);
            put("1", 1);
            put("2", 2);
            put("3", 3);
            put("4", 4);
            put("5", 5);
            put("6", 6);
            put("7", 7);
            put("8", 8);
            put("9", 9);
            put("10", 10);
            put("11", 11);
            put("12", 12);
            put("13", 13);
            put("14", 14);
            put("15", 15);
            put("16", 16);
            put("17", 17);
            put("18", 18);
            put("19", 19);
            put("20", 20);
            put("21", 21);
            put("22", 22);
            put("23", 23);
            put("24", 24);
            put("25", 25);
            put("26", 26);
            put("27", 27);
            put("28", 28);
            put("29", 29);
            put("30", 30);
            put("31", 31);
            put("32", 32);
            put("33", 33);
            put("34", 34);
        }
    };

    // ---- Methods ----

    public String lookupOddsText(OddsBean data, String code, String wanfaCode, String zst) {
        // map.get returns null when code is not a key, so callers can receive null rather than
        // this empty default.
        String texCode = "";
        try {
            // The map depends only on the play and handicap arguments; it is never null because
            // selectGroupMap starts from a new empty map.
            HashMap<String, String> map = selectGroupMap(data, wanfaCode, zst);
            texCode = map.get(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return texCode;
    }

    public HashMap<String, String> selectGroupMap(OddsBean data, String wanfaCode, String zst) {
        // Stays the returned value for an unknown play code, and also when handicap parsing
        // throws, since the assignments below happen only after parsing.
        HashMap<String, String> map = new HashMap<>();
        try {
            // The field itself is returned, not a copy, so a caller that edits the result changes
            // this instance's table.
            if ("3010".equals(wanfaCode)) {
                map = mainOddsMap;
            } else if ("3006".equals(wanfaCode)) {
                int handicap = 0;
                // An empty string or "0" skips parsing and keeps handicap at 0, which selects
                // handicapZeroMap.
                if (!TextUtils.isEmpty(zst) && !"0".equals(zst)) {
                    // Removes every '+', so "+2" parses to 2; a string such as "1.5" throws
                    // NumberFormatException, which is caught below and leaves the empty map.
                    zst = zst.replace("+", "");
                    handicap = Integer.valueOf(zst);
                }

                // These five branches cover every int, so a parsed handicap always picks a map;
                // e.g. "-2" gives -2 and handicapBelowMinusOneMap.
                if (handicap == 0) {
                    map = handicapZeroMap;
                } else if (handicap == 1) {
                    map = handicapOneMap;
                } else if (handicap == -1) {
                    map = handicapMinusOneMap;
                } else if (handicap > 1) {
                    map = handicapAboveOneMap;
                } else if (handicap < -1) {
                    map = handicapBelowMinusOneMap;
                }
            } else if ("3009".equals(wanfaCode)) {
                map = goalsMap;
            } else if ("3008".equals(wanfaCode)) {
                map = halfFullMap;
            } else if ("3007".equals(wanfaCode)) {
                map = correctScoreMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * @param wanfaCode ZQ play ID ({@code "3010"} / {@code "3006"} / ... )
     * @param code      pick code ({@code "0"} / {@code "1"} / {@code "2"})
     * @param intzst    handicap (only used for {@code "3006"})
     * @return the factor for the pick, or 0 for an unknown play
     */
    public int getSelectionFactor(String wanfaCode, String code, int intzst) {
        // Stays 0 for an unknown play and for "3006" when intzst is 0, because no handicap branch
        // matches 0.
        int factor = 0;
        if ("3010".equals(wanfaCode)) {
            // There is no try here, so a code outside "0".."2" unboxes null and throws
            // NullPointerException to the caller.
            int row_Index = outcomeColumnIndex.get(code);
            int spf_Handicap[] = {1, 1, 1};
            factor = spf_Handicap[row_Index];
        } else if ("3008".equals(wanfaCode)) {
            int row_Index = outcomeColumnIndex.get(code);
            // Example: play "3008" with code "1" reads index 1 and returns 5.
            int bqc_Handicap[] = {7, 5, 7};
            factor = bqc_Handicap[row_Index];
        } else if ("3007".equals(wanfaCode)) {
            int row_Index = outcomeColumnIndex.get(code);
            int bfsp_Handicap[] = {13, 5, 13};
            factor = bfsp_Handicap[row_Index];
        } else if ("3009".equals(wanfaCode)) {
            int row_Index = outcomeColumnIndex.get(code);
            int jqs_Handicap[] = {3, 3, 3};
            factor = jqs_Handicap[row_Index];
        } else if ("3006".equals(wanfaCode)) {
            // A positive handicap weights code "2" and a negative one weights code "0"; a size
            // above 1 gives 3 instead of 2, e.g. intzst 2 with code "2" returns 3.
            if (intzst == 1) {
                int row_Index = outcomeColumnIndex.get(code);
                int rqspf_Handicap[] = {1, 1, 2};
                factor = rqspf_Handicap[row_Index];
            } else if (intzst == -1) {
                int row_Index = outcomeColumnIndex.get(code);
                int rqspf_Handicap[] = {2, 1, 1};
                factor = rqspf_Handicap[row_Index];
            } else if (intzst < -1) {
                int row_Index = outcomeColumnIndex.get(code);
                int rqspf_Handicap[] = {3, 1, 1};
                factor = rqspf_Handicap[row_Index];
            } else if (intzst > 1) {
                int row_Index = outcomeColumnIndex.get(code);
                int rqspf_Handicap[] = {1, 1, 3};
                factor = rqspf_Handicap[row_Index];
            }
        }
        return factor;
    }

    // ---- Table lookups; any failed lookup yields 0 ----

    public int lookupSpfCell(String row, String col3, String col2) {
        int price = 0;
        try {
            // The table is rebuilt on each call; it holds 12 blocks of 3×3 cells indexed
            // [row][col3][col2].
            int[][][] prize = {
                    {
                            {10, 0, 0}, {4, 0, 0}, {0, 5, 13}
                    },
                    {
                            {7, 0, 0}, {4, 0, 0}, {3, 5, 13}
                    },
                    {
                            {4, 0, 0}, {4, 0, 0}, {6, 5, 13}
                    },
                    {
                            {2, 0, 0}, {3, 0, 0}, {9, 5, 13}
                    },
                    {
                            {1, 0, 0}, {2, 0, 0}, {12, 5, 13}
                    },
                    {
                            {1, 0, 0}, {1, 0, 0}, {13, 5, 13}
                    },
                    {
                            {13, 5, 0}, {0, 0, 4}, {0, 0, 10}
                    },
                    {
                            {13, 5, 3}, {0, 0, 4}, {0, 0, 7}
                    },
                    {
                            {13, 5, 6}, {0, 0, 4}, {0, 0, 4}
                    },
                    {
                            {13, 5, 9}, {0, 0, 3}, {0, 0, 2}
                    },
                    {
                            {13, 5, 12}, {0, 0, 2}, {0, 0, 1}
                    },
                    {
                            {13, 5, 13}, {0, 0, 1}, {0, 0, 1}
                    }
            };
            // Example: row "2", col3 "2", col2 "0" reads prize[2][2][0] = 6; a missing key or
            // out-of-range index is caught and leaves 0.
            price = prize[spfRowIndex.get(row)][outcomeColumnIndex.get(col3)][outcomeColumnIndex.get(col2)];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    public int lookupRqSpfCell(String row, String col3, String col2) {
        int price = 0;
        try {
            // Fourteen blocks of 3×3 cells indexed [row][col3][col2], one for each key of
            // rqSpfRowIndex.
            int[][][] prize = {
                    {
                            {7, 5, 0}, {0, 0, 4}, {0, 0, 6}
                    },
                    {
                            {7, 5, 4}, {0, 0, 4}, {0, 0, 5}
                    },
                    {
                            {7, 5, 7}, {0, 0, 3}, {0, 0, 4}
                    },
                    {
                            {7, 5, 7}, {0, 0, 3}, {0, 0, 3}
                    },
                    {
                            {7, 5, 7}, {0, 0, 2}, {0, 0, 2}
                    },
                    {
                            {7, 5, 7}, {0, 0, 2}, {0, 0, 1}
                    },
                    {
                            {7, 5, 7}, {0, 0, 1}, {0, 0, 1}
                    },
                    {
                            {6, 0, 0}, {4, 0, 0}, {0, 5, 7}
                    },
                    {
                            {5, 0, 0}, {4, 0, 0}, {4, 5, 7}
                    },
                    {
                            {4, 0, 0}, {3, 0, 0}, {7, 5, 7}
                    },
                    {
                            {3, 0, 0}, {3, 0, 0}, {7, 5, 7}
                    },
                    {
                            {2, 0, 0}, {2, 0, 0}, {7, 5, 7}
                    },
                    {
                            {1, 0, 0}, {2, 0, 0}, {7, 5, 7}
                    },
                    {
                            {1, 0, 0}, {1, 0, 0}, {7, 5, 7}
                    }
            };
            // Example: row "8", col3 "2", col2 "0" reads prize[8][2][0] = 4.
            price = prize[rqSpfRowIndex.get(row)][outcomeColumnIndex.get(col3)][outcomeColumnIndex.get(col2)];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    public int lookupJqsCell(String playId, String code) {
        int odds = 0;
        try {
            // Nine rows of three columns; rows 0–2 are non-zero only in column 0, rows 3–5 only in
            // column 1, rows 6–8 only in column 2.
            int[][] result = {
                    {13, 0, 0}, {13, 0, 0}, {8, 0, 0},
                    {0, 4, 0}, {0, 5, 0}, {0, 4, 0},
                    {0, 0, 8}, {0, 0, 13}, {0, 0, 13}
            };
            // Example: playId "7" with code "2" returns 13, and with code "0" returns 0.
            odds = result[jqsRowIndex.get(playId)][outcomeColumnIndex.get(code)];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return odds;
    }

    public int lookupJqsBqcCell(String playId, String code) {
        int odds = 0;
        try {
            // Same layout as lookupJqsCell's table, with smaller values at both ends.
            int[][] result = {
                    {7, 0, 0}, {7, 0, 0}, {5, 0, 0},
                    {0, 4, 0}, {0, 5, 0}, {0, 4, 0},
                    {0, 0, 5}, {0, 0, 7}, {0, 0, 7}
            };
            // Example: playId "2" with code "0" returns 5.
            odds = result[jqsRowIndex.get(playId)][outcomeColumnIndex.get(code)];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return odds;
    }

    public int lookupBfCell(String playId, String code) {
        int odds = 0;
        try {
            // Thirty-one rows: rows 0–12 are non-zero only in column 0, rows 13–17 only in column
            // 1, rows 18–30 only in column 2.
            int[][] result = {
                    {2, 0, 0}, {2, 0, 0}, {3, 0, 0},
                    {2, 0, 0}, {3, 0, 0}, {3, 0, 0},
                    {2, 0, 0}, {3, 0, 0}, {3, 0, 0},
                    {2, 0, 0}, {3, 0, 0}, {3, 0, 0},
                    {3, 0, 0},

                    {0, 1, 0}, {0, 3, 0}, {0, 3, 0},
                    {0, 3, 0}, {0, 3, 0},

                    {0, 0, 2}, {0, 0, 2}, {0, 0, 3},
                    {0, 0, 2}, {0, 0, 3}, {0, 0, 3},
                    {0, 0, 2}, {0, 0, 3}, {0, 0, 3},
                    {0, 0, 2}, {0, 0, 3}, {0, 0, 3},
                    {0, 0, 3}
            };
            // Example: playId "13" with code "1" reads the first row of the middle block and
            // returns 1.
            odds = result[bfRowIndex.get(playId)][outcomeColumnIndex.get(code)];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return odds;
    }

    public int lookupSpfRowCell(int spf_Handicap, String code) {
        int odds = 0;
        try {
            // Row 0 gives 1 only for code "1"; rows 1, 3 and 5 give 0 for code "1".
            int[][] result = {{0, 1, 0},
                    {1, 0, 1},
                    {1, 1, 1},
                    {1, 0, 1},
                    {1, 1, 1},
                    {1, 0, 1},
                    {1, 1, 1},
                    {1, 1, 1}};
            // The int argument is the row index directly, with no map; a value outside 0..7 throws
            // ArrayIndexOutOfBoundsException, which is caught and leaves 0.
            odds = result[spf_Handicap][outcomeColumnIndex.get(code)];

        } catch (Exception e) {
            e.printStackTrace();
        }

        return odds;
    }

    public int lookupRqRowCell(int spf_Handicap, String code) {
        int odds = 0;
        try {
            // Same zero pattern as lookupSpfRowCell, with values 2 or 3 from row 1 on.
            int[][] result = {{0, 1, 0},
                    {2, 0, 2},
                    {2, 3, 2},
                    {3, 0, 3},
                    {3, 3, 3},
                    {3, 0, 3},
                    {3, 3, 3},
                    {3, 3, 3}};
            // Example: row 3 with code "0" returns 3, and with code "1" returns 0.
            odds = result[spf_Handicap][outcomeColumnIndex.get(code)];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return odds;
    }

    public int lookupDxfRowCell(int spf_Handicap, String code) {
        int odds = 0;
        try {
            // Eight rows; the trailing comma adds no row.
            int[][] result = {{0, 1, 0},
                    {1, 0, 1},
                    {1, 1, 1},
                    {2, 0, 2},
                    {2, 1, 2},
                    {3, 0, 3},
                    {3, 1, 3},
                    {2, 1, 2},};
            // Example: row 4 with code "0" returns 2; a row outside 0..7 is caught and leaves 0.
            odds = result[spf_Handicap][outcomeColumnIndex.get(code)];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return odds;
    }

    /**
     * Factor for a pick from the handicap and the goal difference {@code letShot}.
     * Returns 1 when {@code letShot} is 0 or below the absolute handicap, 0 when no
     * case applies or a lookup fails.
     */
    public int computeOddsFactor(int handicap, String code, int letShot) {
        // Only the early branches return this 1; a call that falls through every case reaches the
        // final return 0.
        int odds = 1;
        try {
            // The size of the handicap is compared with letShot, while the sign of handicap picks
            // which array is used.
            int handiCap = Math.abs(handicap);

            // A letShot of 0 returns 1 before any lookup, so even an unknown code gives 1 here.
            if (letShot == 0) {
                return odds;
            } else if (letShot == 7) {
                if (handicap == 1) {
                    return new int[]{1, 1, 2}[outcomeColumnIndex.get(code)];
                } else if (handicap == -1) {
                    return new int[]{2, 1, 1}[outcomeColumnIndex.get(code)];
                } else if (handicap > 1) {
                    return new int[]{1, 1, 3}[outcomeColumnIndex.get(code)];
                } else if (handicap < -1) {
                    return new int[]{3, 1, 1}[outcomeColumnIndex.get(code)];
                }
            } else if (letShot < handiCap) {
                return odds;
            } else if (letShot == handiCap) {
                // Only a handicap of size 3 or more moves off all 1s; e.g. handicap -3, letShot 3,
                // code "0" returns 2, while handicap 2, letShot 2 returns 1.
                if (handicap > 2) {
                    return new int[]{1, 1, 2}[outcomeColumnIndex.get(code)];
                } else if (handicap < -2) {
                    return new int[]{2, 1, 1}[outcomeColumnIndex.get(code)];
                } else {
                    return new int[]{1, 1, 1}[outcomeColumnIndex.get(code)];
                }
            } else if (letShot > handiCap) {
                // The parity of handiCap + letShot picks the set; e.g. handicap 1, letShot 3 gives
                // 4, even, and code "2" returns 2; handicap 2, letShot 5 gives 7, odd, and code
                // "2" returns 2. A handicap of 0 matches no inner branch and returns 0.
                if ((handiCap + letShot) % 2 == 0) {
                    if (handicap == 1) {
                        return new int[]{1, 1, 2}[outcomeColumnIndex.get(code)];
                    } else if (handicap == -1) {
                        return new int[]{2, 1, 1}[outcomeColumnIndex.get(code)];
                    } else if (handicap > 1) {
                        return new int[]{1, 1, 3}[outcomeColumnIndex.get(code)];
                    } else if (handicap < -1) {
                        return new int[]{3, 1, 1}[outcomeColumnIndex.get(code)];
                    }
                } else {
                    if (handicap == 1) {
                        return new int[]{1, 1, 1}[outcomeColumnIndex.get(code)];
                    } else if (handicap == -1) {
                        return new int[]{1, 1, 1}[outcomeColumnIndex.get(code)];
                    } else if (handicap > 1) {
                        return new int[]{1, 1, 2}[outcomeColumnIndex.get(code)];
                    } else if (handicap < -1) {
                        return new int[]{2, 1, 1}[outcomeColumnIndex.get(code)];
                    }
                }
            }
        } catch (Exception e) {
            // An unknown code unboxes a null index and lands here, so the method returns 0.
            e.printStackTrace();
        }
        return 0;
    }
}
