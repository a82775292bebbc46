// The error marker that Fast Android Networking's in-tree response class app.network2.Response sets for a source (its own class is not in the tree).
package app.stream;

import java.io.Serializable;

public class DataError implements Serializable {
}
