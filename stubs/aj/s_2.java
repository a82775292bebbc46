// okhttp3.FormBody.Builder under the name aj.s_2: a = add, b = build (an aj.t_2).
package aj;

import okhttp3.FormBody;

public class s_2 {
    public final FormBody.Builder builder = new FormBody.Builder();

    public s_2 a(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public aj.t_2 b() {
        return new aj.t_2(builder.build());
    }
}
