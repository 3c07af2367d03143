package com.ralnerix.instantguess.component.goldlottery.notice;

/**
 * TODO
 */
public class NoticeLqPullDownLayout {
}
