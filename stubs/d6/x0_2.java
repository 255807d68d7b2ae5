// Stand-in for Firebase Analytics' measurement service as the upload components are given it.
package d6;

public class x0_2 {
}
