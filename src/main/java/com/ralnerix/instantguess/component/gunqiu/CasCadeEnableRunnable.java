/*
 * Runnable that, when run, sets the owning cascade view's play message layout back to enabled.
 */
package com.ralnerix.instantguess.component.gunqiu;

class CasCadeEnableRunnable implements Runnable {
    final InstantGuessCasCadeBetView owner;

    CasCadeEnableRunnable(InstantGuessCasCadeBetView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.playMessageLayout.setEnabled(true);
    }
}
