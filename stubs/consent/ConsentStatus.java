// Stand-in for the User Messaging Platform's ConsentInformation (the consent form is not rebuilt
// here): with no consent form to show, ads may be requested.
package consent;

public final class ConsentStatus {
    public boolean canRequestAds() {
        // Always true; UMP's ConsentInformation can answer false before consent is gathered.
        return true;
    }
}
