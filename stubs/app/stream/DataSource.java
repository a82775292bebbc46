// The source model that Fast Android Networking's in-tree response class app.network2.Response can be built from (its own class is not in the tree): content() = what it holds.
package app.stream;

public interface DataSource {
    Object content();
}
