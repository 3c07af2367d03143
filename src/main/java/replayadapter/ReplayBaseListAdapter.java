package replayadapter;

/**
 * TODO
 */
public class ReplayBaseListAdapter {
}
