package replayadapter;

import android.widget.BaseExpandableListAdapter;

/**
 * Base of the game-replay match lists; the replay variant of JcZqBaseAgainstView.initView keeps
 * the list it belongs to.
 */
public abstract class ReplayBaseListAdapter extends BaseExpandableListAdapter {
}
