package strategies;

/** ResolutionStrategyHostApiImpl's proxy; the strategy itself is built by its caller. */
public class StrategyFactory {
}
