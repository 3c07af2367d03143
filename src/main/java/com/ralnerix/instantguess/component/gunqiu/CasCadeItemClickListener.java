/*
 * Adapter selection callback for the cascade list; any item click, whatever its view or position,
 * makes the owner recompute its bet info.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.view.View;

import app.jalvedor.adapter.CasCadeAdapter;

class CasCadeItemClickListener implements CasCadeAdapter.OnCasCadeSelectListener {
    final InstantGuessCasCadeBetView owner;

    CasCadeItemClickListener(InstantGuessCasCadeBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        owner.calculationBetInfo();
    }
}
