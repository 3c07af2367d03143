/*
 * Single-choice option picker shown as a centered dialog with a grid, an OK button and a Cancel
 * button. show() rebuilds the view each time, reusing the grid adapter if one exists, and binds
 * three helper listeners. Those listeners share selectedIndex, adapter, dialog and listener
 * through package-private fields. Taps only move the pending selectedIndex; OK reports it to the
 * OnOptionSelectedListener, while Cancel just closes the dialog.
 */
package com.ralnerix.instantguess.component.analysis;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.FilterGridAdapter;
import com.ralnerix.instantguess.component.QmcGridView;
import com.ralnerix.instantguess.component.ShapeTextView;

import java.util.List;

public class OptionFilterPopup {
    private ShapeTextView okButton;
    private QmcGridView gridView;
    private TextView titleView;
    private ShapeTextView cancelButton;
    private String filterKey;
    private View contentView;
    FilterGridAdapter adapter;
    OnOptionSelectedListener listener;
    /**
     * Pending selection, starting at 0. A grid tap changes it even if the dialog is then
     * cancelled, so the next show() starts from the tapped option.
     */
    int selectedIndex = 0;
    private List<String> options;
    AlertDialog dialog;

    public  void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
    }

    public void setListener(OnOptionSelectedListener listener){
        this.listener = listener;
    }

    public void setFilterKey(String filterKey){
        this.filterKey = filterKey;
    }

    /**
     * Takes effect on the next show(), which passes the list to the adapter.
     */
    public void setOptions(List<String> options) {
        this.options = options;
    }

    private Context context;

    public OptionFilterPopup(Context context){
        this.context = context;
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.analysis_filter_list_pop_layout, null);
        gridView = (QmcGridView) contentView.findViewById(R.id.filterGridView);
        cancelButton=(ShapeTextView)contentView.findViewById(R.id.cancelButton);
        okButton=(ShapeTextView)contentView.findViewById(R.id.okButton);
        // The adapter survives across show() calls; later calls only swap in the current options
        // and selection.
        if (adapter == null){
            adapter = new FilterGridAdapter(context,options);
            adapter.setSelectedIndex(selectedIndex);

        }else {
            adapter.setOptions(options);
            adapter.setSelectedIndex(selectedIndex);
        }
        gridView.setAdapter(adapter);
        bindListeners();
    }

    private void bindListeners(){
        gridView.setOnItemClickListener(new FilterItemClickListener(this));
        cancelButton.setOnClickListener(new FilterCancelClickListener(this));
        okButton.setOnClickListener(new FilterOkClickListener(this));
    }

    public void show(){
        try {
            // Closes any dialog left open by an earlier call before building a new one.
            if (dialog!=null) dialog.cancel();
            initView();
            dialog=new AlertDialog.Builder(context,R.style.chart_settings_dialog).create();
            Window window=dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.show();
            // Content is set after show() because AlertDialog installs its own layout when first
            // shown, which would replace anything set earlier.
            dialog.getWindow().setContentView(contentView);
            // Replaces the dialog's default window background with an empty drawable, so only the
            // inflated layout shows.
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface OnOptionSelectedListener{
        void onSelected(int selectedIndex,String selectedValue);
    }
}
