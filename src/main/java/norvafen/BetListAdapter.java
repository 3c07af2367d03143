package norvafen;

/**
 * TODO
 */
public class BetListAdapter {
}
