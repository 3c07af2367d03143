package com.ralnerix.instantguess.activity.goldlottery;

/**
 * TODO
 */
public class BaseOrderConfirmActivity {
}
