// com.google.gson.reflect.TypeToken under its R8 name jd.a_2: a subclass fixes the type argument, and type is that type (gson's own TypeToken only accepts direct subclasses).
package jd;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type type;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
