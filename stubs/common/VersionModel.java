// Stand-in for the version model that a Mobile Ads SDK callback is handed.
package common;

public class VersionModel {
}
