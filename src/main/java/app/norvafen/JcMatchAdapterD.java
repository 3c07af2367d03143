package app.norvafen;

/**
 * TODO
 */
public class JcMatchAdapterD {
}
