/*
 * Click handler for a match button in the filter activity. It resets isCheck and runs the button's
 * own action. Then, according to toggleOnClick, it either passes the button to eventOnclickHandler
 * or calls checkOneMatchIsCheck.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.view.View;

import com.ralnerix.instantguess.component.MyButton;
import com.umeng.analytics.MobclickAgent;

class MatchFilterClickListener implements View.OnClickListener{

    final BdGGEventFilterActivity activity;
    final MyButton myButton;
    final boolean toggleOnClick;

    MatchFilterClickListener(BdGGEventFilterActivity bdGGEventFilterActivity, MyButton myButton,boolean toggleOnClick ) {
        this.activity = bdGGEventFilterActivity;
        this.myButton = myButton;
        this.toggleOnClick = toggleOnClick;
    }

    @Override
    public void onClick(View v) {
        // Reset first. eventOnclickHandler or checkOneMatchIsCheck then runs after onAction has updated
        // the button.
        this.activity.isCheck = false;
        this.myButton.onAction();
        if(toggleOnClick)
            activity.eventOnclickHandler(myButton);
        else
            activity.checkOneMatchIsCheck();

        // The same event id is logged for both branches.
        MobclickAgent.onEvent(activity, "saishixuanze_xuanzemougesaishi");
    }
}
