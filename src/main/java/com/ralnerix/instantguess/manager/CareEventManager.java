/*
 * Keeps a comma-separated list of match ids in the "careMatchInfo" preference file, with one list
 * per key. Every method reads the whole string from the PreferenceStore it is given, splits it on
 * commas where needed, and writes back a rebuilt string. There is no state in the class, so calls
 * can come in any order. Each write replaces the stored value for that key.
 */
package com.ralnerix.instantguess.manager;

import android.text.TextUtils;

import storage.PreferenceStore;

public class CareEventManager {

    /**
     * Appends without checking for duplicates: with "12" stored, adding "12" gives "12,12", and
     * adding "7" gives "12,12,7". An empty or missing value starts the list with matchId alone.
     */
    public static void addCareMatch(PreferenceStore preferenceStore, String matchId, String key) {
        String prefStr = preferenceStore.getValue("careMatchInfo", key, "");

        if (!TextUtils.isEmpty(prefStr)) {
            prefStr = prefStr + "," + matchId;
        } else {
            prefStr = matchId;
        }

        preferenceStore.putValue("careMatchInfo", key, prefStr);

    }

    /**
     * Drops every element equal to matchId, not just the first. For example, "1,2,1" with matchId
     * "1" becomes "2". If nothing is stored, nothing is written.
     */
    public static void removeCareMatch(PreferenceStore preferenceStore,
                                       String matchId, String key) {
        String prefStr = preferenceStore.getValue("careMatchInfo", key, "");

        if (!TextUtils.isEmpty(prefStr)) {
            String prefCareStr = "";
            String itemStr[] = prefStr.split(",");

            for (int i = 0; i < itemStr.length; i++) {
                if (!itemStr[i].equals(matchId)) {
                    prefCareStr += itemStr[i] + ",";
                }
            }

            // When every element matched, the key is set to an empty string rather than left with
            // its old list.
            if (TextUtils.isEmpty(prefCareStr)) {
                preferenceStore.putValue("careMatchInfo", key, "");
            } else {
                // Each kept element was appended with a trailing comma, so the last character is
                // cut. "2," becomes "2".
                prefCareStr = prefCareStr.substring(0, prefCareStr.length() - 1);
                preferenceStore.putValue("careMatchInfo", key, prefCareStr);
            }
        }

    }

    /**
     * Compares whole elements with equals, so "12" does not match a stored "123". The loop stops
     * at the first hit.
     */
    public static boolean isCareMatch(PreferenceStore preferenceStore,
                                      String matchId, String key) {
        boolean careMatch = false;
        String prefStr = preferenceStore.getValue("careMatchInfo", key, "");

        if (!TextUtils.isEmpty(prefStr)) {
            String itemStr[] = prefStr.split(",");

            for (int i = 0; i < itemStr.length; i++) {
                if (itemStr[i].equals(matchId)) {
                    careMatch = true;
                    break;
                }
            }
        }
        return careMatch;
    }

    /**
     * Counts split pieces, including duplicates and empty middle pieces. "1,,2" gives 3, while a
     * trailing comma adds nothing because split drops trailing empty strings.
     */
    public static int countCareMatches(PreferenceStore preferenceStore, String key) {

        int count = 0;
        String prefStr = preferenceStore.getValue("careMatchInfo", key, "");

        if (!TextUtils.isEmpty(prefStr)) {

            String itemStr[] = prefStr.split(",");

            count = itemStr.length;
        }

        return count;
    }

    public static String getCareMatches(PreferenceStore preferenceStore, String key) {

        return preferenceStore.getValue("careMatchInfo", key, "");
    }

    /**
     * Keeps stored elements that contain any retain value as a substring. The result is ordered by
     * the retain list, and an element is added once per retain value it contains. With "123,45"
     * stored and retainValue "12,23", the result is "123,123". If either string is empty, the
     * stored value is left as it is.
     */
    public static void retainCareMatches(PreferenceStore preferenceStore,
                                         String retainValue, String key) {
        try {
            String prefStr = preferenceStore.getValue("careMatchInfo", key, "");

            if (!TextUtils.isEmpty(prefStr) && !TextUtils.isEmpty(retainValue)) {
                StringBuilder sb = new StringBuilder();
                String itemStr[] = prefStr.split(",");

                String retainStr[] = retainValue.split(",");

                for (int i = 0; i < retainStr.length; i++) {
                    for (int j = 0; j < itemStr.length; j++) {
                        if (itemStr[j].contains(retainStr[i])) {
                            sb.append(itemStr[j]).append(",");
                        }
                    }
                }

                if (TextUtils.isEmpty(sb.toString())) {
                    preferenceStore.putValue("careMatchInfo", key, "");
                } else {
                    prefStr = sb.toString().substring(0,
                            sb.toString().length() - 1);
                    preferenceStore.putValue("careMatchInfo", key, prefStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the whole list with values as given, with no splitting or checking.
     */
    public static void saveCareMatches(PreferenceStore preferenceStore, String values,
                                String key) {
        preferenceStore.putValue("careMatchInfo", key, values);
    }
}
