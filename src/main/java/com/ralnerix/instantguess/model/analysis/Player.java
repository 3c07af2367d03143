/*
 * Holds a text-only player record used for starters and absentees alike. No field is parsed or
 * checked, so age, height, weight and value may hold any string the source sent. Every field
 * starts null, so display code must allow for a missing value, such as a reason on a starter.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 球员（首发、伤停），数值均为文本；value 为身价（欧元）。
 */
public class Player extends BaseBean {
    private String name;
    private String number;
    private String position;
    private String age;
    private String height;
    private String weight;
    /**
     * Holds a euro value as text, so compare values only after parsing: as strings, "900" sorts
     * after "1500".
     */
    private String value;
    private String reason;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
