/*
 * Removes the bound row's BetInfoBean from the adapter's shared list, refreshes every row, and
 * then reports the removed bean to the adapter's delete listener. Any failure is printed and
 * ignored.
 */
package app.jalvedor.adapter;

import android.view.View;

import com.ralnerix.instantguess.model.gunqiu.BetInfoBean;

class DeleteClickListener implements View.OnClickListener {
    final int position ;
    final BetInfoAdapter adapter ;
    DeleteClickListener(BetInfoAdapter adapter,int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View v) {
        try {
            BetInfoBean initialBean = adapter.betInfoList.get(position);
            // remove(Object) drops the first entry equal to the bean found at the captured
            // position.
            adapter.betInfoList.remove(initialBean);
            adapter.notifyDataSetChanged();
            adapter.listener.onDelete(initialBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
