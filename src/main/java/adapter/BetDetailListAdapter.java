package adapter;

/**
 * TODO
 */
public class BetDetailListAdapter {
}
