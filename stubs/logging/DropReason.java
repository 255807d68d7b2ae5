// Stand-in for the data transport's reasons for dropping an event (not on Maven Central); the
// misspelt name is the one that the code calls.
package logging;

public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
