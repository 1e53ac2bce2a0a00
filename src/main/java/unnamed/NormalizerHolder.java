/*
 * Holds one NameNormalizer, created with an empty cache at construction.
 */
package unnamed;

public final class NormalizerHolder {
  public final NameNormalizer normalizer;

  public NormalizerHolder() {
    this.normalizer = new NameNormalizer();
  }
}
