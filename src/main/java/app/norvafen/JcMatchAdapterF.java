package app.norvafen;

/**
 * TODO
 */
public class JcMatchAdapterF {
}
