package com.ralnerix.instantguess.model.goldlottery.lq;

/**
 * Result of the record (战绩) page of the basketball explanation screen: the head-to-head and the
 * recent games of both teams, with their win/loss counts. The server sends it in the same shape
 * as the head-to-head analysis (lq/clasli), so it is that data.
 */
public class LqRecordBean extends LqAgainstBean.AgainstData {
}
