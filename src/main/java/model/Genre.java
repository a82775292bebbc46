package model;

/** A row of the screens' lists (Genre); the fields are what its readers use. */
public class Genre {

    public Genre() {
    }
}
