package com.ralnerix.instantguess.component.goldlottery;

/**
 * TODO
 */
public class OrderConfirmLayout {
}
