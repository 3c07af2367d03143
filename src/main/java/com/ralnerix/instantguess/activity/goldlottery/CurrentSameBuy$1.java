package com.ralnerix.instantguess.activity.goldlottery;

import java.util.HashMap;

/**
 * 编号与对应顺子牌面的映射
 */
class CurrentSameBuy$1 extends HashMap<String, String> {

    /**
     * Keys are two-digit codes "01" to "12". Each maps to three consecutive card faces, with A low
     * in "01" and high in "12".
     */
    CurrentSameBuy$1(CurrentSameBuy sameBuyService) {
        this.put("01", "A23");
        this.put("02", "234");
        this.put("03", "345");
        this.put("04", "456");
        this.put("05", "567");
        this.put("06", "678");
        this.put("07", "789");
        this.put("08", "8910");
        this.put("09", "910J");
        this.put("10", "10JQ");
        this.put("11", "JQK");
        this.put("12", "QKA");
    }
}
