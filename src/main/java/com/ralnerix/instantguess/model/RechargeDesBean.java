/*
 * Holds one recharge description text, which starts as "" until a setter stores another value.
 */
package com.ralnerix.instantguess.model;

/**
 * 充值说明文字。
 */
public class RechargeDesBean extends BaseBean {

    String content = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
