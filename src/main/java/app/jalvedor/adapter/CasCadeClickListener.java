/*
 * Handles a tap on one cascade chip by flipping that bean's selection. If no bean would remain
 * selected, it undoes the flip and shows a toast, so at least one choice always stays on. Only an
 * accepted change refreshes the adapter and reaches the adapter's listener.
 */
package app.jalvedor.adapter;

import android.view.View;

import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.gunqiu.CasCadeBean;

class CasCadeClickListener implements View.OnClickListener {
    final CasCadeAdapter adapter ;
    final int position;

    CasCadeClickListener(CasCadeAdapter adapter,int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View v) {
        //先切换选中状态，然后对选择的个数进行统计，如果一个都没选，则恢复状态并提示toast
        CasCadeBean bean = adapter.casCadeList.get(position);
        bean.setSelect(!bean.isSelect());

        int selAmount = 0 ;
        for(int i=0;i<adapter.casCadeList.size();i++)
        {
            if(adapter.casCadeList.get(i).isSelect())
            {
                selAmount ++ ;
            }
        }

        if(selAmount<=0)
        {
            // Restores the state from before the tap; nothing visible changed, so no notify
            // follows.
            bean.setSelect( bean.isSelect()?false:true);
            ToastUtils.show(adapter.context,"最少选择一个串关方式");
            return ;
        }

        adapter.notifyDataSetChanged();
        adapter.listener.onItemClick(v,position);
    }
}
