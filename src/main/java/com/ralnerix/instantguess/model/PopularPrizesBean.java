/*
 * Holds one popular prize as four text properties with plain getters and setters. Each field
 * starts as an empty string, so a getter returns "" rather than null until a setter stores another
 * value.
 */
package com.ralnerix.instantguess.model;

/**
 * 热门奖品：名称、图片、金额、跳转链接。
 */
public class PopularPrizesBean extends BaseBean {

    String name = "";
    String imgUrl = "";
    String amount = "";
    String turnUrl = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTurnUrl() {
        return turnUrl;
    }

    public void setTurnUrl(String turnUrl) {
        this.turnUrl = turnUrl;
    }

}
