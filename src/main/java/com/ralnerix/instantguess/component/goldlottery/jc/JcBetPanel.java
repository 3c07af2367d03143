package com.ralnerix.instantguess.component.goldlottery.jc;

/**
 * TODO
 */
public class JcBetPanel {
}
