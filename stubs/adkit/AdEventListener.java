// Stand-in for the Mobile Ads SDK's AdListener (the ads SDK is not rebuilt here): the events of
// an ad view; each does nothing unless overridden.
package adkit;

public abstract class AdEventListener {
    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onFailedToLoad(LoadFailure failure) {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }
}
