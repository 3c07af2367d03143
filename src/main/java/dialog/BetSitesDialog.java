package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of betting sites to pick from; the picked one goes to the
 * {@link OnBetSiteSelectedListener} and the list closes.
 */
public class BetSitesDialog extends AlertDialog {

    /** Told the betting site picked. */
    public interface OnBetSiteSelectedListener {
        void onBetSiteSelected(String betsites);
    }

    public BetSitesDialog(Context context, final String[] sites, final OnBetSiteSelectedListener listener) {
        super(context);
        setTitle("选择投注站");
        android.widget.ListView list = new android.widget.ListView(context);
        list.setAdapter(new android.widget.ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, sites));
        list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                dismiss();
                listener.onBetSiteSelected(sites[position]);
            }
        });
        setView(list);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    public void dismissDialog() {
        dismiss();
    }
}
