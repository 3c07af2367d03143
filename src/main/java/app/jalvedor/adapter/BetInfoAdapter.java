/*
 * Shows one RecyclerView row per BetInfoBean, with the two team labels, a comma-joined summary of
 * the odds picked for that match, and a delete button. sportType decides which team comes first,
 * and it should be set before binding. betInfoList is held by reference, so DeleteClickListener
 * removes entries straight from the caller's list. bindItem fills a row through its
 * BetInfoViewHolder and attaches a fresh DeleteClickListener that carries the row's position. That
 * listener later reports the removed bean to the OnBetDeleteListener.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BetInfoAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Only the value "football" is tested. Any other value, null included, puts the guest team
     * first and adds the [客]/[主] tags.
     */
    private String sportType;
    /**
     * Shared by reference with the caller; DeleteClickListener reads and removes entries from it
     * by position.
     */
    List<BetInfoBean> betInfoList;
    /**
     * Called by DeleteClickListener after a row is removed. If it is never set, the removal still
     * happens and the resulting exception is printed and swallowed there.
     */
    OnBetDeleteListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BetInfoViewHolder.
        bindItem((BetInfoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBetInfoHolder(parent, viewType);
    }

    public BetInfoAdapter(Context context) {
        this.context = context;
    }

    public BetInfoViewHolder createBetInfoHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.instant_guess_dialog_bet_info_item_layout,parent,false);
        return new BetInfoViewHolder(v);
    }

    public void bindItem(BetInfoViewHolder holder, int position){
        holder.bind(position);
        // A new listener is made on every bind so its captured position matches the row as it is
        // now. After a delete, notifyDataSetChanged rebinds every row and refreshes these
        // positions.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,position));

    }

    /**
     * Looks up the row's views once; bind then fills them from betInfoList for whatever position
     * the holder is reused at.
     */
    public class BetInfoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout deleteButton ;
        TextView homeTeamText ;
        TextView guestTeamText ;
        TextView oddsText ;
        ImageView dividerLine ;
        TextView tipText ;

        public BetInfoViewHolder(View itemView) {
            super(itemView);
            deleteButton = (LinearLayout)itemView.findViewById(R.id.deleteBtn);
            homeTeamText = (TextView)itemView.findViewById(R.id.homeTeamView);
            guestTeamText = (TextView)itemView.findViewById(R.id.guestTeamView);
            oddsText = (TextView)itemView.findViewById(R.id.selecterTeamOddsInfoView);
            dividerLine = (ImageView)itemView.findViewById(R.id.divideLineView);
            tipText = (TextView)itemView.findViewById(R.id.tipView);
        }

        /**
         * 获取主队【足球】或者客队【篮球】信息
         */
        private String getTeamLabel(InstantGuessBean bean) {
            // Returns HTML that bind passes to Html.fromHtml. For a sport other than football, the
            // BetUtils.colorText result for [客] is appended after the guest team.
            return "football".equals(sportType)
                    ? bean.getHomeTeam()
                    : bean.getGuestTeam() + BetUtils.colorText("[客]", "#999999");
        }

        /***
         * 获取客队【足球】或者主队【篮球】信息
         */
        private String getOpponentLabel(InstantGuessBean bean) {
            // Mirror of getTeamLabel. For a sport other than football, the [主] tag is put before
            // the home team, so the rows read guest over home.
            return "football".equals(sportType)
                    ? bean.getGuestTeam()
                    : BetUtils.colorText("[主]", "#999999") + bean.getHomeTeam();
        }


        public void bind(int position){

            // Any failure while binding is printed and swallowed. The row's odds text is then
            // cleared and its divider and tip are reset for this position.
            try {
                BetInfoBean betInfo = betInfoList.get(position);
                InstantGuessBean guessBean = betInfo.getInstantGuessBean() ;

                //set team
                homeTeamText.setText(Html.fromHtml(getTeamLabel(guessBean)));
                guestTeamText.setText(Html.fromHtml(getOpponentLabel(guessBean)));

                //set odds
                StringBuffer buffer = new StringBuffer();
                List<OddsBean> oddsBeanList = betInfo.getBeanList();
                // Each OddsBean adds its own summary followed by ",  ", a comma and two spaces.
                for(int i = 0 ; i <oddsBeanList.size() ; i++){
                    OddsBean oddsBean = oddsBeanList.get(i);
                    buffer.append(buildSelectionText(oddsBean))
                    .append(",  ");
                }

                String selected = buffer.toString();
                oddsText.setText(selected.substring(0,selected.length() - 3));

                // The divider shows on every row. The tip shows only when the list holds exactly
                // one bet, that is when position 0 is also the last position.
                if(position == 0 && position == betInfoList.size() - 1){
                    dividerLine.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.VISIBLE);
                }else if(position == betInfoList.size() - 1){
                    dividerLine.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.GONE);
                }else{
                    dividerLine.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                oddsText.setText("");
                dividerLine.setVisibility(View.VISIBLE);
                // Applies the same single-bet rule, so a row that failed to bind still gets the
                // right tip visibility.
                tipText.setVisibility(position == 0 && position == betInfoList.size() - 1 ? View.VISIBLE : View.GONE);
            }
        }

        private String buildSelectionText(OddsBean oddsBean){

            StringBuffer ballBuyCodes = new StringBuffer();
            Map<String , Boolean> stateMaps = oddsBean.getSelectedStateMap();
            Iterator<String> betTypeIterator = stateMaps.keySet().iterator();
            while(betTypeIterator.hasNext()){
                String betType = betTypeIterator.next();
                // Unboxes the Boolean; only picks marked true are listed.
                if(stateMaps.get(betType)){
                    // The handicap is put before the label in the 3020/3032, 3021/3031, 3023, 3002
                    // and 3006 branches; the other branches ignore it.
                    String val = oddsBean.getHandicap();
                    // A key without a comma makes index [1] throw. The exception reaches bind's
                    // catch, and the row's odds text is cleared.
                    String lotNo = betType.split(",")[0];
                    String lotCode = betType.split(",")[1];

                    if ("3020".equals(lotNo) || "3032".equals(lotNo)) {//抓特殊处理【让球】
                        if ("3".equals(lotCode)) {
                            ballBuyCodes.append(val).append("胜@").append(orDash(oddsBean.getHomeOdds()));
                        } else if ("0".equals(lotCode)) {
                            ballBuyCodes.append(val).append("负@").append(orDash(oddsBean.getAwayOdds()));
                        }
                    } else if ("3021".equals(lotNo) || "3031".equals(lotNo)) {// 处理【大小球】
                        if ("1".equals(lotCode)) {
                            ballBuyCodes.append(val).append("球大分@").append(orDash(oddsBean.getDodds()));
                        } else if ("2".equals(lotCode)) {
                            ballBuyCodes.append(val).append("球小分@").append(orDash(oddsBean.getXodds()));
                        }
                    } else if ("3022".equals(lotNo) || "3030".equals(lotNo)) {// 处理【胜平负】
                        if ("3".equals(lotCode)) {
                            ballBuyCodes.append("胜@").append(orDash(oddsBean.getS()));
                        } else if ("1".equals(lotCode)) {
                            ballBuyCodes.append("平@").append(orDash(oddsBean.getP()));
                        } else if ("0".equals(lotCode)) {
                            ballBuyCodes.append("负@").append(orDash(oddsBean.getF()));
                        }
                    } else if ("3023".equals(lotNo)) {
                        if ("3".equals(lotCode)) {
                            ballBuyCodes.append(val).append("胜@").append(orDash(oddsBean.getRs()));
                        } else if ("1".equals(lotCode)) {
                            ballBuyCodes.append(val).append("平@").append(orDash(oddsBean.getRp()));
                        } else if ("0".equals(lotCode)) {
                            ballBuyCodes.append(val).append("负@").append(orDash(oddsBean.getRf()));
                        }
                    } else if ("3025".equals(lotNo)) {// 处理【胜平、胜负、平负】
                        if ("31".equals(lotCode)) {
                            ballBuyCodes.append("胜平@").append(orDash(oddsBean.getSp()));
                        } else if ("30".equals(lotCode)) {
                            ballBuyCodes.append("胜负@").append(orDash(oddsBean.getSf()));
                        } else if ("10".equals(lotCode)) {
                            ballBuyCodes.append("平负@").append(orDash(oddsBean.getPf()));
                        }
                    } else if ("3026".equals(lotNo) || "3007".equals(lotNo)) {// 处理【比分】
                        String odd = oddsBean.getOdds();
                        ballBuyCodes.append(oddsBean.getScore()).append("@").append(orDash(odd));
                    } else if ("3002".equals(lotNo)) {// 处理【让分胜负】
                        if ("3".equals(lotCode)) {
                            ballBuyCodes.append(val).append("主胜@").append(orDash(oddsBean.getHome()));
                        } else if ("0".equals(lotCode)) {
                            ballBuyCodes.append(val).append("客胜@").append(orDash(oddsBean.getAway()));
                        }
                    } else if ("3001".equals(lotNo)) {// 处理【篮球】主客胜
                        if ("3".equals(lotCode)) {
                            ballBuyCodes.append("主胜@").append(orDash(oddsBean.getHome()));
                        } else if ("0".equals(lotCode)) {
                            ballBuyCodes.append("客胜@").append(orDash(oddsBean.getAway()));
                        }

                    } else if ("3003".equals(lotNo)) { // 处理胜负差
                        if ("3".equals(lotCode)) {
                            String opt = oddsBean.getOdds();
                            ballBuyCodes.append(oddsBean.getScore()).append("主胜@").append(orDash(opt));
                        } else if ("0".equals(lotCode)) {
                            String opt = oddsBean.getOdds();
                            ballBuyCodes.append(oddsBean.getScore()).append("客胜@").append(orDash(opt));
                        }
                    } else if ("3004".equals(lotNo)) {
                        // 处理 篮球大小分
                        if ("1".equals(lotCode)) {
                            String opt = oddsBean.getBig();
                            ballBuyCodes.append(oddsBean.getPreset_score()).append("大分@").append(orDash(opt));
                        } else if ("2".equals(lotCode)) {
                            String opt = oddsBean.getSmall();
                            ballBuyCodes.append(oddsBean.getPreset_score()).append("小分@").append(orDash(opt));
                        }
                    } else if ("3010".equals(lotNo)) {// 处理【半场】胜平负
                        if ("3".equals(lotCode)) {
                            ballBuyCodes.append("胜@").append(orDash(oddsBean.getV3()));
                        } else if ("1".equals(lotCode)) {
                            ballBuyCodes.append("平@").append(orDash(oddsBean.getV1()));
                        } else if ("0".equals(lotCode)) {
                            ballBuyCodes.append("负@").append(orDash(oddsBean.getV0()));
                        }
                    } else if ("3006".equals(lotNo)) {
                        if ("3".equals(lotCode)) {
                            ballBuyCodes.append(val).append("胜@").append(orDash(oddsBean.getV3()));
                        } else if ("1".equals(lotCode)) {
                            ballBuyCodes.append(val).append("平@").append(orDash(oddsBean.getV1()));
                        } else if ("0".equals(lotCode)) {
                            ballBuyCodes.append(val).append("负@").append(orDash(oddsBean.getV0()));
                        }
                    } else if("3009".equals(lotNo) || "3008".equals(lotNo)){
                        String odd = oddsBean.getOdds();
                        ballBuyCodes.append(oddsBean.getTitle()).append("@").append(orDash(odd));
                    }

                    // 每个赔率组合之间通过逗号分隔
                    ballBuyCodes.append(",  ");
                }
            }

            String codeNumber = ballBuyCodes.toString() ;
            // Trims only when something was appended, so an OddsBean with no true entries yields
            // "" instead of throwing.
            if(!TextUtils.isEmpty(codeNumber)){
                codeNumber = codeNumber.substring(0 , codeNumber.length() - 3);
            }

            return codeNumber ;
        }

        /**
         * Null or empty odds show as "-".
         */
        private String orDash(String val) {
            return TextUtils.isEmpty(val) ? "-" : val;
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setBetInfoList supplies a list.
        return betInfoList ==null ? 0 :betInfoList.size();
    }

    public void setBetInfoList(List<BetInfoBean> betInfoList) {
        // No notify is issued here, so an attached RecyclerView redraws only after the caller
        // notifies it.
        this.betInfoList = betInfoList;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    /**
     * Receives the bean just removed from betInfoList, after the adapter has already been
     * notified.
     */
    public interface OnBetDeleteListener {
        void onDelete(BetInfoBean bean);
    }

    public void setListener(OnBetDeleteListener listener) {
        this.listener = listener;
    }
}
