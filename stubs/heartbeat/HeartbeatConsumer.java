// Stand-in for Firebase's heartbeat consumer (Firebase is not on Maven Central).
package heartbeat;

public interface HeartbeatConsumer {
}
