// Stand-in for Firebase's user-agent publisher (Firebase is not on Maven Central): the heartbeat
// service is handed a provider of it; nothing here publishes anything.
package agent;

/**
 * Empty here, where Firebase's UserAgentPublisher declares getUserAgent().
 */
public interface AgentPublisher {
}
