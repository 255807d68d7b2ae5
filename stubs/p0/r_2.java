// Short name that the code uses for a provider of one value (javax.inject's Provider as Dagger
// and Glide write it): a_3 gives the value.
package p0;

public interface r_2 {
    Object a_3();
}
