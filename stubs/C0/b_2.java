// Stand-in for Room's DatabaseConfiguration: a the context, b the name, c the open-helper factory.
package C0;

import android.content.Context;

public final class b_2 {
    public final Context a;
    public final String b;
    public final G0.c_2.Factory c;

    public b_2(Context a, String b, G0.c_2.Factory c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
