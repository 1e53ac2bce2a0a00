package unnamed;

/**
 * Marks that the scanner's data services have been registered; ScannerServices creates it once.
 */
public final class ScannerState {
}
