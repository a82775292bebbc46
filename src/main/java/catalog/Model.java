package catalog;

/** A row of the screens' lists (Model); the fields are what its readers use. */
public class Model {

    public Model() {
    }
}
