// Stand-in for the analytics library's log-event code type, which can't be had.
package unnamed;

/**
 * A clearcut event code.
 */
public interface EventCode {
    AnalyticsEvent VISUAL_ELEMENT_EVENT = AnalyticsEvent.VISUAL_ELEMENT_EVENT;
}
