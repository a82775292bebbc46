package z5;

/** A media loader's entry under its R8 name: a = the link. */
public class d_2 {
    public String a;
}
