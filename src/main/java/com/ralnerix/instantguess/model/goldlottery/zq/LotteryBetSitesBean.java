/*
 * Holds one selectable site (id, name, address) and a boolean selection flag that starts false.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

/**
 * A bet shop the user can send a ticket to (BetSitesDialog).
 */
public class LotteryBetSitesBean {
    String id;
    String name;
    String address;
    boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Nothing here links selection across sites; clearing the other rows when one is chosen is
     * left to the caller.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

}
