/*
 * Rebuilds MatchAgainstDetailBean objects from a Parcel for Android's parceling. createFromParcel
 * delegates to parseBean, which fills a fresh bean with 29 strings read one after another.
 * newArray delegates to newBeanArray. The Creator interface is used raw, so both overrides return
 * Object types and callers must cast.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.os.Parcel;
import android.os.Parcelable;

final class MatchAgainstDetailBeanCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return parseBean(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        // Gives an array of i null slots for the framework to fill.
        return newBeanArray(i);
    }

    public MatchAgainstDetailBean parseBean(Parcel parcel)
    {
        // Parcel reads are positional, so this order and count must match the order in which the
        // bean was written. Otherwise each field receives a neighbour's value and every later read
        // drifts. A string written as null reads back as null.
        MatchAgainstDetailBean matchagainstdetailbean = new MatchAgainstDetailBean();
        // event is the key that the care list stores and matches on.
        matchagainstdetailbean.event = parcel.readString();
        matchagainstdetailbean.week = parcel.readString();
        matchagainstdetailbean.teamId = parcel.readString();
        matchagainstdetailbean.sclassName = parcel.readString();
        matchagainstdetailbean.homeTeam = parcel.readString();
        matchagainstdetailbean.guestTeam = parcel.readString();
        matchagainstdetailbean.homeScore = parcel.readString();
        matchagainstdetailbean.guestScore = parcel.readString();
        matchagainstdetailbean.homePeriodScore = parcel.readString();
        matchagainstdetailbean.awayPeriodScore = parcel.readString();
        matchagainstdetailbean.matchTime = parcel.readString();
        matchagainstdetailbean.progressedTime = parcel.readString();
        matchagainstdetailbean.leagueName = parcel.readString();
        matchagainstdetailbean.stateMemo = parcel.readString();
        matchagainstdetailbean.leagueId = parcel.readString();
        matchagainstdetailbean.kind = parcel.readString();
        matchagainstdetailbean.seasonId = parcel.readString();
        matchagainstdetailbean.groupName = parcel.readString();
        matchagainstdetailbean.homeTeamId = parcel.readString();
        matchagainstdetailbean.guestTeamId = parcel.readString();
        matchagainstdetailbean.exflag = parcel.readString();
        matchagainstdetailbean.radarId = parcel.readString();
        matchagainstdetailbean.hrank = parcel.readString();
        matchagainstdetailbean.arank = parcel.readString();
        matchagainstdetailbean.state = parcel.readString();
        matchagainstdetailbean.lottid = parcel.readString();
        matchagainstdetailbean.gqData = parcel.readString();
        matchagainstdetailbean.qmcWorldCupUrl = parcel.readString();
        matchagainstdetailbean.gqSwitch = parcel.readString();
        // Fields not read above keep whatever the no-argument constructor leaves in them.
        return matchagainstdetailbean;
    }

    public MatchAgainstDetailBean[] newBeanArray(int i)
    {
        return new MatchAgainstDetailBean[i];
    }
}
