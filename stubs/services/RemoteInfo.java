// Stand-in for the Mobile Ads SDK's ResponseInfo: what the ad server answered.
package services;

public final class RemoteInfo {
    public final String responseId;

    public RemoteInfo(String responseId) {
        this.responseId = responseId;
    }
}
