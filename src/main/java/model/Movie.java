package model;

/** A row of the screens' lists (Movie); the fields are what its readers use. */
public class Movie {

    public Movie() {
    }
}
