package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

/**
 * TODO
 */
public class ZqExplainActivity {
}
