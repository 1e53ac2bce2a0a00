// Stand-in for the social-analytics log session.
package unnamed;

/** The session that user events are logged in; it holds no state. */
final class LogSession {
}
