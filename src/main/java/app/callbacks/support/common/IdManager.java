package app.callbacks.support.common;

/**
 * Identifier provider the controller shares with every task.
 */
public class IdManager {}
