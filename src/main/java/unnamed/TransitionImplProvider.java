/*
 * Supplies a TransitionCompat; FeedbackSubmitter treats a null result like a missing provider.
 */
package unnamed;

public interface TransitionImplProvider {
    TransitionCompat getImpl();
}
