package odds;

/**
 * TODO
 */
public class LetgoalTabAdapter {
}
