/*
 * Opens ZqOddsDetailActivity for a tapped odds row in ZqExplainActivity. It passes dataType, the
 * row position, flag, eventId and the whole oddsDataList as a parcelable list.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

class OddsItemClickListener implements AdapterView.OnItemClickListener {
    final ZqExplainActivity activity;

    OddsItemClickListener(ZqExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        // The detail screen opens when the entry is null or has a non-empty cid, and a non-null
        // entry with an empty cid is ignored. The cast requires every entry to be an OuYaDataBean.
        if (activity.oddsDataList.get(position) == null || !TextUtils.isEmpty(((OuYaDataBean) activity.oddsDataList.get(position)).getCid())) {
            Intent intent = new Intent(activity, ZqOddsDetailActivity.class);
            intent.putExtra("dataType", activity.dataType);
            intent.putExtra("position", position);
            intent.putExtra("flag", activity.flag);
            intent.putExtra("eventId", activity.eventId);
            intent.putParcelableArrayListExtra("oddsData", activity.oddsDataList);
            activity.startActivity(intent);
        }
    }
}
