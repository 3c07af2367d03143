/*
 * Guice's @Singleton gives every injection site the same instance, so these fields act as state
 * shared between pages. The order of calls matters: clear() drops current, while savedPojo keeps
 * the last non-null bet that was set.
 */
package com.ralnerix.instantguess.data;

import com.google.inject.Singleton;
import com.ralnerix.instantguess.activity.goldlottery.AddView;

/**
 * 投注篮（单例）：保存当前投注 BetAndGiftPojo（各页面以 betAndGift / betPojo / betAndGiftPojo /
 * current 几个名字读写同一个），以及最近一次放入的投注（继续投注时复用）和选号视图。
 */
@Singleton
public class NumberBasket {

    private BetAndGiftPojo current;
    /**
     * Only ever assigned a non-null pojo and never reset, so it is null only before the first
     * non-null setCurrent.
     */
    private BetAndGiftPojo savedPojo;
    private AddView addView;

    public void setCurrent(BetAndGiftPojo pojo) {
        current = pojo;
        // A null argument clears current but leaves savedPojo as it was, so getSavedPojo() still
        // returns the last real bet.
        if (pojo != null) {
            savedPojo = pojo;
        }
    }

    public BetAndGiftPojo getCurrent() {
        return current;
    }

    public void add(BetAndGiftPojo pojo) {
        setCurrent(pojo);
    }

    public BetAndGiftPojo getBetAndGift() {
        return current;
    }

    public void setBetAndGift(BetAndGiftPojo pojo) {
        setCurrent(pojo);
    }

    public BetAndGiftPojo getBetPojo() {
        return current;
    }

    public void setBetPojo(BetAndGiftPojo pojo) {
        setCurrent(pojo);
    }

    public BetAndGiftPojo getBetAndGiftPojo() {
        return current;
    }

    public void setBetAndGiftPojo(BetAndGiftPojo pojo) {
        setCurrent(pojo);
    }

    /** 最近一次放入的投注（clear 之后仍保留） */
    public BetAndGiftPojo getSavedPojo() {
        return savedPojo;
    }

    /** 投注完成后清空当前投注 */
    public void clear() {
        current = null;
    }

    /** 清空选号视图上的选择 */
    public void clearNumbers() {
        // Does nothing until setAddView has stored a view.
        if (addView != null) {
            addView.clearSelection();
        }
    }

    public AddView getAddView() {
        return addView;
    }

    public void setAddView(AddView addView) {
        this.addView = addView;
    }
}
