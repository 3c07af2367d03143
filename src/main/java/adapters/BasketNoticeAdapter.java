package adapters;

/**
 * TODO
 */
public class BasketNoticeAdapter {
}
