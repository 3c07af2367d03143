/*
 * Points LqAnalysisMatchHeader's eight view fields at views found by id, and gives each of the
 * four tabs its own click-listener object built from this binding and the header. The tab views
 * are also kept in binding fields, because unbind sets the header's fields to null first and still
 * needs the views to detach the listeners. Construction needs every id present with the expected
 * type, and unbind may run only once.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisMatchHeader_ViewBinding implements Unbinder {

    private LqAnalysisMatchHeader target;

    /**
     * Kept apart from the header fields so that unbind can remove the listeners after those fields
     * are cleared.
     */
    private View tabEastView;
    private View tabWestView;
    private View tabHomeView;
    private View tabGuestView;

    @UiThread
    public LqAnalysisMatchHeader_ViewBinding(LqAnalysisMatchHeader target) {
        // Searches the header's own view tree.
        this(target, target);
    }

    @UiThread
    public LqAnalysisMatchHeader_ViewBinding(final LqAnalysisMatchHeader target, View source) {
        this.target = target;

        target.galleryView = Utils.findRequiredViewAsType(source, R.id.galleryView, "field 'galleryView'", LinearLayout.class);
        target.noGalleryView = Utils.findRequiredViewAsType(source, R.id.noGalleryView, "field 'noGalleryView'", TextView.class);
        target.rankingDiffTitle = Utils.findRequiredViewAsType(source, R.id.zq_explain_matches_title_sai, "field 'rankingDiffTitle'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
        // Lookup and type check are separate steps so the same view object can be kept for
        // removing its listener; a missing id or a wrong type throws.
        View tabEast = Utils.findRequiredView(source, R.id.tabEast, "field 'tabEast' and method 'onViewClicked'");
        target.tabEast = Utils.castView(tabEast, R.id.tabEast, "field 'tabEast'", RadioButton.class);
        tabEastView = tabEast;
        // Each tab gets a distinct listener class, and all four take the binding and the header.
        tabEast.setOnClickListener(new MatchHeaderFirstClickListener(this,target));
        View tabWest = Utils.findRequiredView(source, R.id.tabWest, "field 'tabWest' and method 'onViewClicked'");
        target.tabWest = Utils.castView(tabWest, R.id.tabWest, "field 'tabWest'", RadioButton.class);
        tabWestView = tabWest;
        tabWest.setOnClickListener(new MatchHeaderSecondClickListener(this,target));
        View tabHome = Utils.findRequiredView(source, R.id.tabHome, "field 'tabHome' and method 'onViewClicked'");
        target.tabHome = Utils.castView(tabHome, R.id.tabHome, "field 'tabHome'", RadioButton.class);
        tabHomeView = tabHome;
        tabHome.setOnClickListener(new MatchHeaderThirdClickListener(this,target));
        View tabGuest = Utils.findRequiredView(source, R.id.tabGuest, "field 'tabGuest' and method 'onViewClicked'");
        target.tabGuest = Utils.castView(tabGuest, R.id.tabGuest, "field 'tabGuest'", RadioButton.class);
        tabGuestView = tabGuest;
        tabGuest.setOnClickListener(new MatchHeaderFourthClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        LqAnalysisMatchHeader target = this.target;
        // Clearing the target first makes a second call throw rather than touch views already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.galleryView = null;
        target.noGalleryView = null;
        target.rankingDiffTitle = null;
        target.noDataView = null;
        target.tabEast = null;
        target.tabWest = null;
        target.tabHome = null;
        target.tabGuest = null;

        // Detaching the listener means the tab no longer holds the objects created in the
        // constructor.
        tabEastView.setOnClickListener(null);
        tabEastView = null;
        tabWestView.setOnClickListener(null);
        tabWestView = null;
        tabHomeView.setOnClickListener(null);
        tabHomeView = null;
        tabGuestView.setOnClickListener(null);
        tabGuestView = null;
    }
}
