/*
 * Filter dialog with a match choice and a space choice, each offering an "all" option and a
 * narrower one, plus OK and Cancel. show() builds a fresh view and binds four helper listeners
 * that read and write matchChecked, spaceChecked, dialog and listener. It then restores the last
 * saved choices from the PreferenceStore under keys suffixed with type. setCallback must be called
 * before show(), because restoring reads from it.
 */
package com.ralnerix.instantguess.component.analysis;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

import storage.PreferenceStore;

public class SpaceFilterPopup {
    private RadioGroup matchGroup;
    private RadioGroup spaceGroup;
    private RadioButton allSpaceButton;
    private RadioButton positiveSpaceButton;
    private RadioButton allMatchButton;
    private RadioButton currentMatchButton;
    private ShapeTextView cancelButton;
    private ShapeTextView okButton;
    AlertDialog dialog;
    OnSpaceFilterChangedListener listener;
    private PreferenceStore callback;
    /**
     * true means the "all" button of that group is checked. Both start as true and are overwritten
     * from preferences on each show().
     */
    boolean matchChecked =true;
    boolean spaceChecked =true;
    /**
     * Selects the preference keys; for example, type 2 reads filterMatch2 and filterSpace2. Type 2
     * also relabels the narrower space button.
     */
    private int type=0;
    private Context context;

    public SpaceFilterPopup(Context context){
        this.context = context;
    }

    public void setCallback(PreferenceStore callback) {
        this.callback = callback;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void show(){
        try {
            // Closes a dialog left over from an earlier call before creating a new one.
            if (dialog!=null) dialog.cancel();
            dialog=new AlertDialog.Builder(context,R.style.chart_settings_dialog).create();
            Window window=this.dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.show();
            // Set after show() because AlertDialog installs its own layout when first shown.
            // buildView also refreshes every view field that restoreState uses.
            dialog.getWindow().setContentView(buildView());
            dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            // Runs after the listeners are bound, so checking the saved buttons can also fire the
            // group listeners.
            restoreState();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private View buildView(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.analysis_filter_pop_layout, null);
        matchGroup=(RadioGroup)contentView.findViewById(R.id.matchRadioGroup);
        spaceGroup=(RadioGroup)contentView.findViewById(R.id.spaceRadioGroup);
        allMatchButton=(RadioButton)contentView.findViewById(R.id.allMatch);
        currentMatchButton=(RadioButton)contentView.findViewById(R.id.currentMatch);
        allSpaceButton=(RadioButton)contentView.findViewById(R.id.allSpace);
        positiveSpaceButton=(RadioButton)contentView.findViewById(R.id.positiveSpace);
        cancelButton=(ShapeTextView)contentView.findViewById(R.id.cancelButton);
        okButton=(ShapeTextView)contentView.findViewById(R.id.okButton);
        if(type==2){
            positiveSpaceButton.setText("客场");
        }
        bindListeners();
        return contentView;
    }

    private void bindListeners() {
        matchGroup.setOnCheckedChangeListener(new MatchCheckedChangeListener(this));
        spaceGroup.setOnCheckedChangeListener(new SpaceCheckedChangeListener(this));
        cancelButton.setOnClickListener(new SpaceFilterCancelClickListener(this));
        okButton.setOnClickListener(new SpaceFilterOkClickListener(this));
    }
    private void restoreState() {
        // Missing keys default to true, so the first show checks both "all" buttons.
        matchChecked = callback.getBoolean("recordFilter", "filterMatch" + type, true);
        spaceChecked = callback.getBoolean("recordFilter", "filterSpace" + type, true);
        if (matchChecked) {
            allMatchButton.setChecked(true);
        } else {
            currentMatchButton.setChecked(true);
        }
        if (spaceChecked) {
            allSpaceButton.setChecked(true);
        } else {
            positiveSpaceButton.setChecked(true);
        }
    }


    public void setListener(OnSpaceFilterChangedListener listener){
        this.listener=listener;
    }

    public interface OnSpaceFilterChangedListener{
        void onFilterChanged(boolean isMatchChecked,boolean isSpaceChecked);
    }
}
