// Stand-in: a library class under its R8 name, only the type of MainActivity's unused mediaLoader field.
package mc;

public class f_2 {
}
