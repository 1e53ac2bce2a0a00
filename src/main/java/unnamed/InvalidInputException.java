package unnamed;

/**
 * Exception thrown when the input passed to a method is invalid.
 */
public final class InvalidInputException extends IllegalArgumentException {}
