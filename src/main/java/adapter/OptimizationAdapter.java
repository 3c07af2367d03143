package adapter;

/**
 * TODO
 */
public class OptimizationAdapter {
}
