package odds;

/**
 * TODO
 */
public class StandardTabAdapter {
}
