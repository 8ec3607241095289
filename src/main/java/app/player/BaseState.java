package app.player;

/**
 * Empty abstract base type with no state or behavior of its own.
 */
public abstract class BaseState {}
