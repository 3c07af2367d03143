/*
 * Binds a list of HeMaiInfoBean records to list rows, one row per record, showing the starter
 * name, the lottery name from LotteryManager, three amounts and a RoundProgressBar for buy and
 * safe progress. Guice builds it and fills context, lotteryManager and publicMethod by field
 * injection, so these fields are set only after construction and are never usable inside the
 * constructor. setHeMaiInfos swaps the backing list without notifying the list view. Amount values
 * are shown divided by 100 with the 元 suffix, and progress strings are parsed as integers.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.BetUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.RoundProgressBar;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class HeMaiListAdapter extends BaseAdapter {

    @Inject
    private Context context;
    @Inject
    private LotteryManager lotteryManager;
    /**
     * getCount and getItem read this list directly, so it must be non-null whenever the list view
     * asks for rows.
     */
    private List<HeMaiInfoBean> heMaiInfos;
    @Inject
    private BetUtils publicMethod;

    public HeMaiListAdapter() {
        heMaiInfos = new ArrayList<>();
    }

    public List<HeMaiInfoBean> getHeMaiInfos() {
        return heMaiInfos;
    }

    /**
     * Stores the caller's list reference as is, including null, and does not trigger a redraw.
     */
    public void setHeMaiInfos(List<HeMaiInfoBean> heMaiInfos) {
        this.heMaiInfos = heMaiInfos;
    }

    @Override
    public int getCount() {
        return heMaiInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return heMaiInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position, so an id is not tied to a record and changes when the list
        // is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row inflates join_info_list_item and caches its child views in the tag; a recycled
        // row reads them back, so findViewById runs once per row view.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.join_info_list_item, null);
            holder.progressBar = view.findViewById(R.id.heMaiRoundProgressBar); // 百分比记录
            holder.lotteryName = view.findViewById(R.id.lotteryName); // 彩种
            holder.userName = view.findViewById(R.id.userName); // 用户
            holder.totalMoney = view.findViewById(R.id.fangAnMoney); // 方案金额
            holder.eachMoney = view.findViewById(R.id.fangAnEach); // 每份金额
            holder.remainMoney = view.findViewById(R.id.fangAnShengYU);// 剩余金额
            holder.topImage = view.findViewById(R.id.imgTop); // 置顶图标
            holder.gainsLayout =  view.findViewById(R.id.personGains); // 盈利概况
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Colors are applied on every bind, to new and recycled rows alike.
        holder.progressBar.setCricleColor(context.getResources().getColor(R.color.join_info_round_progress_bar_bg));
        holder.progressBar.setCricleProgressColor(context.getResources().getColor(R.color.join_info_round_progress_bar_color));
        holder.progressBar.setText_textColor(context.getResources().getColor(R.color.join_info_fang_an_progress_text_color));
        holder.progressBar.setTextColor(context.getResources().getColor(R.color.join_info_baodi_text_color));

        // Text and progress are bound only for a non-empty list; otherwise the row keeps whatever
        // it showed before.
        if (heMaiInfos != null && heMaiInfos.size() != 0) {
            holder.userName.setText(heMaiInfos.get(i).getStarterName());
            holder.lotteryName.setText(lotteryManager.getPlaceholderName(heMaiInfos.get(i).getLotNo()));
            // The amount is turned into a double and divided by 100: a total of 1250 shows as
            // 12.5元 and 1000 as 10.0元. The remaining and per-share amounts below follow the same
            // rule.
            holder.totalMoney.setText(Double.valueOf(heMaiInfos.get(i).getTotalAmt()) / 100 + "元");
            String progress = heMaiInfos.get(i).getBuyProgress();
            // Missing or empty progress counts as 0; a non-numeric string makes Integer.valueOf
            // throw NumberFormatException out of getView.
            if (TextUtils.isEmpty(progress)) {
                progress = "0";
            }
            int progressInt = Integer.valueOf(progress);
            holder.progressBar.setProgress(progressInt);

            // Safe progress gets the same empty-to-0 handling and is passed to setBaoDiProgress
            // next to the main progress.
            String safeProgress = heMaiInfos.get(i).getSafeProgress();
            if (TextUtils.isEmpty(safeProgress)) {
                safeProgress = "0";
            }
            int safeProgressInt = Integer.valueOf(safeProgress);
            holder.progressBar.setBaoDiProgress(safeProgressInt);
            holder.remainMoney.setText(Double.valueOf(heMaiInfos.get(i).getCanBuyAmt()) / 100 + "元");
            holder.eachMoney.setText(Double.valueOf(heMaiInfos.get(i).getMinAmt()) / 100 + "元");
        }
        return view;
    }

    /**
     * Holds the child views found once per inflated row.
     */
    class ViewHolder {
        TextView lotteryName;// 彩种
        TextView userName;// 用户
        TextView totalMoney;// 方案金额
        TextView eachMoney;// 每份金额
        TextView remainMoney;// 剩余金额
        ImageView topImage; // 置顶图标
        LinearLayout gainsLayout; // 盈利概况
        RoundProgressBar progressBar;// 百分比记录
    }

}
