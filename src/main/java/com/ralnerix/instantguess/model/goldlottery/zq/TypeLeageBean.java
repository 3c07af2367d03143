package com.ralnerix.instantguess.model.goldlottery.zq;

/**
 * 北单 event filter entry: a league key, its name and the value sent back when chosen.
 */
public class TypeLeageBean {
    String key;
    String value;
    String finalValue;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

}
