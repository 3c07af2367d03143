/*
 * Drives an expandable list of section title rows and four kinds of child rows, each child bound
 * from an LqAgainstHandleData. Three record holders show a child list of match records plus two
 * colored win and loss summary lines; their checkbox switches to a filtered list whose counts are
 * recomputed here from at most the first ten filtered records. The future holder shows only a
 * list, with no checkbox or summary. Each holder keeps its child adapter across binds: the first
 * bind creates it, later binds go through updateRecords, which reads the static checkStates array
 * shared by every adapter instance.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.BetUtils;

import linearlist.RecyclerBuilder;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstHandleData;

import java.util.ArrayList;
import java.util.List;

public class LqAnalysisAgainstAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {

    //主客队交战tab
    private static final int childLayoutId = R.layout.lq_analysis_against_record_child_view;
    //未来赛事tab
    private static final int futureChildLayoutId = R.layout.lq_analysis_against_record_future_child_view;
    /**
     * Shown in noDataView whenever a holder's data or its record list is null or empty.
     */
    private static String noDataText = "暂无数据...";

    //表示tab项被选中的subtab，索引必须和holder中数组的索引对应起来
    static boolean[] checkStates;

    /**
     * Creating an adapter replaces the static checkStates with a fresh array, so every holder,
     * including those of other live adapter instances, reads unchecked until an entry is set
     * again.
     */
    public LqAnalysisAgainstAdapter(Context context) {
        super(context);

        // Three entries: index 0 is read by LqRecordItemViewHolder, 1 by
        // LqRecordRecentGuessItemViewHolder and 2 by LqRecordRecentHomeItemViewHolder; adding a
        // holder that reads this array needs a new slot.
        checkStates = new boolean[]{
                false, false, false
        };

    }

    @Override
    public int getItemViewType(int viewType) {
        // Section rows map straight to the title layout, which onCreateItemViewHolder also accepts as a
        // view type.
        return (isSection(viewType)) ? R.layout.analysis_expand_view_group_title_item
                : getChildViewType(viewType);
    }

    /**
     * Types 0 to 2 inflate the shared record child layout and 3 the future child layout; each
     * holder keeps its viewType as itemType. A type not listed falls through the switch and null
     * is returned.
     */
    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseAnalysisViewHolder holder = null;
        switch (viewType) {

            case 0:
                holder = new LqRecordItemViewHolder(context,
                        LayoutInflater.from(context)
                                .inflate(childLayoutId, parent, false),
                        viewType);
                break;
            case 1:

                holder = new LqRecordRecentGuessItemViewHolder(context,
                        LayoutInflater.from(context)
                                .inflate(childLayoutId, parent, false),
                        viewType);
                break;
            case 2:

                holder = new LqRecordRecentHomeItemViewHolder(context,
                        LayoutInflater.from(context)
                                .inflate(childLayoutId, parent, false),
                        viewType);
                break;

            case 3://赛事未来
                holder = new LqRecordItemFutureViewHolder(context,
                    LayoutInflater.from(context)
                        .inflate(futureChildLayoutId, parent, false),
                    viewType);
                break;

            // The layout id doubles as the view type here, matching getItemViewType.
            case R.layout.analysis_expand_view_group_title_item:
                // The cast back to SectionViewHolder is needed because holder is declared as
                // BaseAnalysisViewHolder; the listener is set right after creation.
                holder = SectionViewHolder.create(context,
                        LayoutInflater.from(context).inflate(viewType, parent, false));
                ((SectionViewHolder) holder).setSectionListener(sectionListener);
                break;

        }

        return holder;
    }

    @Override
    public void onBindItemViewHolder(BaseAnalysisViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
    }

    /**
     * Shows the records stored in the data with summary lines from showMatchRecord type 2;
     * checking its box, tracked in checkStates[0], narrows the list to records with hType "1" and
     * aType "2".
     */
    static class LqRecordItemViewHolder extends BaseAnalysisViewHolder {
        /**
         * Created on the first bind that has records and reused afterwards, so its presence
         * decides between first setup and an update.
         */
        private LqRecordChildAdapter adapter;
        @BindView(R.id.titleTeameName)
        TextView titleTeameName;

        @BindView(R.id.titleCheclBox)
        CheckBox titleCheclBox;

        @BindView(R.id.noDataView)
        TextView noDataView;

        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        @BindView(R.id.homeTeamRecord)
        TextView homeTeamRecord;

        @BindView(R.id.guestTeamRecord)
        TextView guestTeamRecord;
        @BindView(R.id.recordBottomLayout)
        FrameLayout recordBottomLayout;

        public LqRecordItemViewHolder(Context context, View itemView, int itemType) {
            super(context, itemView);
            this.itemType = itemType;
        }

        /**
         * The Object is cast to LqAgainstHandleData; another type throws ClassCastException, while
         * null passes on to bindData.
         */
        @Override
        public void bind(Object object) {
            bindData((LqAgainstHandleData) object);
        }

        public void bindData(LqAgainstHandleData homeTeamAgainstRecord) {
            // Visibility is reset to the with-data state first because a recycled holder may still
            // carry the hidden views of an earlier empty bind.
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);
            recordBottomLayout.setVisibility(View.VISIBLE);

            // Null data, a null list or an empty list all show the no-data text and return before
            // a listener is attached or the child adapter is touched.
            if (homeTeamAgainstRecord == null ||
                    homeTeamAgainstRecord.getMatchRecordList() == null
                    || homeTeamAgainstRecord.getMatchRecordList().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(noDataText);
                recordBottomLayout.setVisibility(View.GONE);
                recordChildList.setVisibility(View.GONE);
                return;
            }

            // A new listener is attached on each bind so it refers to the current data; setting it
            // replaces the previous one.
            titleCheclBox.setOnCheckedChangeListener(new LqRecordItemCheckListener(this, homeTeamAgainstRecord));

            // First bind always shows the full list, whatever checkStates[0] holds, with the
            // summary taken from the counts already stored in the data rather than from the
            // ten-record loop in updateRecords.
            if (adapter == null) {

                adapter = new LqRecordChildAdapter(context,
                        homeTeamAgainstRecord.getMatchRecordList(),
                        1,
                        10,
                        "");
                //设置子列表
                new RecyclerBuilder.RecyclerBuilderStep()
                        .setContainer(recordChildList)
                        .setAdapter(adapter)
                        .build()
                        .show();

                showMatchRecord(2, homeTeamAgainstRecord, homeTeamRecord, guestTeamRecord);
            } else {
                // Later binds, including a recycled holder receiving other data, rebuild the view
                // from checkStates[0] through updateRecords.
                updateRecords(checkStates[0], homeTeamAgainstRecord);

            }
        }

        /**
         * When checked, filters the records, counts wins and losses over the first ten kept
         * records and shows the filtered list with those counts; when unchecked, restores the full
         * list and the data's own counts. A differ that is not an integer throws
         * NumberFormatException out of this method.
         */
        void updateRecords(boolean checked,
                                   LqAgainstHandleData homeTeamAgainstRecord) {
            if (checked)
            {
                List<LqAgainstBean.AgainstData.LqRecordBean> retList
                        = new ArrayList<>();
                List<LqAgainstBean.AgainstData.LqRecordBean> recordList
                        = homeTeamAgainstRecord.getMatchRecordList();

                LqAgainstHandleData againstHandleData = new LqAgainstHandleData();
                for (LqAgainstBean.AgainstData.LqRecordBean recordBean : recordList) {
                    String hType = recordBean.getHType();
                    String aType = recordBean.getAType();
                    // Keeps a record only if hType is "1" and aType is "2"; a null type never
                    // matches because the literal is on the left.
                    if ("1".equals(hType) && "2".equals(aType)) {
                        retList.add(recordBean);
                    }
                }
                // Counts go into a fresh LqAgainstHandleData so the caller's data keeps its
                // original totals for the unchecked branch.
                int matchWinTime = 0;
                int matchLoseTime = 0;
                int teamWinTime = 0;
                int teamLoseTime = 0;
                // tenRecord counts the records examined; the loop breaks right after the tenth, so
                // with 12 filtered records only the first 10 are counted while setRecords below
                // still receives all 12.
                int tenRecord = 1;


                for (LqAgainstBean.AgainstData.LqRecordBean recordBean : retList) {

                    String hType = recordBean.getHType();

                    // A positive differ counts as a win, zero or negative as a loss; for differ
                    // values "3", "0" and "-5" the result is 1 win and 2 losses.
                    if (Integer.valueOf(recordBean.getDiffer()) > 0) {
                        matchWinTime += 1;
                    } else {
                        matchLoseTime += 1;

                    }
                    //赢的命中
                    if (Integer.valueOf(recordBean.getDiffer()) > 0 && "1".equals(hType)) {
                        teamWinTime += 1;
                    } else {
                        teamLoseTime += 1;
                    }

                    if (tenRecord == 10) {
                        break;
                    }
                    tenRecord++;
                }

                // Every kept record already has hType "1", so the team test gives the same split
                // as the match test and both arrays hold equal counts; each array is {wins,
                // losses}, the order showMatchRecord reads.
                againstHandleData.setMatchResult(new int[]{matchWinTime, matchLoseTime});
                againstHandleData.setTeamMatchResult(new int[]{teamWinTime, teamLoseTime});

                adapter.setRecords(retList);

                // An empty filter result hides the list and bottom layout; the no-data text itself
                // is not set here.
                if (retList.size() == 0) {
                    noDataView.setVisibility(View.VISIBLE);
                    recordChildList.setVisibility(View.GONE);
                    recordBottomLayout.setVisibility(View.GONE);
                }

                showMatchRecord(2, againstHandleData, homeTeamRecord, guestTeamRecord);
            } else {
                //赋值原始赛况记录
                adapter.setRecords(homeTeamAgainstRecord.getMatchRecordList());

                // When reached from bindData the list is non-empty, so this restores the views an
                // earlier empty filter result hid.
                if (homeTeamAgainstRecord.getMatchRecordList().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                    recordChildList.setVisibility(View.VISIBLE);
                    recordBottomLayout.setVisibility(View.VISIBLE);
                }

                // The summary falls back to the counts stored in the data passed in.
                showMatchRecord(2, homeTeamAgainstRecord, homeTeamRecord, guestTeamRecord);
            }
        }
    }

    /**
     * Lists the records and sets the title to the team name with "客场" appended; the summary uses
     * showMatchRecord type 1. Checking its box, tracked in checkStates[1], keeps only records with
     * aType "2" and treats a negative differ as a win.
     */
    static class LqRecordRecentGuessItemViewHolder extends BaseAnalysisViewHolder {
        @BindView(R.id.titleTeameName)
        TextView titleTeameName;

        @BindView(R.id.titleCheclBox)
        CheckBox titleCheclBox;

        @BindView(R.id.noDataView)
        TextView noDataView;

        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        @BindView(R.id.homeTeamRecord)
        TextView homeTeamRecord;

        @BindView(R.id.guestTeamRecord)
        TextView guestTeamRecord;

        @BindView(R.id.recordBottomLayout)
        FrameLayout recordBottomLayout;
        /**
         * Null until the first bind that has records; its presence switches later binds to
         * updateRecords.
         */
        private LqRecordChildAdapter adapter;

        public LqRecordRecentGuessItemViewHolder(Context context, View itemView, int itemType) {
            super(context, itemView);
            this.itemType = itemType;
        }

        @Override
        public void bind(Object object) {
            bindData((LqAgainstHandleData) object);
        }

        public void bindData(LqAgainstHandleData guestTeamAgainstRecord) {
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);
            recordBottomLayout.setVisibility(View.VISIBLE);

            // The title is set even when the list turns out empty, but not when the data is null,
            // so a recycled holder keeps its old title in that case.
            if (guestTeamAgainstRecord != null) {
                titleTeameName.setText(guestTeamAgainstRecord.getTeamName() + "客场");
            }

            if (guestTeamAgainstRecord == null ||
                    guestTeamAgainstRecord.getMatchRecordList() == null
                    || guestTeamAgainstRecord.getMatchRecordList().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(noDataText);
                recordBottomLayout.setVisibility(View.GONE);
                recordChildList.setVisibility(View.GONE);
                return;
            }
            // Attached only after the empty check, and replaced on each bind so it refers to the
            // current data.
            titleCheclBox.setOnCheckedChangeListener(new LqRecordRecentGuessCheckListener(this, guestTeamAgainstRecord));


            if (adapter == null) {

                adapter = new LqRecordChildAdapter(context,
                        guestTeamAgainstRecord.getMatchRecordList(),
                        1,
                        10,
                        "");
                //设置子列表
                new RecyclerBuilder.RecyclerBuilderStep()
                        .setContainer(recordChildList)
                        .setAdapter(adapter)
                        .build()
                        .show();
                // First bind shows the full list with the data's stored counts under type 1
                // labels, without reading checkStates[1].
                showMatchRecord(1, guestTeamAgainstRecord, homeTeamRecord, guestTeamRecord);

            } else {
                // Rebinding reapplies the state in checkStates[1].
                updateRecords(checkStates[1], guestTeamAgainstRecord);

            }

        }

        /**
         * Same flow as the other record holders' updateRecords, but with aType "2" as the filter
         * and a differ below zero as a win; a non-integer differ throws NumberFormatException to
         * the caller.
         */
        void updateRecords(boolean checked,
                                   LqAgainstHandleData guestTeamAgainstRecord) {
            if (checked) {
                List<LqAgainstBean.AgainstData.LqRecordBean> retList
                        = new ArrayList<>();


                List<LqAgainstBean.AgainstData.LqRecordBean> recordList
                        = guestTeamAgainstRecord.getMatchRecordList();

                LqAgainstHandleData againstHandleData = new LqAgainstHandleData();

                for (LqAgainstBean.AgainstData.LqRecordBean recordBean : recordList) {
                    String aType = recordBean.getAType();
                    if ("2".equals(aType)) {
                        retList.add(recordBean);
                    }
                }
                int matchWinTime = 0;
                int matchLoseTime = 0;
                int teamWinTime = 0;
                int teamLoseTime = 0;
                int tenRecord = 1;


                for (LqAgainstBean.AgainstData.LqRecordBean recordBean : retList) {
                    String aType = recordBean.getAType();

                    // For differ values "-4", "0" and "7" this yields 1 win and 2 losses, the
                    // reverse sign rule of the hType-based holders.
                    if (Integer.valueOf(recordBean.getDiffer()) < 0) {
                        matchWinTime += 1;
                    } else {
                        matchLoseTime += 1;
                    }
                    //赢的命中
                    if (Integer.valueOf(recordBean.getDiffer()) < 0 && "2".equals(aType)) {
                        teamWinTime += 1;
                    } else {
                        teamLoseTime += 1;
                    }
                    // Stops after the tenth record, so counts cover at most ten records even
                    // though setRecords receives all of them.
                    if (tenRecord == 10) {
                        break;
                    }
                    tenRecord++;

                }

                // teamMatchResult ends equal to matchResult here because every kept record has
                // aType "2".
                againstHandleData.setMatchResult(new int[]{matchWinTime, matchLoseTime});
                againstHandleData.setTeamMatchResult(new  int[]{teamWinTime, teamLoseTime});

                adapter.setRecords(retList);

                // Only the list is hidden on an empty result; recordBottomLayout keeps its current
                // visibility.
                if (retList.size() == 0) {
                    noDataView.setVisibility(View.VISIBLE);
                    recordChildList.setVisibility(View.GONE);
                }
                showMatchRecord(1, againstHandleData, homeTeamRecord, guestTeamRecord);
            } else {
                //赋值原始赛况记录
                adapter.setRecords(guestTeamAgainstRecord.getMatchRecordList());

                // Restores list visibility after an earlier empty filter result; the no-data view
                // is hidden only when records exist.
                if (guestTeamAgainstRecord.getMatchRecordList().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                    recordChildList.setVisibility(View.VISIBLE);
                }
                showMatchRecord(1, guestTeamAgainstRecord, homeTeamRecord, guestTeamRecord);
            }
        }
    }

    /**
     * Lists the records and titles itself with the team name plus "主场"; the summary uses
     * showMatchRecord type 2. It restores its checkbox from the data's isCheck, and checkStates[2]
     * drives the filter to records whose hType is "1".
     */
    static class LqRecordRecentHomeItemViewHolder extends BaseAnalysisViewHolder {
        private LqRecordChildAdapter adapter;
        @BindView(R.id.titleTeameName)
        TextView titleTeameName;

        @BindView(R.id.titleCheclBox)
        CheckBox titleCheclBox;

        @BindView(R.id.noDataView)
        TextView noDataView;

        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        @BindView(R.id.homeTeamRecord)
        TextView homeTeamRecord;

        @BindView(R.id.guestTeamRecord)
        TextView guestTeamRecord;

        @BindView(R.id.recordBottomLayout)
        FrameLayout recordBottomLayout;

        public LqRecordRecentHomeItemViewHolder(Context context, View itemView, int itemType) {
            super(context, itemView);
            this.itemType = itemType;
        }

        @Override
        public void bind(Object object) {
            bindData((LqAgainstHandleData) object);
        }

        public void bindData(LqAgainstHandleData homeTeamAgainstRecord) {
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);
            recordBottomLayout.setVisibility(View.VISIBLE);

            // Titled before the empty check, so an empty list still updates the name; null data
            // leaves the previous title.
            if (homeTeamAgainstRecord != null) {
                titleTeameName.setText(homeTeamAgainstRecord.getTeamName() + "主场");
            }
            if (homeTeamAgainstRecord == null ||
                    homeTeamAgainstRecord.getMatchRecordList() == null
                    || homeTeamAgainstRecord.getMatchRecordList().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(noDataText);
                recordBottomLayout.setVisibility(View.GONE);
                recordChildList.setVisibility(View.GONE);
                return;
            }

            // The box is set before the new listener is attached, so restoring the state does not
            // reach this bind's listener.
            if (homeTeamAgainstRecord.isCheck()) {
                titleCheclBox.setChecked(true);
            } else {
                titleCheclBox.setChecked(false);

            }
            titleCheclBox.setOnCheckedChangeListener(new LqRecordRecentHomeCheckListener(this, homeTeamAgainstRecord));

            if (adapter == null) {

                adapter = new LqRecordChildAdapter(context,
                        homeTeamAgainstRecord.getMatchRecordList(),
                        1,
                        10,
                        "");
                new RecyclerBuilder.RecyclerBuilderStep()
                        .setContainer(recordChildList)
                        .setAdapter(adapter)
                        .build()
                        .show();
                // First bind shows all records with the counts stored in the data, independent of
                // checkStates[2] and of isCheck.
                showMatchRecord(2, homeTeamAgainstRecord, homeTeamRecord, guestTeamRecord);

            } else {
                //更新当前状态
                updateRecords(checkStates[2], homeTeamAgainstRecord);

            }

        }


        /**
         * Wrapped in a try so a null list or a non-integer differ only prints a stack trace and
         * returns instead of propagating to bindData.
         */
        void updateRecords(boolean checked,
                                   LqAgainstHandleData homeTeamAgainstRecord) {
            try {
                if (checked) {
                    List<LqAgainstBean.AgainstData.LqRecordBean> retList
                            = new ArrayList<>();


                    List<LqAgainstBean.AgainstData.LqRecordBean> recordList
                            = homeTeamAgainstRecord.getMatchRecordList();

                    LqAgainstHandleData rencentRecord = new LqAgainstHandleData<LqAgainstBean.AgainstData.LqRecordBean>();

                    // Keeps records whose hType is "1"; aType is not consulted in this holder.
                    for (LqAgainstBean.AgainstData.LqRecordBean recordBean : recordList) {
                        String hType = recordBean.getHType();
                        if ("1".equals(hType)) {
                            retList.add(recordBean);
                        }
                    }
                    int matchWinTime = 0;
                    int matchLoseTime = 0;
                    int teamWinTime = 0;
                    int teamLoseTime = 0;
                    int tenRecord = 1;


                    for (LqAgainstBean.AgainstData.LqRecordBean recordBean : retList) {
                        String hType = recordBean.getHType();

                        // A win means differ above zero, as in LqRecordItemViewHolder; the team
                        // count mirrors it since every kept record has hType "1".
                        if (Integer.valueOf(recordBean.getDiffer()) > 0) {
                            matchWinTime += 1;
                        } else {
                            matchLoseTime += 1;
                        }
                        //赢的命中
                        if (Integer.valueOf(recordBean.getDiffer()) > 0 && "1".equals(hType)) {
                            teamWinTime += 1;
                        } else {
                            teamLoseTime += 1;
                        }
                        if (tenRecord == 10) {
                            break;
                        }
                        tenRecord++;

                    }

                    rencentRecord.setMatchResult(new int[]{matchWinTime, matchLoseTime});
                    rencentRecord.setTeamMatchResult(new int[]{teamWinTime, teamLoseTime});




                    //设置过滤重新后的数据
                    adapter.setRecords(retList);

                    // An empty filter result hides only the child list; the bottom summary stays
                    // and is refilled with zero counts just below.
                    if (retList.size() == 0) {
                        noDataView.setVisibility(View.VISIBLE);
                        recordChildList.setVisibility(View.GONE);
                    }
                    showMatchRecord(2, rencentRecord, homeTeamRecord, guestTeamRecord);

                } else {
                    //赋值原始赛况记录
                    adapter.setRecords(homeTeamAgainstRecord.getMatchRecordList());

                    // Only a non-empty original list switches the views back to the list.
                    if (homeTeamAgainstRecord.getMatchRecordList().size() > 0) {
                        noDataView.setVisibility(View.GONE);
                        recordChildList.setVisibility(View.VISIBLE);
                    }

                    showMatchRecord(2, homeTeamAgainstRecord, homeTeamRecord, guestTeamRecord);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a list through LqAgainstRecordFutureAdapter with the team name as title; it never
     * shows the checkbox and never calls showMatchRecord.
     */
    static class LqRecordItemFutureViewHolder extends BaseAnalysisViewHolder {

        private LqAgainstRecordFutureAdapter adapter;
        @BindView(R.id.titleTeameName)
        TextView titleTeameName;

        @BindView(R.id.titleCheclBox)
        CheckBox titleCheclBox;
        @BindView(R.id.futureTitleLayout)
        LinearLayout futureTitleLayout;


        @BindView(R.id.noDataView)
        TextView noDataView;

        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        @BindView(R.id.homeTeamRecord)
        TextView homeTeamRecord;

        @BindView(R.id.guestTeamRecord)
        TextView guestTeamRecord;
        @BindView(R.id.recordBottomLayout)
        FrameLayout recordBottomLayout;

        public LqRecordItemFutureViewHolder(Context context, View itemView, int itemType) {
            super(context, itemView);
            this.itemType = itemType;

        }

        @Override
        public void bind(Object object) {
            bindData((LqAgainstHandleData) object);
        }

        public void bindData(LqAgainstHandleData homeTeamAgainstRecord) {
            // Hidden on every bind, so this holder has no filter state and ignores checkStates.
            titleCheclBox.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);


            if(homeTeamAgainstRecord != null) {
                titleTeameName.setText(homeTeamAgainstRecord.getTeamName());
            }
            // Empty or missing data shows the no-data text and hides the list and bottom layout.
            if (homeTeamAgainstRecord == null ||
                    homeTeamAgainstRecord.getMatchRecordList() == null
                    || homeTeamAgainstRecord.getMatchRecordList().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(noDataText);
                recordBottomLayout.setVisibility(View.GONE);
                recordChildList.setVisibility(View.GONE);
                return;
            }

            // The first bind with records creates the adapter and attaches it to recordChildList;
            // later binds swap its items with setItems.
            if (adapter == null) {

                adapter = new LqAgainstRecordFutureAdapter(context,
                    homeTeamAgainstRecord.getMatchRecordList(),
                    1,
                    10,
                    "");
                //设置子列表
                new RecyclerBuilder.RecyclerBuilderStep()
                    .setContainer(recordChildList)
                    .setAdapter(adapter)
                    .build()
                    .show();
            } else {
                adapter.setItems(
                    homeTeamAgainstRecord.getMatchRecordList()
                );
            }
        }
    }

    /**
     * Writes two summary lines: the first view gets matchResult, the second teamMatchResult, each
     * as a red wins part followed by a green losses part parsed with Html.fromHtml. Type 1 uses
     * the "客队" labels, types 0 and 2 the same "主队" labels, and any other type writes nothing.
     */
    private static void showMatchRecord(int type, LqAgainstHandleData lqAgainstHandleData,
                                        TextView homeTeamMatchTextView,
                                        TextView guestTeamMatchTextView) {
        // A null data object, a null array, or one with fewer than two entries throws inside the
        // try, prints a stack trace and leaves both views with their previous text.
        try {
            int[] matchResult = lqAgainstHandleData.getMatchResult();
            int[] teamMatchResult = lqAgainstHandleData.getTeamMatchResult();

            switch (type) {
                case 0:
                    // For matchResult {6, 4} the first line is "主队：" followed by colorized "6胜"
                    // and "4负".
                    String hteamRecord = "主队："
                            + colorize(matchResult[0] + "胜", "red")
                            + colorize(matchResult[1] + "负", "green");

                    String gTeamMatchRecord = "主队 主场："
                            + colorize(teamMatchResult[0] + "胜", "red")
                            + colorize(teamMatchResult[1] + "负", "green");

                    homeTeamMatchTextView.setText(Html.fromHtml(hteamRecord));
                    guestTeamMatchTextView.setText(Html.fromHtml(gTeamMatchRecord));

                    break;
                case 1:
                    hteamRecord = "客队："
                            + colorize(matchResult[0] + "胜", "red")
                            + colorize(matchResult[1] + "负", "green");

                    gTeamMatchRecord = "客队 客场："
                            + colorize(teamMatchResult[0] + "胜", "red")
                            + colorize(teamMatchResult[1] + "负", "green");

                    homeTeamMatchTextView.setText(Html.fromHtml(hteamRecord));
                    guestTeamMatchTextView.setText(Html.fromHtml(gTeamMatchRecord));

                    break;
                case 2:
                    hteamRecord = "主队："
                            + colorize(matchResult[0] + "胜", "red")
                            + colorize(matchResult[1] + "负", "green");

                    gTeamMatchRecord = "主队 主场："
                            + colorize(teamMatchResult[0] + "胜", "red")
                            + colorize(teamMatchResult[1] + "负", "green");

                    homeTeamMatchTextView.setText(Html.fromHtml(hteamRecord));
                    guestTeamMatchTextView.setText(Html.fromHtml(gTeamMatchRecord));

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a color name to a fixed hex value and passes both to BetUtils.colorText; a name other
     * than "red", "blue" or "green", or a null one, yields an empty string, so that part of the
     * summary disappears.
     */
    private static String colorize(String content, String color) {
        String retStrHtml = "";
        if ("red".equals(color)) {
            retStrHtml = BetUtils.colorText(content, "#F95E52");
        } else if ("blue".equals(color)) {
            retStrHtml = BetUtils.colorText(content, "#4685F1");
        } else if ("green".equals(color)) {
            retStrHtml = BetUtils.colorText(content, "#2EAE6D");
        }

        return retStrHtml;
    }

}
