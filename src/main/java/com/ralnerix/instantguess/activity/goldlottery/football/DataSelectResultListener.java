package com.ralnerix.instantguess.activity.goldlottery.football;

/**
 * TODO
 */
public class DataSelectResultListener {
}
