package app.norvafen;

/**
 * TODO
 */
public class JcMatchAdapterB {
}
