package adapter;

/**
 * TODO
 */
public class MatchScoreListAdapter {
}
