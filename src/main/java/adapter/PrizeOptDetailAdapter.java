package adapter;

/**
 * TODO
 */
public class PrizeOptDetailAdapter {
}
