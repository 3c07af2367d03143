/*
 * Shows a full-screen bank picker with two grids, common banks and ordinary banks, plus a separate
 * "其他银行" entry, and highlights the bank passed to show. show reads the three bank arrays from
 * resources and maps the current name to an index in one of the grids. It then builds a
 * BankGridAdapter for each grid and opens the popup centred on the target view. The three
 * package-private click forwarders read commonBanks, ordinaryBanks and listener from this object,
 * report the chosen name through BankSelectListener and then call dismiss, so the listener must be
 * set before the user can tap.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.BankGridAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Description : 选择银行对话框
 */
public class BankSelectorPopup {
    /**
     * Injected; show uses it for resources, inflation and both adapters.
     */
    @Inject
    private Context context;
    private PopupWindow popupWindow = null;

    /**
     * Full list, used only to find the current bank's position; each grid is built from its own
     * list.
     */
    private List<String> allBanks;

    private TextView otherBankView;

    private QmcGridView primaryGrid;
    private QmcGridView secondaryGrid;

    /**
     * Package-private so the click forwarders can turn a tapped grid position back into a bank
     * name.
     */
    List<String> commonBanks;
    List<String> ordinaryBanks;
    private BankGridAdapter commonAdapter;
    private BankGridAdapter ordinaryAdapter;

    /**
     * Read directly by the three click forwarders.
     */
    BankSelectListener listener;

    public void setListener(BankSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Every call reloads the arrays, inflates a new layout and replaces popupWindow with a new
     * window; any earlier popup is not dismissed here.
     */
    public void show(View targetView, String bankName) {
        allBanks = Arrays.asList(context.getResources().getStringArray(R.array.all_bank));
        commonBanks = Arrays.asList(context.getResources().getStringArray(R.array.common_bank));
        ordinaryBanks = Arrays.asList(context.getResources().getStringArray(R.array.ordinary_bank));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View overLayout = inflater.inflate(R.layout.common_personal_bind_bank_layout, null);
        primaryGrid = (QmcGridView) overLayout.findViewById(R.id.gridViewOne);
        secondaryGrid = (QmcGridView) overLayout.findViewById(R.id.gridViewTwo);
        otherBankView = (TextView) overLayout.findViewById(R.id.otherBank);
        // -1 means nothing is highlighted in that grid; both stay -1 for "其他银行", for a name not
        // found in all_bank, and for null.
        int commonBankIndex = -1;
        int ordinaryBankIndex = -1;

        // "其他银行" has no grid cell, so it is highlighted by restyling the separate text view
        // instead.
        if ("其他银行".equals(bankName)) {
            otherBankView.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
            otherBankView.setBackgroundResource(R.drawable.common_btn_click);
        } else {
            // Relies on all_bank listing the six common banks first and then the ordinary banks in
            // ordinary_bank's order. Example: a name at all_bank position 8 gives
            // ordinaryBankIndex 2. With duplicate names the last match wins, because the loop does
            // not break.
            for (int i = 0; i < allBanks.size(); i++) {
                if (allBanks.get(i).equals(bankName)) {
                    if (i < 6) {
                        commonBankIndex = i;
                    } else {
                        ordinaryBankIndex = i - 6;
                    }
                }
            }
        }

        commonAdapter = new BankGridAdapter(context, commonBanks, commonBankIndex);
        ordinaryAdapter = new BankGridAdapter(context, ordinaryBanks, ordinaryBankIndex);

        primaryGrid.setAdapter(commonAdapter);
        secondaryGrid.setAdapter(ordinaryAdapter);
        primaryGrid.setFocusable(true);
        secondaryGrid.setFocusable(true);

        // FILL_PARENT in both directions makes the popup cover the screen, with overLayout drawing
        // the backdrop around the grids.
        this.popupWindow = new PopupWindow(overLayout, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // A non-null background lets the focusable, outside-touchable popup react to outside
        // touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(targetView, Gravity.CENTER, 0, 0);

        // Each forwarder keeps this popup as its owner and reads its fields when a tap arrives.
        primaryGrid.setOnItemClickListener(new CommonBankClickListener(this));
        secondaryGrid.setOnItemClickListener(new OrdinaryBankClickListener(this));
        otherBankView.setOnClickListener(new OtherBankClickListener(this));
    }

    public interface BankSelectListener {
        public void onBankSelected(String bankName);
    }

    /**
     * Package-private so the click forwarders can close the popup; does nothing before show or
     * when it is already closed.
     */
    final void dismiss() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * False before the first show.
     */
    public boolean isShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

}
