package adapter;

/**
 * TODO
 */
public class BetListAdapter {
}
