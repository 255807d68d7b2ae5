// Stand-in for the data transport's store function (not on Maven Central): work on the open
// database.
package eventstore;

public interface StoreFunction {
    Object apply(Object database);
}
