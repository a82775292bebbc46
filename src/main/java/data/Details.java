package data;

/** A row of the screens' lists (Details); the fields are what its readers use. */
public class Details {

    public Details() {
    }
}
