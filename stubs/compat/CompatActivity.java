// androidx.appcompat.app.AppCompatActivity under the name compat.CompatActivity (Server_BA): the same members as f.h_2.
package compat;

public class CompatActivity extends f.h_2 {
}
