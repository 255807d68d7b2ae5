// Short name that the code uses for the ads SDK's initialization status; the stand-in's status
// lists no ad adapters.
package initstatus;

public final class InitializationState {
}
