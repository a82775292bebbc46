// Stand-in: the app-protection Application base under the name the root com.dravinor.day.MyApplication spells (a TheInvisibleMaan).
package unnamed;

public class TheeInvisibleMan extends TheInvisibleMaan {
    public TheeInvisibleMan(int mode) {
        super(mode);
    }
}
