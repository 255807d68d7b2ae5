// Stand-in for Play services' API client as a task is created for it (Play services are not
// served by Maven Central).
package m5;

public class j_2 {
}
