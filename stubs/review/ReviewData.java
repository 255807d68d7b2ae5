// Stand-in for Play's in-app review ReviewInfo (not on Maven Central).
package review;

public interface ReviewData {
}
