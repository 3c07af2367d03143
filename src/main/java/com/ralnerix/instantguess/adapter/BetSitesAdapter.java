/*
 * Shows lottery bet sites with a name, an address and a check mark. Selection state lives on each
 * LotteryBetSitesBean. A tap, handled by BetSiteClickListener, leaves only the tapped site
 * selected and stores its id in selectedId, which getSelectedId returns.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.zq.LotteryBetSitesBean;

import java.util.List;

/**
 * 购彩站点投注信息适配器
 */
public class BetSitesAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Empty until a site is tapped, and not reset when the list changes.
     */
    String selectedId = "";
    private Context context;
    private List<LotteryBetSitesBean> sites;

    public BetSitesAdapter(Context context, List<LotteryBetSitesBean> sites) {
        this.inflater = LayoutInflater.from(context);
        this.sites = sites;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still index the list directly.
        return this.sites == null ? 0 : this.sites.size();
    }

    @Override
    public Object getItem(int i) {
        return this.sites.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        BetSiteHolder betSiteHolder = null;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.bet_sites_list_item, null);
            betSiteHolder = new BetSiteHolder();
            betSiteHolder.nameText = (TextView) convertView.findViewById(R.id.betSitesName);
            betSiteHolder.addressText = (TextView) convertView.findViewById(R.id.betSitesAddress);
            betSiteHolder.selectMark = (TextView) convertView.findViewById(R.id.selectedView);
            convertView.setTag(betSiteHolder);
        } else {
            betSiteHolder = (BetSiteHolder) convertView.getTag();
        }
        LotteryBetSitesBean site = sites.get(i);
        // The check mark's drawable mirrors the bean's isSelected flag, so a change to the flag
        // shows only after notifyDataSetChanged.
        if(site != null) {
            if(site.isSelected()) {
                betSiteHolder.selectMark.setBackgroundResource(R.drawable.login_check_on);
            } else {
                betSiteHolder.selectMark.setBackgroundResource(R.drawable.login_check_off);
            }
            betSiteHolder.nameText.setText(site.getName());
            betSiteHolder.addressText.setText(site.getAddress());
        }
        // Attached even for a null site, because BetSiteClickListener ignores taps when its site
        // is null.
        betSiteHolder.selectMark.setOnClickListener(new BetSiteClickListener(this, site));
        return convertView;
    }

    /**
     * Resets every non-null site and skips null entries.
     */
    final void clearSelection() {
        for (LotteryBetSitesBean site : sites) {
            if (site != null) {
                site.setIsSelected(false);
            }
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    class BetSiteHolder {
        private TextView nameText;
        private TextView addressText;
        private TextView selectMark;
    }
}
