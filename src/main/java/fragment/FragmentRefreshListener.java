package fragment;

/**
 * Told when a list row changes the followed matches (MatchLiveAdapter's star calls refresh). The
 * screens name their handler refresh, onCareCountChanged, onCareUpdated or onEmptyResult; each
 * name passes the call on to the next, so whichever one a screen overrides is run.
 */
public interface FragmentRefreshListener {

    default void refresh() {
        onCareCountChanged();
    }

    default void onCareCountChanged() {
        onCareUpdated();
    }

    default void onCareUpdated() {
        onEmptyResult();
    }

    default void onEmptyResult() {
    }
}
