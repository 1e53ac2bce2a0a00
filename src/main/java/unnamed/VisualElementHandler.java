/*
 * Contract for writing one visual element into two message builders.
 */
package unnamed;

interface VisualElementHandler {
    void handleElement(VisualElement element, MessageBuilder ve, MessageBuilder extension);
}
