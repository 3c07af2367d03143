/*
 * Each group header stands for one play type of a match, and each child row is an OddsListBean
 * drawn by an inner list adapter. getGroupView takes the lotNo from the group's first child and
 * uses it to set the title, help area and corner-count label. getChildView writes the group and
 * child positions into the shared guessBean. It then hands the child's odds, the shared
 * selectedStates and those coordinates to one of four adapters owned by the row's view holder. The
 * help area and its OddsClickListener are set up only inside InstantGuessDetailActivity.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsListBean;

import java.util.List;

/**
 * Expandable list of plays for one match, with OddsListBean children in each group. A group's
 * lotNo, taken from its first child, picks the title and help area. Each child's lotNo picks which
 * inner adapter draws it. groupedOdds, guessBean, selectedStates, selectionManager and expandAll are
 * inherited from OddsExpandableAdapter.
 */
public class ExpandableAdapter extends OddsExpandableAdapter {

    public ExpandableAdapter(Context context, InstantGuessBean allGuessBean) {
        super(context, allGuessBean);
        // Sets the inherited context and inflater. Both view methods and the ChildViewHolder field
        // initializers use them, so they must be set before any row is drawn.
        this.context = context ;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each group must hold at least one child. bb.get(0) below is outside any try, so an empty
        // group throws out of getGroupView.
        List<OddsListBean> bb = groupedOdds.get(groupPosition);
        GroupViewHolder holder ;
        if(convertView == null){
            holder = new GroupViewHolder();
            // Inflated with a null parent, so layout params on the layout's root are not applied.
            convertView = inflater.inflate(R.layout.buy_instant_guess_top_item_layout,null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.buy_jczq_title_icon);
            holder.titleText = (TextView)convertView.findViewById(R.id.buy_jc_textview);
            holder.dividerView = convertView.findViewById(R.id.pand_divider_line);
            holder.helpLayout = (RelativeLayout)convertView.findViewById(R.id.playMethodHelp);
            holder.jqCountText = (TextView)convertView.findViewById(R.id.jq_count);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder)convertView.getTag();
        }

        // The first child's lotNo stands for the whole group.
        String lotNo = bb.get(0).getLotNo();
        //根据lotNo来设置显示 全场让球 全场胜平负
        setTitle(holder.titleText,lotNo);

        // Expanded groups show the up arrow and hide the divider; collapsed groups show the down
        // arrow and the divider.
        if(isExpanded){
            holder.iconView.setImageResource(R.drawable.buy_jczq_title_up);
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.iconView.setImageResource(R.drawable.buy_jczq_title_down);
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // Both run on every bind, so a recycled header is reset for this group's play.
        setHelpClick(holder.helpLayout,lotNo);
        setCornerText(holder.jqCountText,lotNo);
        return convertView;
    }




    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder ;
        if(convertView == null){
            holder = new ChildViewHolder();
            // Creating the holder also builds its four inner adapters from the current context and
            // guessBean. teamPlayList starts on the default adapter.
            convertView = inflater.inflate(R.layout.instant_guess_play_list_item_layout , null);
            holder.teamPlayList = (QmcListView) convertView.findViewById(R.id.teamPlayListView);
            holder.dxqTitleLayout = (RelativeLayout) convertView.findViewById(R.id.dxqTitleView);
            holder.homeWinText = (TextView) convertView.findViewById(R.id.homeWinTextView);
            holder.guestWinText = (TextView) convertView.findViewById(R.id.guestWinTextView);
            holder.sfcPlayList = (QmcListView)convertView.findViewById(R.id.sfcTeamPlayListView);
            holder.teamPlayList.setAdapter(holder.defaultAdapter);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder)convertView.getTag();
        }
        try{
            // Any exception from here on, such as get(0) on an empty data list, is printed. The
            // view is then returned as it was, possibly still showing a recycled row's content.
            OddsListBean bean = groupedOdds.get(groupPosition).get(childPosition);
            // guessBean is shared with every inner adapter, so it ends up holding the coordinates
            // of the most recently bound child.
            guessBean.setGroupPosition(groupPosition);
            guessBean.setChildPosition(childPosition);

            String lotNo = bean.getLotNo() ;
            // Score plays (3026, 3007) take three lists from the first data bean and show them
            // through scoreAdapter in teamPlayList.
            if("3026".equals(lotNo) || "3007".equals(lotNo)){
                List<OddsBean> oddsTeamList = bean.getDataList();
                // A null data list or a null first bean skips the branch. The holder's previous
                // adapter and visibility then stay in place.
                if(oddsTeamList!=null)
                {
                    OddsBean pBean = oddsTeamList.get(0);
                    if(pBean!=null){
                        List<OddsBean> bf = pBean.getBs() ;
                        List<OddsBean> bp = pBean.getBp();
                        List<OddsBean> bf1 = pBean.getBf() ;

                        // Each inner adapter gets the shared selectedStates, plus this child's
                        // lotNo and coordinates, before it is attached to a list.
                        holder.scoreAdapter.setSelectedStates(selectedStates);
                        holder.scoreAdapter.setOddsGroups(bf , bp ,bf1);
                        holder.scoreAdapter.setLotNo(lotNo);
                        holder.scoreAdapter.setGroupPosition(groupPosition);
                        holder.scoreAdapter.setChildPosition(childPosition);
                        holder.teamPlayList.setAdapter(holder.scoreAdapter);
                        holder.teamPlayList.setVisibility(View.VISIBLE);
                        holder.sfcPlayList.setVisibility(View.GONE);
                    }
                }
            }else if("3003".equals(lotNo)){
                List<OddsBean> oddsTeamList = bean.getDataList();
                if(oddsTeamList!= null){
                    OddsBean hmBean = oddsTeamList.get(0);
                    if(hmBean!=null)
                    {
                        List<OddsBean> hhOdds = hmBean.getHmOdds();
                        List<OddsBean> awOdds = hmBean.getAwOdds();

                        holder.hmOddsAdapter.setSelectedStates(selectedStates);
                        holder.hmOddsAdapter.setOddsLists(hhOdds ,awOdds);
                        holder.hmOddsAdapter.setLotNo(lotNo);
                        holder.hmOddsAdapter.setGroupPosition(groupPosition);
                        holder.hmOddsAdapter.setChildPosition(childPosition);
                        holder.sfcPlayList.setAdapter(holder.hmOddsAdapter);
                        holder.teamPlayList.setVisibility(View.GONE);
                        holder.sfcPlayList.setVisibility(View.VISIBLE);
                    }
                }

            }else if("3009".equals(lotNo)){
                List<OddsBean> oddsTeamList = bean.getDataList();
                if(oddsTeamList!= null){
                    OddsBean bqcBean = oddsTeamList.get(0);
                    if(bqcBean!=null)
                    {
                        List<OddsBean> bqc = bqcBean.getBqc();

                        holder.bqcJqsAdapter.setSelectedStates(selectedStates);
                        holder.bqcJqsAdapter.setOddsList(bqc);
                        holder.bqcJqsAdapter.setLotNo(lotNo);
                        holder.bqcJqsAdapter.setGroupPosition(groupPosition);
                        holder.bqcJqsAdapter.setChildPosition(childPosition);
                        holder.teamPlayList.setAdapter(holder.bqcJqsAdapter);
                        holder.teamPlayList.setVisibility(View.VISIBLE);
                        holder.sfcPlayList.setVisibility(View.GONE);
                    }
                }
            }else if("3008".equals(lotNo)){
                List<OddsBean> oddsTeamList = bean.getDataList();
                if(oddsTeamList!= null){
                    OddsBean jqBean = oddsTeamList.get(0);
                    if(jqBean!=null)
                    {
                        List<OddsBean> jqs = jqBean.getJqs();

                        holder.bqcJqsAdapter.setSelectedStates(selectedStates);
                        holder.bqcJqsAdapter.setOddsList(jqs);
                        holder.bqcJqsAdapter.setLotNo(lotNo);
                        holder.bqcJqsAdapter.setGroupPosition(groupPosition);
                        holder.bqcJqsAdapter.setChildPosition(childPosition);
                        holder.teamPlayList.setAdapter(holder.bqcJqsAdapter);
                        holder.teamPlayList.setVisibility(View.VISIBLE);
                        holder.sfcPlayList.setVisibility(View.GONE);
                    }
                }
            }else{
                // Every other lotNo passes its data list straight to the default adapter; a null
                // list is handed on as is.
                List<OddsBean> oddsList = bean.getDataList();
                holder.defaultAdapter.setSelectedStates(selectedStates);
                holder.defaultAdapter.setOddsList(oddsList);
                holder.defaultAdapter.setLotNo(lotNo);
                holder.defaultAdapter.setGroupPosition(groupPosition);
                holder.defaultAdapter.setChildPosition(childPosition);
                holder.teamPlayList.setAdapter(holder.defaultAdapter);
                holder.teamPlayList.setVisibility(View.VISIBLE);
                holder.sfcPlayList.setVisibility(View.GONE);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * 设置详情界面的标题【全场,半场】
     */
    private String getTitleText(String lotNo){
        String title = "" ;
        try{
            // A missing or empty title shows "- -". A null selectionManager or map throws inside the try
            // and leaves "". Apart from 3009, titles get a dash after 全场 or 半场, e.g. "全场让球"
            // becomes "全场—让球".
            title = selectionManager.lotteryTypeNames.get(lotNo) ;
            if("3009".equals(lotNo)){
                if(TextUtils.isEmpty(title)){
                    title = "- -" ;
                }
            }else{
                if(TextUtils.isEmpty(title)){
                    title = "- -" ;
                }else{
                    title = title.replace("全场","全场—").replace("半场", "半场—");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return title ;
    }

    protected void setTitle(TextView titleText,String lotNo){
        titleText.setText(getTitleText(lotNo));
    }

    /**
     * 判断这个玩法是不是半场玩法。【半场胜平负 半场让球胜平负】
     */
    private boolean isHalfLot(String lotNo){
        // setHelpClick hides the help area only for these two lotNos.
        return "3010".equals(lotNo) || "3006".equals(lotNo);
    }

    /***
     * 设置界面title的帮助图片界面的需要显示内容
     */
    final String getPlayName(String lotNo) {
        // An unlisted lotNo gives "". For 3020, 3021, 3022, 3023 and 3026 the inherited expandAll
        // flag picks between the qc_ and cg_ strings, e.g. 3020 with expandAll false reads
        // R.string.cg_rq. 3007 and 3008 both resolve to R.string.jc_bf.
        String lotName = "" ;
        if("3020".equals(lotNo)){
            lotName =  expandAll ? context.getResources().getString(R.string.qc_rq): context.getResources().getString(R.string.cg_rq);
        }else if("3021".equals(lotNo)){
            lotName =  expandAll ? context.getResources().getString(R.string.qc_dxq): context.getResources().getString(R.string.cg_dxq);
        }else if("3024".equals(lotNo)){
            lotName = context.getResources().getString(R.string.qc_dy);
        }else if("3025".equals(lotNo)){
            lotName = context.getResources().getString(R.string.qc_sx);
        }else if("3027".equals(lotNo)){
            lotName = context.getResources().getString(R.string.qc_ds);
        }else if("3028".equals(lotNo)){
            lotName = context.getResources().getString(R.string.qc_ldjq);
        }else if("3029".equals(lotNo)){
            lotName = context.getResources().getString(R.string.qc_jq);
        }else if("3022".equals(lotNo)){
            lotName =  expandAll ? context.getResources().getString(R.string.qc_spf): context.getResources().getString(R.string.cg_spf);
        }else if("3023".equals(lotNo)){
            lotName =  expandAll ? context.getResources().getString(R.string.qc_rqspf): context.getResources().getString(R.string.cg_rqspf);
        }else if("3026".equals(lotNo)){
            lotName = expandAll ? context.getResources().getString(R.string.qc_bf): context.getResources().getString(R.string.cg_bf);
        }else if("3001".equals(lotNo)){
            lotName = context.getResources().getString(R.string.Lq_qc_sf);
        }else if("3002".equals(lotNo)){
            lotName = context.getResources().getString(R.string.Lq_qc_rfsf);
        }else if("3004".equals(lotNo)){
            lotName = context.getResources().getString(R.string.Lq_qc_dxf);
        }else if("3003".equals(lotNo)){
            lotName = context.getResources().getString(R.string.Lq_qc_sfc);
        }else if("3032".equals(lotNo)){
            lotName = context.getResources().getString(R.string.bc_rq);
        }else if("3031".equals(lotNo)){
            lotName = context.getResources().getString(R.string.bc_dxq);
        }else if("3030".equals(lotNo)){
            lotName = context.getResources().getString(R.string.bc_spf);
        }else if("3009".equals(lotNo)){
            lotName = context.getResources().getString(R.string.jc_bqc);
        }
        else if("3007".equals(lotNo)){
            lotName = context.getResources().getString(R.string.jc_bf);
        }else if("3008".equals(lotNo)){
            lotName = context.getResources().getString(R.string.jc_bf);
        }

        return lotName ;
    }


    /***
     * 根据玩法获取帮助说明的key
     */
    String getExplainKey(String lotNo){
        // Only 3020, 3021, 3024, 3025, 3027 and 3028 have a key; every other lotNo gets "".
        String explainKey = "" ;
        if("3020".equals(lotNo)){
            explainKey = "Gq_ypexplain";
        }else if("3021".equals(lotNo)){
            explainKey = "Gq_dxqexplain";
        }else if("3024".equals(lotNo)){
            explainKey = "Gq_dyexplain";
        }else if("3025".equals(lotNo)){
            explainKey = "Gq_sxexplain";
        }else if("3027".equals(lotNo)){
            explainKey = "Gq_dsexplain";
        }else if("3028".equals(lotNo)){
            explainKey = "Gq_ldjqexplain";
        }

        return explainKey ;
    }


    /**
     * 设置角球数的文字，以及显示该区域
     */
    private void setCornerText(TextView jqCountText,String lotNo){
        try{
            // Only lotNo 3029 shows the label. Every other play hides it, so a recycled header
            // never keeps a stale count.
            if("3029".equals(lotNo)){
                jqCountText.setVisibility(View.VISIBLE);
                // A null or empty count is taken as 0, e.g. home "3" with away empty shows
                // 当前角球数:3.
                int awayCorner = 0 , homeCorner = 0 ;
                if(!TextUtils.isEmpty(guessBean.getAwaycorner())){
                    // A non-numeric count throws NumberFormatException. The label stays visible
                    // with whatever text it already had.
                    awayCorner = Integer.parseInt(guessBean.getAwaycorner());
                }
                if(!TextUtils.isEmpty(guessBean.getHomecorner())){
                    homeCorner = Integer.parseInt(guessBean.getHomecorner());
                }

                jqCountText.setText("当前角球数:"+(homeCorner+awayCorner));
            }else{
                jqCountText.setVisibility(View.GONE);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /***
     * 设置玩法帮助区域的显示及点击事件，仅在详情界面生效
     */
    private void setHelpClick(RelativeLayout helpLayout,String lotNo){
        // Outside InstantGuessDetailActivity the help area's visibility and click handler are left
        // untouched.
        if(context instanceof InstantGuessDetailActivity){
            try{
                if(isHalfLot(lotNo)){
                    helpLayout.setVisibility(View.GONE);
                }else{
                    helpLayout.setVisibility(View.VISIBLE);
                    // A new listener on every bind carries this group's lotNo together with this
                    // adapter.
                    helpLayout.setOnClickListener(new OddsClickListener(this,lotNo));
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Cached views of one group header, kept in the header's tag.
     */
    class GroupViewHolder {
        TextView titleText ;
        ImageView iconView ;
        View dividerView ;
        RelativeLayout helpLayout ; // 左边帮助图标
        TextView jqCountText ;
    }

    /**
     * Holds both list views of a child row and four inner adapters, one for each way a play is
     * laid out. The adapters are built once per holder and reused as the row is recycled, with
     * each bind overwriting their data and positions.
     */
    class ChildViewHolder {
        QmcListView teamPlayList ;
        QmcListView sfcPlayList ;
        RelativeLayout dxqTitleLayout ;
        TextView homeWinText ;
        TextView guestWinText ;
        // 单个玩法的适配器【全场让球,全场胜平负】
        SimplePlayInfoAdapter defaultAdapter = new SimplePlayInfoAdapter(context , guessBean);
        // 比分玩法的适配器
        BfGroupAdapter scoreAdapter = new BfGroupAdapter(context , guessBean);
        /**
         * hmOddsAdapter serves 3003 in sfcPlayList; bqcJqsAdapter serves 3009 and 3008 in
         * teamPlayList.
         */
        BfTeamAdapter hmOddsAdapter = new BfTeamAdapter(context ,guessBean);
        BfSingleAdapter bqcJqsAdapter = new BfSingleAdapter(context,guessBean);
    }
}
