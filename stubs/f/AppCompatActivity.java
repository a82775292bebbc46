// androidx.appcompat.app.AppCompatActivity as package f names it in four files: the same members as f.h_2.
package f;

public class AppCompatActivity extends h_2 {
}
